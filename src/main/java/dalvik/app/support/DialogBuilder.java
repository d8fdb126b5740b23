/*
 * Wraps AppCompat's AlertDialog.Builder so callers can fill a public Params object field by field.
 * create() copies the set fields into the real builder before building. Params holds the title,
 * message, view, icon, three buttons with their listeners and an item list. The outer class only
 * namespaces the two nested types and has no instances.
 */
package dalvik.app.support;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;

/**
 * The alert dialog builder as the settings screen uses it: an AppCompat AlertDialog.Builder whose
 * parameters the callers also set directly through {@link #params}; create() applies them.
 */
public final class DialogBuilder {

    private DialogBuilder() {
    }

    /** The builder fields the callers set directly (AppCompat keeps its own ones private). */
    public static final class Params {
        public CharSequence mTitle, mMessage, mPositiveButtonText, mNegativeButtonText, mNeutralButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener, mNegativeButtonListener, mNeutralButtonListener, mOnClickListener;
        public View mView;
        public Drawable mIcon;
        public CharSequence[] mItems;
        /**
         * -1 means that no item starts checked in a single-choice list.
         */
        public int mCheckedItem = -1;
        public boolean mIsSingleChoice;
    }

    public static class Builder extends AlertDialog.Builder {
        public final Params params = new Params();

        public Builder(Context context) {
            super(context);
        }

        @Override
        public AlertDialog create() {
            // Null fields are skipped, so values set earlier through the inherited setters stay
            // unless the matching param is set.
            if (params.mTitle != null) setTitle(params.mTitle);
            if (params.mMessage != null) setMessage(params.mMessage);
            if (params.mView != null) setView(params.mView);
            if (params.mIcon != null) setIcon(params.mIcon);
            // A button appears only when its text is set; a listener without text is ignored.
            if (params.mPositiveButtonText != null) setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener);
            if (params.mNegativeButtonText != null) setNegativeButton(params.mNegativeButtonText, params.mNegativeButtonListener);
            if (params.mNeutralButtonText != null) setNeutralButton(params.mNeutralButtonText, params.mNeutralButtonListener);
            // mOnClickListener serves both list kinds, while mCheckedItem is used only when
            // mIsSingleChoice is true.
            if (params.mItems != null) {
                if (params.mIsSingleChoice) {
                    setSingleChoiceItems(params.mItems, params.mCheckedItem, params.mOnClickListener);
                } else {
                    setItems(params.mItems, params.mOnClickListener);
                }
            }
            return super.create();
        }
    }
}
