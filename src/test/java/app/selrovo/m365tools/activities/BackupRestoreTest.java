/*
 * Robolectric tests of backing up and restoring the ObjectBox trip database, both to a local file
 * and to Google Drive. The Drive tests start a LocalDriveServer and publish its URL in the
 * drive.root.url system property before the Drive screen is built, then answer the screen's
 * sign-in request with a saved account. Each restore is checked through the started ProcessPhoenix
 * restart and through a second store opened by withStore. await idles the main looper while
 * polling, so work that background threads post back can finish.
 */
package app.selrovo.m365tools.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.R;
import app.selrovo.m365tools.utils.Trip;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.api.services.drive.local.LocalDriveServer;
import com.jakewharton.processphoenix.ProcessPhoenix;

import dalvik.app.support.AppUtils;
import dalvik.app.support.BackupDatabaseClickListener;
import dalvik.app.support.RestoreFromFileListener;
import dalvik.app.support.ScooterUtilsKt;
import dalvik.app.support.StringLookup;

import io.objectbox.BoxStore;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Backup of the trip database to a file and to Drive (a local Drive server), and its restore. */
@RunWith(RobolectricTestRunner.class)
public class BackupRestoreTest {
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * Set only by tests that open the Drive screen and null otherwise, which stopServer checks.
     */
    private LocalDriveServer server;

    @After
    public void stopServer() {
        if (server != null) server.close();
        // Clearing the URL keeps a later test from reaching a closed server.
        System.clearProperty("drive.root.url");
    }

    @Test
    public void tripSurvivesFileBackupDeleteAndRestore() throws Exception {
        // Stored before the store is closed, so the backup carries one trip named ride.
        app.getBoxStore().boxFor(Trip.class).put(new Trip("ride", 1, 30, 30));
        // Grants the permission named by the lookup token before either listener runs.
        shadowOf(app).grantPermissions(StringLookup.lookup(-8577523973064299549L));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // A headless fragment added with commitNow, so it is attached to the activity by the time
        // the listeners receive it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "settings").commitNow();

        // The data file's path is a hidden string: the test puts the store's file where its token points.
        app.getBoxStore().close();
        java.nio.file.Files.copy(new java.io.File(app.getFilesDir(), "objectbox/objectbox/data.mdb").toPath(),
                new java.io.File(app.getFilesDir() + StringLookup.lookup(-8577461193527333917L)).toPath());
        new BackupDatabaseClickListener(fragment).onClick(null, 0);
        assertTrue(app.getBoxStore().isClosed());
        // idleFor runs main-looper tasks scheduled within the next five seconds, so any delayed
        // step before the restart gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertRestarted();

        // The trip is removed through a separate store, so the final check can pass only if the
        // restore brings it back.
        withStore(store -> store.boxFor(Trip.class).removeAll());
        new RestoreFromFileListener(fragment).onClick(null, 0);
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The restore dialog lists exactly the one backup just made.
        assertEquals(1, choices.getAdapter().getCount());
        shadowOf(choices).performItemClick(0);
        assertRestarted();
        withStore(store -> assertEquals("ride", store.boxFor(Trip.class).getAll().get(0).Name));
    }

