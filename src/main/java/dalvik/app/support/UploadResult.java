package dalvik.app.support;

/**
 * Empty result type with no fields or behaviour.
 */
public class UploadResult {
}
