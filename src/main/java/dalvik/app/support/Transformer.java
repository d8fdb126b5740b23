/*
 * Serializable mapping from one SOURCE value to a list whose element type the caller chooses at
 * each call.
 */
package dalvik.app.support;

import java.io.Serializable;
import java.util.List;

public interface Transformer<SOURCE> extends Serializable {
    <TARGET> List<TARGET> transform(SOURCE t);
}
