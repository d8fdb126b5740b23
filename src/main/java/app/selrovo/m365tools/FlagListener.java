/*
 * Handles the one-shot value listener that App.onCreate attaches to a database reference. It
 * converts the snapshot to a Boolean and branches on it, and each branch only calls
 * Messages.startMessage.
 */
package app.selrovo.m365tools;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import dalvik.app.support.Messages;

public final class FlagListener implements ValueEventListener {

    @Override
    public void onCancelled(DatabaseError error) {
        Intrinsics.checkNotNullParameter(error, Messages.startMessage(-8577464401867904029L));
        Messages.startMessage(-8577464461997446173L);
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Intrinsics.checkNotNullParameter(snapshot, Messages.startMessage(-8577464165644702749L));
        Class<Boolean> type = boolean.class;
        // A null result and false both take the else branch. Only a true value reaches the first
        // branch.
        Boolean debug = CustomClassMapper.convertToCustomClass(snapshot.getValue(), type);
        if (debug != null && debug) {
            Messages.startMessage(-8577464221479277597L);
        } else {
            Messages.startMessage(-8577464303083656221L);
        }
    }
}
