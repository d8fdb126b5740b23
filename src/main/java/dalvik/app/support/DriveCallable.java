/*
 * Wraps DriveHelper.delete as a Callable so a deletion can run on an executor. call() returns
 * null, and a failed request surfaces as IOException.
 */
package dalvik.app.support;

import java.util.concurrent.Callable;

/** Deletes one Drive file by id when called. */
public final class DriveCallable implements Callable<Void> {
    public final DriveHelper drive;
    public final String fileId;

    public DriveCallable(DriveHelper drive, String fileId) {
        this.drive = drive;
        this.fileId = fileId;
    }

    @Override
    public Void call() throws java.io.IOException {
        drive.delete(fileId);
        return null;
    }
}
