/*
 * Keeps the Firebase auth instance in a static field, fetched once when the class initializes;
 * this class does not assign currentUser.
 */
package dalvik.app.support;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class FirebaseAuthHolder {

    public static final FirebaseAuthHolder INSTANCE = null;

    public static FirebaseAuth auth;
    public static FirebaseUser currentUser;

    static {
        FirebaseAuth instance = FirebaseAuth.getInstance();
        NullChecks.checkExpression(instance, "getInstance()");
        auth = instance;
    }
}
