/*
 * Signs the user in to Google with the Drive file and app-data scopes, builds a Drive client from
 * that account, lists the user's Drive files in a single-column list and uploads a local file
 * while a progress dialog is shown. Each onResume first checks the network, then reuses a stored
 * account holding every requested scope or tries silent sign-in, and startSignIn opens the account
 * chooser, whose result comes back through onActivityResult. Every successful path ends in
 * onSignInSuccess, which creates driveHelper and lists the files. driveHelper stays null until
 * then, and uploadCanceled is shared between the upload dialog and the upload progress callback.
 */
package app.selrovo.m365tools.activities;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrovo.m365tools.R;

import butterknife.ButterKnife;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.jakewharton.processphoenix.ProcessPhoenix;

import dalvik.app.support.ActivityBase;
import dalvik.app.support.ActivityBase;
import dalvik.app.support.SilentSignInListener;
import dalvik.app.support.GoogleDriveClickListener3;
import dalvik.app.support.GoogleDriveUploadSuccessListener;
import dalvik.app.support.DriveListFailureListener;
import dalvik.app.support.EmptyFailureListener;
import dalvik.app.support.FileNames;
import dalvik.app.support.GoogleDriveClickListener;
import dalvik.app.support.UploadFailureListener3;
import dalvik.app.support.AppUtils;
import dalvik.app.support.GoogleDriveDialogListener;
import dalvik.app.support.GoogleDriveClickListener2;
import dalvik.app.support.GoogleDriveClickListener4;
import dalvik.app.support.StringLookup;
import dalvik.app.support.DriveHelper;
import dalvik.app.support.DriveInfoSuccessListener;
import dalvik.app.support.UriReadTask;
import dalvik.app.support.UploadResult;
import dalvik.app.support.DriveFileListListener;
import dalvik.app.support.SpacingItemDecoration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

public class GoogleDriveActivity extends ActivityBase {
    public static final int RESULT_NONE = 0;

    /**
     * Null until onSignInSuccess runs. listDriveFiles and the request 2 branch of onActivityResult
     * skip their work while it is null, but uploadFile calls it without a check, so uploads need a
     * completed sign-in first.
     */
    public DriveHelper driveHelper;

    /**
     * Replaced on every onResume and every startSignIn, so it always holds the client built from
     * the most recent options.
     */
    public GoogleSignInClient signInClient;
    /**
     * uploadCanceled is reset at the start of each upload and read by the progress callback. When
     * restartOnPause is true, the next onPause restarts the whole process.
     */
    public boolean uploadCanceled, restartOnPause;
    public EditText editPrimary, editSecondary;

    public TextView tx_backup_account, tx_database_size;

