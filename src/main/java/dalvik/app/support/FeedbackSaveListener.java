/*
 * Handles the confirm button of a dialog by saving the text typed into a TextInputEditText twice:
 * once locally through KeyValueStore and once as a Firebase Realtime Database value. After both
 * writes are started, it dismisses the dialog and finishes the owning activity. The two strings
 * given at construction become part of the database key.
 */
package dalvik.app.support;

import android.content.DialogInterface;

import app.selrovo.m365tools.Premium_Showroom_Activity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public final class FeedbackSaveListener implements DialogInterface.OnClickListener {
    public final TextInputEditText input;
    public final Premium_Showroom_Activity activity;
    public final String firstPart;
    public final String secondPart;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        TextInputEditText input = this.input;
        Premium_Showroom_Activity activity = this.activity;
        String firstPart = this.firstPart;
        String secondPart = this.secondPart;
        int activityMarker = Premium_Showroom_Activity.placeholderCode;
        // The typed text is stored locally before the database write, under a key produced by
        // StringDecoder; String.valueOf turns a null text into the string "null".
        KeyValueStore.put(StringDecoder.decode(-8577441157504898077L), String.valueOf(input.getText()));
        FirebaseDatabase database = activity.database;
        // The entry is stored under "<time>-<first part>-<second part>"
        DatabaseReference reference = database.getReference(System.currentTimeMillis() + "-" + firstPart + "-" + secondPart);
        // The database write is asynchronous, and its result is not awaited before the dialog is
        // dismissed and the activity finished.
        reference.setValue(String.valueOf(input.getText()));
        dialog.dismiss();
        activity.finish();
    }

    public FeedbackSaveListener(TextInputEditText textInputEditText, Premium_Showroom_Activity premium_Showroom_Activity, String str, String str2) {
        this.input = textInputEditText;
        this.activity = premium_Showroom_Activity;
        this.firstPart = str;
        this.secondPart = str2;
    }
}
