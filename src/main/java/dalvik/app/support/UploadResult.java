package dalvik.app.support;

/**
 * The Drive file that an upload created.
 */
public class UploadResult {
    public final com.google.api.services.drive.model.File file;

    public UploadResult(com.google.api.services.drive.model.File file) {
        this.file = file;
    }
}
