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

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selrovo.m365tools.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.internal.zzg;
import com.google.android.gms.auth.api.signin.internal.zzj;
import com.google.android.gms.auth.api.signin.internal.zzo;
import com.google.android.gms.auth.api.signin.zzc;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.OptionalPendingResultImpl;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.PendingResultUtil;
import com.google.android.gms.common.internal.zak;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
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

import dalvik.app.support.DialogBuilder;
import dalvik.app.support.CustomItemAnimator;
import dalvik.app.support.DividerDecoration;
import dalvik.app.support.BaseActivity;
import dalvik.app.support.NoOpFailureListener;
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

/**
 * Backs up to and restores from the user's Google Drive. Sign-in is checked on each resume, and
 * the Drive file list is shown once an account with both Drive scopes is available.
 */
public class GoogleDriveActivity extends BaseActivity {
    public static final int RESULT_NONE = 0;

    public DriveHelper driveHelper;

    public GoogleSignInClient signInClient;
    public boolean uploadCanceled, restartOnPause;
    public EditText editPrimary, editSecondary;

    @BindView
    public TextView tx_backup_account, tx_database_size;

    @BindView
    public RecyclerView activity_gdrive_recycleview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdrive_main2);

        editPrimary = findViewById(R.id.txt_filter_primary);
        editSecondary = findViewById(R.id.txt_filter_secondary);

        findViewById(R.id.btn_gdrive_restore).setOnClickListener(new GoogleDriveClickListener4(this));
        findViewById(R.id.btn_gdrive_backup).setOnClickListener(new GoogleDriveClickListener3(this));
        findViewById(R.id.btn_clear_filter_primary).setOnClickListener(new GoogleDriveClickListener(this));
        findViewById(R.id.btn_clear_filter_secondary).setOnClickListener(new GoogleDriveClickListener2(this));

        // Binding runs after setContentView, because the bound views must already be in the decor
        // view.
        ButterKnife.OO00000OOOOOOOO0000O(this, getWindow().getDecorView());

        // A grid with one span lays the files out as a single column.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 1);
        activity_gdrive_recycleview.setLayoutManager(layoutManager);
        activity_gdrive_recycleview.setItemAnimator(new CustomItemAnimator());
        activity_gdrive_recycleview.addItemDecoration(new SpacingItemDecoration(2 /*Spacing*/));
        activity_gdrive_recycleview.addItemDecoration(new DividerDecoration(this, LinearLayoutManager.VERTICAL));
    }

    /**
     * Queries the user's Google Drive and lists the files found there.
     */
    public final void listDriveFiles() {
        // Until sign-in succeeds there is no helper, and calling this is a no-op.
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
        // A null folder returns null without showing a dialog, so callers must check the returned
        // task before using it.
        if (backupFolder == null)
            return null;

        DialogBuilder.Builder builder = new DialogBuilder.Builder(GoogleDriveActivity.this);
        builder.params.OOOOOOO00OOO0O00OOOO = false;
        View contentView = getLayoutInflater().inflate(R.layout.dialog_google_drive_upload, null);
        final ProgressBar progressBar = contentView.findViewById(R.id.upload_indeterminate);
        final TextView progressText = contentView.findViewById(R.id.upload_progress_text);
        AlertController.AlertParams params = builder.params;
        params.OOOOO00O0O0OO00OOO0O = contentView;
        // The flag is read on every MEDIA_IN_PROGRESS callback. If a cancel from an earlier upload
        // were left set, this upload would abort at its first progress report.
        uploadCanceled = false;
        GoogleDriveDialogListener cancelListener = new GoogleDriveDialogListener(this);
        params.OO00OO0O0OO0O00000OO = "Cancel";
        params.O00OO00OOOOOO0OOO00O = cancelListener;
        final DialogBuilder dialog = builder.create();
        dialog.show();

        // The new file goes into exactly one parent, the given folder. Its name is derived from
        // the local absolute path.
        File fileMetaData = new File()
                .setParents(Collections.singletonList(backupFolder.getId()))
                .setStarred(false)
                .setName(FileNames.sanitize(fileToBackup.getAbsolutePath()));
        FileContent mediaContent = new FileContent("", fileToBackup);

        Task<UploadResult> task = driveHelper.upload(fileMetaData, mediaContent, new MediaHttpUploaderProgressListener() {
            @Override
            public void progressChanged(MediaHttpUploader uploader) throws IOException {
                switch (uploader.getUploadState()) {
                    case INITIATION_COMPLETE:
                        break;
                    case INITIATION_STARTED:
                        break;
                    case NOT_STARTED:
                        break;
                    case MEDIA_IN_PROGRESS:
                        // Throwing out of progressChanged is how this listener stops the transfer.
                        // No further progress updates are posted after it.
                        if (uploadCanceled) {
                            throw new IOException("Upload canceled");
                        }

                        // Views are touched only on the UI thread, so the update is posted there
                        // whichever thread reports progress.
                        GoogleDriveActivity.this.runOnUiThread(new Runnable() {
                            public void run() {
                                //Calculate the percentage
                                try {
                                    // getProgress gives a fraction that is scaled and truncated,
                                    // so 0.375 shows as 37 %. It can throw IOException, hence the
                                    // try inside the Runnable.
                                    progressBar.setProgress((int) (uploader.getProgress() * 100.0));
                                    progressText.setText(String.format(Locale.getDefault(), "%d %%", (int) (uploader.getProgress() * 100.0)));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        break;
                    // The dialog is dismissed and the list refreshed here, independent of the
                    // success listener added to the task below.
                    case MEDIA_COMPLETE:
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
        // Request code 1 is the sign-in intent started in startSignIn. A cancelled or empty result
        // closes the activity, since nothing here works without an account.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK && data != null) {
                Status status = data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signedInAccount = data.getParcelableExtra("googleSignInAccount");
                GoogleSignInResult signInResult;
                if (signedInAccount == null) {
                    // Without an account, the result carries the returned status, or a default one
                    // when none came back. Either way the task below fails.
                    signInResult = new GoogleSignInResult(null,
                            status == null ? Status.OOOO00O0OOO0OOOOO000 : status);
                } else {
                    signInResult = new GoogleSignInResult(signedInAccount, Status.OO0O00O0OO00OOO00O00);
                }
                GoogleSignInAccount account = signInResult.OO0OO000O000OOO0O00O;
                // The task succeeds only when the status check passes and an account is present.
                // Failures go to a listener that does nothing.
                Task<GoogleSignInAccount> task = signInResult.O00OO0OOO0O0OOO0OO0O.O0000OO0O0O0O00OO000() && account != null
                        ? Tasks.forResult(account)
                        : Tasks.forException(ApiExceptionUtil.fromStatus(signInResult.O00OO0OOO0O0OOO0OO0O));
                task.addOnSuccessListener(GoogleDriveActivity.this::onSignInSuccess)
                        .addOnFailureListener(NoOpFailureListener.INSTANCE);
            } else
                finish();
        } else if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            Uri file = data.getData();
            if (file != null && this.driveHelper != null) {
                file.getPath();
                // The Uri is read on the helper's executor, keeping content resolver work off the
                // UI thread.
                Task queryTask = Tasks.call(this.driveHelper.executor, new UriReadTask(getContentResolver(), file));
                queryTask.addOnSuccessListener(new DriveInfoSuccessListener(GoogleDriveActivity.this))
                        .addOnFailureListener(EmptyFailureListener.INSTANCE);
            }
        }
        // The superclass still receives every result, including the handled ones.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onSignInSuccess(GoogleSignInAccount googleSignInAccount) {
        this.tx_backup_account.setText(googleSignInAccount.OOOOO00O0O0OO00OOO0O);

        /* To initialize the backup-account related components */
        java.io.File DB_PATH = new java.io.File(getFilesDir().toString() + "/objectbox/objectbox/data.mdb");

        // The size is shown only for an existing regular file. Otherwise the label keeps its
        // previous text.
        if (DB_PATH.exists())
            if (DB_PATH.isFile())
                this.tx_database_size.setText(AppUtils.formatSize(DB_PATH.length(), false));

        Collection<String> requiredScopes = Collections.singleton("https://www.googleapis.com/auth/drive.file");

        // Use the data to authenticate against Drive
        Preconditions.OOOOOOO0OOOOO0O00OO0(requiredScopes != null && requiredScopes.iterator().hasNext());
        String scope =
                "oauth2: "
                        + Joiner.on(' ').join(requiredScopes);

        GoogleAccountCredential credential =
                new GoogleAccountCredential(this, scope);
        // When the account field is null, the credential gets no account name.
        credential.O0OOOOOO00OOOOO000O0 = (googleSignInAccount.OOOOO00O0O0OO00OOO0O == null)
                ? null
                : new Account(googleSignInAccount.OOOOO00O0O0OO00OOO0O, "com.google").name;

        HttpTransport transport = new NetHttpTransport();
        JsonFactory jsonFactory = new GsonFactory();

        com.google.api.services.drive.Drive googleDriveService = new com.google.api.services.drive.Drive.Builder(transport, jsonFactory, credential)
                .setApplicationName("m365 Tools")
                .build();

        // driveHelper must be assigned before listing, because listDriveFiles does nothing while
        // it is null.
        this.driveHelper = new DriveHelper(googleDriveService);

        /* populate the RecycleView */
        listDriveFiles();
    }

    @Override
    public void onResume() {
        super.onResume();
        /* Check if Internet connection is available */
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(StringLookup.get(-8577455738918867997L)))
                .getActiveNetworkInfo();
        // With no active connection, the activity closes before any sign-in work. The return keeps
        // the rest of onResume from running after finish.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            AppUtils.showToast(GoogleDriveActivity.this, "Internet connection not available. Please retry");
            finish();
            return;
        }

        /* check if we are already signed in */
        GoogleSignInOptions.Builder gsobuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        gsobuilder.OO00000OOOOOOOO0000O.add(GoogleSignInOptions.O0000O00OO00OOOO0000);
        Scope driveFileScope = new Scope("https://www.googleapis.com/auth/drive.file");
        Scope[] extraScopes = {new Scope("https://www.googleapis.com/auth/drive.appdata")};
        gsobuilder.OO00000OOOOOOOO0000O.add(driveFileScope);
        gsobuilder.OO00000OOOOOOOO0000O.addAll(Arrays.asList(extraScopes));
        GoogleSignInOptions gso = gsobuilder.build();
        zzo signInStorage = zzo.OOOOOOO0OOOOO0O00OO0(GoogleDriveActivity.this);
        GoogleSignInAccount alreadySignedInAccount;
        // The stored account is read while holding the storage instance's lock.
        synchronized (signInStorage) {
            alreadySignedInAccount = signInStorage.OOOOOOO0OOOOO0O00OO0;
        }
        signInClient = new GoogleSignInClient(GoogleDriveActivity.this, gso);
        ArrayList<Scope> scopeList = gso.OO0OO000O000OOO0O00O;
        Scope[] scopes = scopeList.toArray(new Scope[scopeList.size()]);

        final boolean isSignedIn;
        if (alreadySignedInAccount == null) {
            isSignedIn = false;
        } else {
            HashSet<Scope> requestedScopes = new HashSet<>();
            Collections.addAll(requestedScopes, scopes);
            // The stored account counts as signed in only if it was granted every requested scope.
            // If either Drive scope is missing, this falls through to silent sign-in. Duplicate
            // scopes collapse in the sets, so order and repeats do not matter.
            isSignedIn = new HashSet<>(alreadySignedInAccount.OOO000O00000OO000O0O).containsAll(requestedScopes);
        }
        if (isSignedIn)
            onSignInSuccess(alreadySignedInAccount);
        else {
            /* try silent sign in */
            GoogleSignInClient client = signInClient;
            GoogleApiClient apiClient = client.OO0OOOOOOOO00000O0O0;
            Context context = client.OO00000OOOOOOOO0000O;
            GoogleSignInOptions clientOptions = client.O0OOOOOO00OOOOO000O0;
            boolean noImplementation = client.OO0OOOOOOOO00000O0O0() == 3;
            zzg.OO00000OOOOOOOO0000O.OO00000OOOOOOOO0000O("silentSignIn()");
            zzg.OO00000OOOOOOOO0000O.OO00000OOOOOOOO0000O("getEligibleSavedSignInResult()");
            Objects.requireNonNull(clientOptions, "null reference");
            zzo optionsStorage = zzo.OOOOOOO0OOOOO0O00OO0(context);
            GoogleSignInOptions savedOptions;
            // The saved options are read under the same storage lock.
            synchronized (optionsStorage) {
                savedOptions = optionsStorage.O0OOOOOO00OOOOO000O0;
            }
            /* a saved result can be reused when the options match and the token is not about to expire */
            GoogleSignInResult savedResult;
            if (savedOptions != null) {
                Account savedAccount = savedOptions.OO00OOOOOO000O0OO00O;
                Account requestedAccount = clientOptions.OO00OOOOOO000O0OO00O;
                // Two null accounts count as equal here, so options saved without an account still
                // match a request without one. The saved scopes must also cover every requested
                // scope.
                if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount))
                        && !clientOptions.OO0O00O0OO00OOO00O00
                        && (!clientOptions.OOOOO00O0O0OO00OOO0O || savedOptions.OOOOO00O0O0OO00OOO0O
                        && clientOptions.OOOO00O0OOO0OOOOO000.equals(savedOptions.OOOO00O0OOO0OOOOO000))
                        && new HashSet<>(savedOptions.OOO0O000OO0OO00OOO0O())
                        .containsAll(new HashSet<>(clientOptions.OOO0O000OO0OO00OOO0O()))) {
                    zzo accountStorage = zzo.OOOOOOO0OOOOO0O00OO0(context);
                    GoogleSignInAccount savedSignInAccount;
                    synchronized (accountStorage) {
                        savedSignInAccount = accountStorage.OOOOOOO0OOOOO0O00OO0;
                    }
                    // The left side is divided by 1000 and the stored value is reduced by 300
                    // before comparing. With a stored value of 10,000, the saved account is reused
                    // only while the left side is below 9,700. At or past that point, a fresh
                    // silent sign-in is made instead.
                    if (savedSignInAccount != null && GoogleSignInAccount.OO00O0O0O0000OO00OO0.OO00000OOOOOOOO0000O() / 1000L
                            < savedSignInAccount.OOOO00OOO0OO000OOO0O - 300L) {
                        savedResult = new GoogleSignInResult(savedSignInAccount, Status.OO0O00O0OO00OOO00O00);
                    } else {
                        savedResult = null;
                    }
                } else {
                    savedResult = null;
                }
            } else {
                savedResult = null;
            }
            OptionalPendingResultImpl pendingSignIn;
            // Exactly one of three results feeds the pending result: the eligible saved account, a
            // failed status when noImplementation is set, or a real silent sign-in call. All three
            // then reach SilentSignInListener through the same TaskCompletionSource.
            if (savedResult != null) {
                zzg.OO00000OOOOOOOO0000O.OO00000OOOOOOOO0000O("Eligible saved sign in result found");
                com.google.android.gms.common.internal.Preconditions.checkNotNull(savedResult,
                        "Result must not be null");
                BasePendingResult pendingResult = new PendingResults.zab<>(apiClient);
                pendingResult.OO0OOOOOOOO00000O0O0(savedResult);
                pendingSignIn = new OptionalPendingResultImpl<>(pendingResult);
            } else if (noImplementation) {
                GoogleSignInResult failedResult = new GoogleSignInResult(null, new Status(4));
                com.google.android.gms.common.internal.Preconditions.checkNotNull(failedResult,
                        "Result must not be null");
                BasePendingResult pendingResult = new PendingResults.zab<>(apiClient);
                pendingResult.OO0OOOOOOOO00000O0O0(failedResult);
                pendingSignIn = new OptionalPendingResultImpl<>(pendingResult);
            } else {
                zzg.OO00000OOOOOOOO0000O.OO00000OOOOOOOO0000O("trySilentSignIn()");
                BaseImplementation.ApiMethodImpl silentSignInCall = apiClient.O00OOO0O00O00OOO0000(new zzj(apiClient, context,
                        clientOptions));
                pendingSignIn = new OptionalPendingResultImpl<>(silentSignInCall);
            }
            GoogleSignInClient.zzc resultConverter = GoogleSignInClient.O000000O000000000OO0;
            PendingResultUtil.zaa statusConverter = PendingResultUtil.OO00000OOOOOOOO0000O;
            TaskCompletionSource source = new TaskCompletionSource<>();
            pendingSignIn.O0OOOOOO00OOOOO000O0(new zak(pendingSignIn, source, resultConverter, statusConverter));
            source.OO00000OOOOOOOO0000O.OOOOOOO0OOOOO0O00OO0(this, new SilentSignInListener(GoogleDriveActivity.this));
        }
    }

    public final void startSignIn() {
        synchronized (zzo.OOOOOOO0OOOOO0O00OO0(this)) {
        }

        // Keep these scopes identical to the ones onResume checks against the stored account.
        // Otherwise a completed sign-in is not recognised as one.
        GoogleSignInOptions.Builder gsobuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        gsobuilder.OO00000OOOOOOOO0000O.add(GoogleSignInOptions.O0000O00OO00OOOO0000);
        Scope driveFileScope = new Scope("https://www.googleapis.com/auth/drive.file");
        Scope[] extraScopes = {new Scope("https://www.googleapis.com/auth/drive.appdata")};
        gsobuilder.OO00000OOOOOOOO0000O.add(driveFileScope);
        gsobuilder.OO00000OOOOOOOO0000O.addAll(Arrays.asList(extraScopes));
        GoogleSignInOptions gso = gsobuilder.build();
        GoogleSignInClient client = new GoogleSignInClient(GoogleDriveActivity.this, gso);
        this.signInClient = client;

        Context context = client.OO00000OOOOOOOO0000O;
        Intent intent;
        // The value from the client is used as a 1-based index into the table, so a value of 0 or
        // below the table's range throws here. Each case only changes the action set on the
        // sign-in intent.
        switch (zzc.OO00000OOOOOOOO0000O[client.OO0OOOOOOOO00000O0O0() - 1]) {
            case 1: {
                GoogleSignInOptions clientOptions = client.O0OOOOOO00OOOOO000O0;
                zzg.OO00000OOOOOOOO0000O.OO00000OOOOOOOO0000O("getFallbackSignInIntent()");
                intent = zzg.OO00000OOOOOOOO0000O(context, clientOptions);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
            }
            case 2:
                intent = zzg.OO00000OOOOOOOO0000O(context, client.O0OOOOOO00OOOOO000O0);
                break;
            default: {
                GoogleSignInOptions clientOptions = client.O0OOOOOO00OOOOO000O0;
                zzg.OO00000OOOOOOOO0000O.OO00000OOOOOOOO0000O("getNoImplementationSignInIntent()");
                intent = zzg.OO00000OOOOOOOO0000O(context, clientOptions);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
            }
        }
        startActivityForResult(intent, 1);
    }

    @Override
    public void onPause() {
        super.onPause();
        // When the flag is set, leaving the screen restarts the whole process.
        if (restartOnPause)
            ProcessPhoenix.OO00000OOOOOOOO0000O(this);
    }
}
