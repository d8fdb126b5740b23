/*
 * Wraps DriveHelper.createFolder as a Callable so the folder can be made on an executor. A null
 * parentId puts it at the Drive root, and a failed request throws IOException.
 */
package dalvik.app.support;

import com.google.api.services.drive.model.File;

import java.util.concurrent.Callable;

/** Creates a Drive folder when called and returns it. */
public final class CreateFolderTask implements Callable<File> {
    public final DriveHelper drive;
    public final String parentId;
    public final String name;

    public CreateFolderTask(DriveHelper drive, String parentId, String name) {
        this.drive = drive;
        this.parentId = parentId;
        this.name = name;
    }

    @Override
    public File call() throws java.io.IOException {
        return drive.createFolder(parentId, name);
    }
}
