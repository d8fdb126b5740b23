/*
 * Creates a TransformHolder from scan settings and any number of device filters, including none.
 */
package dalvik.app.support;

public interface OperationFactory {
    TransformHolder create(ScanConfig scanSettings, DeviceFilter... mutableFilterList);
}