    public RecyclerView activity_gdrive_recycleview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdrive_main2);

        editPrimary = findViewById(R.id.txt_filter_primary);
        editSecondary = findViewById(R.id.txt_filter_secondary);

        // Each button gets its own listener object holding this activity, so the actions run
        // through the activity's public members.
        findViewById(R.id.btn_gdrive_restore).setOnClickListener(new GoogleDriveClickListener4(this));
        findViewById(R.id.btn_gdrive_backup).setOnClickListener(new GoogleDriveClickListener3(this));
        findViewById(R.id.btn_clear_filter_primary).setOnClickListener(new GoogleDriveClickListener(this));
        findViewById(R.id.btn_clear_filter_secondary).setOnClickListener(new GoogleDriveClickListener2(this));

        // Binding happens before the recycler view is configured below, because the field must
        // already be set when setLayoutManager is called.
        ButterKnife.bind(this, getWindow().getDecorView());

        // A grid with a span count of 1 lays items out as a single column, which matches the
        // vertical divider added below.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        activity_gdrive_recycleview.setLayoutManager(layoutManager);
        activity_gdrive_recycleview.setItemAnimator(new DefaultItemAnimator());
        activity_gdrive_recycleview.addItemDecoration(new SpacingItemDecoration(2 /*Spacing*/));
        activity_gdrive_recycleview.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
    }

    /**
     * Queries the user's Google Drive and lists the files found there.
     */
    public final void listDriveFiles() {
        // Before sign-in there is no Drive client, so the call does nothing. It runs again from
        // onSignInSuccess and after each completed upload.
        if (driveHelper != null) {
            Task<FileList> fileList = driveHelper.listFiles();
            /*
             * here we queue up further tasks to run once queryFiles finishes,
             * the callback methods will be run from the UI thread
             */
            fileList.addOnSuccessListener(new DriveFileListListener(GoogleDriveActivity.this))
                    .addOnFailureListener(new DriveListFailureListener(GoogleDriveActivity.this));
        }
    }

    /**
     * Uploads the given local file into the given Google Drive folder, showing the progress in a dialog.
     */
    public final Task<UploadResult> uploadFile(final File backupFolder, final java.io.File fileToBackup) {
        // With no target folder the method returns null without showing a dialog, so callers must
        // handle a null task.
        if (backupFolder == null)
            return null;

        AlertDialog.Builder builder = new AlertDialog.Builder(GoogleDriveActivity.this);
        // A non-cancelable dialog can only be closed by its Cancel button or by the code below.
        builder.setCancelable(false);
        View contentView = getLayoutInflater().inflate(R.layout.dialog_google_drive_upload, null);
        final ProgressBar progressBar = contentView.findViewById(R.id.upload_indeterminate);
        final TextView progressText = contentView.findViewById(R.id.upload_progress_text);
        builder.setView(contentView);
        // Cleared before each upload so that a cancel from an earlier upload does not abort this
        // one.
        uploadCanceled = false;
        GoogleDriveDialogListener cancelListener = new GoogleDriveDialogListener(this);
        builder.setNegativeButton("Cancel", cancelListener);
        final AlertDialog dialog = builder.create();
        dialog.show();

        // The new file gets the backup folder as its only parent. Its name is built from the
        // sanitized absolute path, so it is derived from the whole path and not just the file
        // name.
        File fileMetaData = new File()
                .setParents(Collections.singletonList(backupFolder.getId()))
                .setStarred(false)
                .setName(FileNames.sanitize(fileToBackup.getAbsolutePath()));
        FileContent mediaContent = new FileContent("", fileToBackup);

        // The uploader calls this listener as its state changes, possibly off the UI thread, so
        // view updates are posted with runOnUiThread.
        Task<UploadResult> task = driveHelper.upload(fileMetaData, mediaContent, new MediaHttpUploaderProgressListener() {
            @Override
            public void progressChanged(MediaHttpUploader uploader) throws IOException {
                // Only MEDIA_IN_PROGRESS and MEDIA_COMPLETE do any work; the initiation states are
                // ignored.
                switch (uploader.getUploadState()) {
                    case INITIATION_COMPLETE:
                        break;
                    case INITIATION_STARTED:
                        break;
                    case NOT_STARTED:
                        break;
                    case MEDIA_IN_PROGRESS:
                        // Throwing from the progress callback stops the upload, so the returned
                        // task fails and UploadFailureListener3 receives it along with the dialog.
                        if (uploadCanceled) {
                            throw new IOException("Upload canceled");
                        }

                        GoogleDriveActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                //Calculate the percentage
                                try {
                                    // getProgress gives a fraction from 0 to 1 and can throw
                                    // IOException, hence the try. For example, 0.375 becomes 37,
                                    // shown as "37 %".
                                    progressBar.setProgress((int) (uploader.getProgress() * 100.0));
                                    progressText.setText(String.format(Locale.getDefault(), "%d %%", (int) (uploader.getProgress() * 100.0)));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        break;
                    case MEDIA_COMPLETE:
                        // The dialog closes at completion, and the listing is refreshed so the new
                        // file appears.
                        dialog.dismiss();
                        // Once the upload is completed, we dismiss the dialog
                        // populate the recycle view
                        listDriveFiles();
                }
            }
        });

        task.addOnSuccessListener(new GoogleDriveUploadSuccessListener(this))
                .addOnFailureListener(new UploadFailureListener3(GoogleDriveActivity.this, dialog));
        return task;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 comes from startSignIn. If the user backs out or no data is returned, the
        // activity closes.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                // The task succeeds only when the result carries a successful status and an account.
                // On failure the user is told and the activity closes.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                task.addOnSuccessListener(GoogleDriveActivity.this::onSignInSuccess)
                        .addOnFailureListener(e -> {
                            AppUtils.showToast(GoogleDriveActivity.this, "Google sign-in failed. Please retry");
                            finish();
                        });
            } else
                finish();
        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            Uri file = data.getData();
            if (file != null && this.driveHelper != null) {
                file.getPath();
                Task queryTask = Tasks.call(this.driveHelper.executor, new UriReadTask(getContentResolver(), file));
                queryTask.addOnSuccessListener(new DriveInfoSuccessListener(GoogleDriveActivity.this))
                        .addOnFailureListener(EmptyFailureListener.INSTANCE);
            }
        }
        // The superclass receives every result, including requests handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onSignInSuccess(GoogleSignInAccount googleSignInAccount) {
        // The signed-in account's email is shown as the backup account.
        this.tx_backup_account.setText(googleSignInAccount.getEmail());

        /* To initialize the backup-account related components */
        java.io.File DB_PATH = new java.io.File(getFilesDir().toString() + "/objectbox/objectbox/data.mdb");

        if (DB_PATH.exists())
            if (DB_PATH.isFile())
                this.tx_database_size.setText(AppUtils.formatSize(DB_PATH.length(), false));

        // The Drive credential asks only for the drive.file scope, even though sign-in also
        // requested drive.appdata.
        Collection<String> requiredScopes = Collections.singleton("https://www.googleapis.com/auth/drive.file");

        // Use the data to authenticate against Drive
        Preconditions.checkArgument(requiredScopes != null && requiredScopes.iterator().hasNext());
        // With one scope this yields "oauth2:" followed by the drive.file URL. Several scopes
        // would be joined with single spaces.
        String scope =
                "oauth2:"
                        + Joiner.on(' ').join(requiredScopes);

        GoogleAccountCredential credential =
                new GoogleAccountCredential(this, scope);
        // The account type "com.google" marks a Google account. A null email leaves the credential
        // without a selected account.
        credential.setSelectedAccount((googleSignInAccount.getEmail() == null)
                ? null
                : new Account(googleSignInAccount.getEmail(), "com.google"));

        HttpTransport transport = new NetHttpTransport();
        JsonFactory jsonFactory = new GsonFactory();

        com.google.api.services.drive.Drive googleDriveService = new com.google.api.services.drive.Drive.Builder(transport, jsonFactory, credential)
                .setApplicationName("m365 Tools")
                .setRootUrl(DriveHelper.rootUrl())
                .build();

        // Every successful sign-in replaces the helper, so each onResume that finds a signed-in
        // account builds a new Drive client.
        this.driveHelper = new DriveHelper(googleDriveService);

        /* populate the RecycleView */
        listDriveFiles();
    }

    @Override
    public void onResume() {
        // The network check runs on each resume. If there is no connected network, the activity
        // shows a message and closes before any sign-in is attempted.
        super.onResume();
        /* Check if Internet connection is available */
        NetworkInfo activeNetworkInfo = getSystemService(ConnectivityManager.class)
                .getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            AppUtils.showToast(GoogleDriveActivity.this, "Internet connection not available. Please retry");
            finish();
            return;
        }

        /* check if we are already signed in */
        GoogleSignInOptions.Builder gsobuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        gsobuilder.requestEmail();
        Scope driveFileScope = new Scope("https://www.googleapis.com/auth/drive.file");
        Scope[] extraScopes = {new Scope("https://www.googleapis.com/auth/drive.appdata")};
        gsobuilder.requestScopes(driveFileScope, extraScopes);
        GoogleSignInOptions gso = gsobuilder.build();
        // The stored account is the one Google Sign-In saved at the last sign-in.
        GoogleSignInAccount alreadySignedInAccount = GoogleSignIn.getLastSignedInAccount(GoogleDriveActivity.this);
        signInClient = GoogleSignIn.getClient(GoogleDriveActivity.this, gso);
        Scope[] scopes = gso.getScopeArray();

        // The stored account counts as signed in only if it was granted every requested scope.
        // If either Drive scope is missing, this falls through to silent sign-in.
        final boolean isSignedIn = alreadySignedInAccount != null && GoogleSignIn.hasPermissions(alreadySignedInAccount, scopes);
        if (isSignedIn)
            onSignInSuccess(alreadySignedInAccount);
        else {
            /* try silent sign in: a saved account whose token is still fresh is reused, else the user is asked */
            signInClient.silentSignIn().addOnCompleteListener(this, new SilentSignInListener(GoogleDriveActivity.this));
        }
    }

    /**
     * Builds the same options as onResume and stores the new client in signInClient before the
     * chooser opens.
     */
    public final void startSignIn() {
        GoogleSignInOptions.Builder gsobuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        gsobuilder.requestEmail();
        Scope driveFileScope = new Scope("https://www.googleapis.com/auth/drive.file");
        Scope[] extraScopes = {new Scope("https://www.googleapis.com/auth/drive.appdata")};
        gsobuilder.requestScopes(driveFileScope, extraScopes);
        GoogleSignInOptions gso = gsobuilder.build();
        GoogleSignInClient client = GoogleSignIn.getClient(GoogleDriveActivity.this, gso);
        this.signInClient = client;

        // The sign-in intent opens Google's account chooser; its result comes back as request 1.
        Intent intent = client.getSignInIntent();
        // The chooser's result comes back to onActivityResult with request code 1.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // triggerRebirth restarts the app process, so the flag must be set before the activity
        // pauses for the restart to happen.
        if (restartOnPause)
            ProcessPhoenix.triggerRebirth(this);
    }
}
