// Stand-in for Google Play services' OAuth token service behind GoogleAuthUtil (play-services-auth-base):
// the served class asks Google Play services for a token, which is not present here. This one issues a
// local token for the Google account the user signed in with (the account saved by Google Sign-In), with
// the only members the served GoogleAccountCredential calls.
package com.google.android.gms.auth;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;

import java.io.IOException;

public final class GoogleAuthUtil {
    public static final String GOOGLE_ACCOUNT_TYPE = "com.google";

    private GoogleAuthUtil() {
    }

    /** A token for the account, which must be the signed-in one; scope is "oauth2:" plus the scopes. */
    public static String getToken(Context context, String accountName, String scope) throws IOException, GoogleAuthException {
        GoogleSignInAccount account = Storage.getInstance(context).getSavedDefaultGoogleSignInAccount();
        if (accountName == null || account == null || !accountName.equals(account.getEmail())) {
            throw new GoogleAuthException("Account not signed in: " + accountName);
        }
        return "local-" + Integer.toHexString((accountName + '|' + scope).hashCode());
    }

    public static void clearToken(Context context, String token) {
    }
}
