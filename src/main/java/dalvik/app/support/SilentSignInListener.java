package dalvik.app.support;

import app.selrovo.m365tools.activities.GoogleDriveActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** After a silent sign-in: goes on with the account, or asks the user to sign in. */
public final class SilentSignInListener implements OnCompleteListener<GoogleSignInAccount> {
    public final GoogleDriveActivity activity;

    public SilentSignInListener(GoogleDriveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<GoogleSignInAccount> task) {
        if (task.isSuccessful() && task.getResult() != null) {
            activity.onSignInSuccess(task.getResult());
        } else {
            activity.startSignIn();
        }
    }
}