    @Test
    public void driveBackupIsListedRestoredAndDeleted() throws Exception {
        app.getBoxStore().boxFor(Trip.class).put(new Trip("ride", 1, 30, 30));
        GoogleDriveActivity activity = signedInDriveScreen();
        RecyclerView list = activity.activity_gdrive_recycleview;
        assertEquals(0, list.getAdapter().getItemCount());

        activity.findViewById(R.id.button_backup_now).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        // One listed backup but two server files; after the delete below one file remains while
        // the list is empty, so one of the two is not itself a listed backup.
        assertEquals(2, server.fileCount());
        assertEquals("Upload successful", ShadowToast.getTextOfLatestToast());

        withStore(store -> store.boxFor(Trip.class).removeAll());
        // row lays the list out first, so position 0 has a holder.
        GenericViewHolder row = row(list);
        assertTrue(row.recycleview_item_generic_tx_title.getText().toString().startsWith("m365Tools_"));
        // The first button restores; the restart it ends in is started on the application, which
        // is why the application's started activities are polled.
        row.recycleview_item_generic_bt_one.performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertRestarted();
        withStore(store -> assertEquals("ride", store.boxFor(Trip.class).getAll().get(0).Name));

        // The second button deletes the backup, after which both the server and the list shrink.
        row(list).recycleview_item_generic_bt_two.performClick();
        await(() -> server.fileCount() == 1 && list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void chosenDatabaseFileIsUploadedIntoNewBackupFolder() throws Exception {
        GoogleDriveActivity activity = signedInDriveScreen();
        // The backup button first offers a choice list; its first item leads to a second list of
        // file names, where the loop picks data.mdb.
        activity.findViewById(R.id.btn_gdrive_backup).performClick();
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        ListView files = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < files.getAdapter().getCount(); i++) {
            if (files.getAdapter().getItem(i).equals("data.mdb")) shadowOf(files).performItemClick(i);
        }
        await(() -> "Upload successful".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, server.fileCount());
    }

    @Test
    public void changeAccountSignsOutAndAsksAgain() throws Exception {
        GoogleDriveActivity activity = signedInDriveScreen();
        activity.findViewById(R.id.button_change_account).performClick();
        // Changing account starts the sign-in request again with request code 1, the same code the
        // first sign-in used.
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        await(() -> Storage.getInstance(app).getSavedDefaultGoogleSignInAccount() == null);
    }

    @Test
    public void invalidDriveBackupIsNotRestored() throws Exception {
        GoogleDriveActivity activity = signedInDriveScreen();
        // Uploads 16384 zero bytes named junk.mdb straight through the activity's Drive helper, so
        // the server holds a file that is not a database.
        activity.driveHelper.upload(new com.google.api.services.drive.model.File().setName("junk.mdb"),
                new com.google.api.client.http.ByteArrayContent("", new byte[16384]), null);
        await(() -> server.fileCount() == 1);
        // listDriveFiles refreshes the list so the upload shows as a row.
        activity.listDriveFiles();
        RecyclerView list = activity.activity_gdrive_recycleview;
        await(() -> list.getAdapter().getItemCount() == 1);
        row(list).recycleview_item_generic_bt_one.performClick();
        await(() -> "Invalid backup file".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected backup starts no restart, leaves no downloaded copy under the cache's Backup
        // folder, and keeps the app's store open.
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        assertFalse(new File(app.getCacheDir(), "Backup/junk.mdb").exists());
        assertFalse(app.getBoxStore().isClosed());
    }

    @Test
    public void onlyAnObjectBoxDataFileCountsAsBackup() throws Exception {
        File junk = new File(app.getCacheDir(), "junk.mdb");
        Files.write(junk.toPath(), new byte[16384]);
        // A .mdb name alone is not enough: the zero-filled file fails, a missing file fails, and
        // the app's live data file passes.
        assertFalse(AppUtils.isValidFile(app, junk));
        assertFalse(AppUtils.isValidFile(app, new File(app.getCacheDir(), "missing.mdb")));
        assertTrue(AppUtils.isValidFile(app, new File(app.getFilesDir(), "objectbox/objectbox/data.mdb")));
    }

    @Test
    public void driveScreenClosesWithoutNetwork() {
        // With no active network the screen finishes during setup and says so in a toast.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        GoogleDriveActivity activity = Robolectric.buildActivity(GoogleDriveActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("Internet connection not available. Please retry", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the Drive screen, which asks for a sign-in; the test answers as Google's sign-in screen. */
    private GoogleDriveActivity signedInDriveScreen() throws Exception {
        // The server starts first, so its URL is set before the activity is built.
        startServer();
        GoogleDriveActivity activity = Robolectric.buildActivity(GoogleDriveActivity.class).setup().get();
        // Waits for the activity's sign-in request, then delivers a result carrying the account
        // and a success status under the extra keys the sign-in client reads.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        assertEquals(1, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        shadowOf(activity).receiveResult(activity.signInClient.getSignInIntent(), android.app.Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", localAccount()).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        // The account's email on screen and a set adapter show the sign-in was accepted and the
        // list is ready.
        await(() -> "rider@example.com".contentEquals(activity.tx_backup_account.getText()));
        await(() -> activity.activity_gdrive_recycleview.getAdapter() != null);
        // Clears the application's started activities so assertRestarted later sees only the
        // restart.
        shadowOf(app).clearNextStartedActivities();
        return activity;
    }

    private void startServer() throws java.io.IOException {
        server = new LocalDriveServer(new File(app.getCacheDir(), "drive-server"));
        System.setProperty("drive.root.url", server.rootUrl());
    }

    /** The account Google's sign-in screen hands back, with the Drive scopes, saved as the signed-in one. */
    private GoogleSignInAccount localAccount() {
        // Requests the email and both Drive scopes; the same scopes are put into the account, so
        // the saved account and options agree.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.file"), new Scope("https://www.googleapis.com/auth/drive.appdata")).build();
        // GoogleSignInAccount's factory is the SDK's internal zaa.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1", null, "rider@example.com", "Rider", null, null, null,
                System.currentTimeMillis() / 1000 + 3600, "1", new java.util.HashSet<>(options.getScopes()));
        // Saving it as the default account is what makes the SDK report a signed-in user; the
        // expiry given above is one hour ahead, in seconds.
        Storage.getInstance(app).saveDefaultGoogleSignInAccount(account, options);
        return account;
    }

    private static GenericViewHolder row(RecyclerView list) {
        // Without a layout pass RecyclerView creates no holders and position 0 would have none.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return (GenericViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    private void assertRestarted() {
        // Reads and consumes the application's next started activity, which must be the
        // ProcessPhoenix restart.
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals(ProcessPhoenix.class.getName(), restart.getComponent().getClassName());
    }

    private void withStore(java.util.function.Consumer<BoxStore> work) {
        // Opens a second store with the app's schema; finally closes it even when the assertion
        // inside fails, so later steps can open the database again.
        BoxStore store = ScooterUtilsKt.buildDatabaseSchema().androidContext(app).build();
        try {
            work.accept(store);
        } finally {
            store.close();
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 15 seconds of wall time; each round idles the main looper, checks the
        // condition and sleeps 20 ms, and the timeout message carries the latest toast.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            Thread.sleep(20);
        }
    }
}
