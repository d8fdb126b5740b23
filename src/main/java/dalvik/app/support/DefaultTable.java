/*
 * Empty FlatBuffers Table subclass carrying a zero DEFAULT_VALUE constant.
 */
package dalvik.app.support;

import com.google.flatbuffers.Table;

public final class DefaultTable extends Table {
    public static final int DEFAULT_VALUE = 0;
}
