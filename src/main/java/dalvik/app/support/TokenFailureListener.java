/*
 * Passes a failed token request on to a GetTokenCompletionListener and sorts each failure into one
 * of two outcomes.
 */
package dalvik.app.support;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

public final class TokenFailureListener implements OnFailureListener {
    public final TokenProvider.GetTokenCompletionListener listener;

    @Override
    public final void onFailure(Exception exc) {
        TokenProvider.GetTokenCompletionListener completionListener = this.listener;
        // An unavailable API or no signed-in user goes to OO00000OOOOOOOO0000O with null, and the
        // early return keeps it from also reaching the error path.
        if (((exc instanceof FirebaseApiNotAvailableException)
                || (exc instanceof FirebaseNoSignedInUserException))) {
            completionListener.OO00000OOOOOOOO0000O(null);
            return;
        }
        // Any other exception passes on only its message, which may be null.
        completionListener.O00000000OOOOOOOOO00(exc.getMessage());
    }

    public TokenFailureListener(TokenProvider.GetTokenCompletionListener listener) {
        this.listener = listener;
    }
}
