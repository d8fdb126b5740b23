/*
 * A serializable read-only contract that implementations fill in to describe one type T: its
 * class, name, modifiers, column definitions and the helper objects tied to it.
 */
package dalvik.app.support;

import java.io.Serializable;

public interface EntityTable<T> extends Serializable {

	public Class<T> getRawType();

	public int getModifiers();

	public String getName();

	public ColumnDef<T>[] getFields();

	public CursorFactory<T> getConstructor();

	public IdExtractor<T> getSuperType();

	public String getDescription();
}
