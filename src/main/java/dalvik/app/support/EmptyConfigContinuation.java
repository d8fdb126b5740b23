/*
 * A success continuation that ignores the config it receives and returns the task that
 * Tasks.O00OOO0O00O00OOO0000 builds from null, shared through INSTANCE.
 */
package dalvik.app.support;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class EmptyConfigContinuation implements SuccessContinuation {

    public static final EmptyConfigContinuation INSTANCE = new EmptyConfigContinuation();

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        // This cast still throws ClassCastException if the result is not a ConfigContainer.
        ConfigContainer configContainer = (ConfigContainer) obj;
        return Tasks.O00OOO0O00O00OOO0000(null);
    }
}
