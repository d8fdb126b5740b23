package dalvik.app.support;

/**
 * The Model root table of ObjectBox's FlatBuffers schema (io.objectbox.model.Model).
 */
public final class ModelTable {
    /** Vtable slots of the Model table: name, version, entities and the last ids. */
    public static final int marker = 8;

    private ModelTable() {
    }
}
