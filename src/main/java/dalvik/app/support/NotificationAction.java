/*
 * Holds one notification action button: its icon, title, PendingIntent and flags. The constructor
 * wraps a nonzero icon resource id in an IconCompat and fills the remaining fields with fixed
 * defaults: no remote inputs, semantic action 0, a non-contextual action, and replies and user
 * interface both shown. getIconCompat gives the icon and rebuilds it from iconResId when only the
 * id is present.
 */
package dalvik.app.support;

import android.app.PendingIntent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;

/**
 * Action button of a notification.
 */
public class NotificationAction {

    public final int semanticAction;
    /**
     * @deprecated use {@code icon} instead.
     */
    @Deprecated
    public int iconResId;
    public CharSequence title;
    public PendingIntent actionIntent;
    public boolean allowGeneratedReplies;
    public IconCompat icon;
    public final RemoteInput[] dataOnlyRemoteInputs;
    public final RemoteInput[] remoteInputs;
    public final Bundle extras;
    public boolean showsUserInterface;
    public final boolean isContextual;

    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        // An id of 0 means no icon, so icon stays null and iconResId stays 0.
        IconCompat compat = icon != 0 ? IconCompat.createWithResource(null, "", icon) : null;
        Bundle extras = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = compat;
        if (compat != null) {
            int type = compat.mType;
            // An unknown type is read from the wrapped platform icon
            if (type == -1 && Build.VERSION.SDK_INT >= 23) {
                // An unknown type with an SDK of 23 or later means the compat object wraps a
                // platform Icon held in mObj1.
                Icon platformIcon = (Icon) compat.mObj1;
                if (Build.VERSION.SDK_INT >= 28) {
                    // Icon.getType is public from API 28 on; on earlier versions the method is
                    // reached by reflection.
                    type = platformIcon.getType();
                } else {
                    try {
                        type = (Integer) platformIcon.getClass().getMethod("getType").invoke(platformIcon);
                    } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                        String message = "Unable to get icon type " + platformIcon;
                        // If reflection fails, the type stays unknown, so no resource id is
                        // recovered below.
                        type = -1;
                    }
                }
            }
            // Type 2 is a resource icon
            if (type == 2) {
                // Keeps the deprecated id field in step with the icon when the icon comes from a
                // resource.
                this.iconResId = compat.getResId();
            }
        }
        this.title = TextLimiter.limit(title);
        this.actionIntent = intent;
        this.extras = extras;
        this.remoteInputs = null;
        this.dataOnlyRemoteInputs = null;
        this.showsUserInterface = true;
        this.semanticAction = 0;
        this.allowGeneratedReplies = true;
        this.isContextual = false;
    }

    /**
     * Returns the icon of this action, creating it from {@code iconResId} when needed.
     */
    public IconCompat getIconCompat() {
        // The constructor already sets icon whenever the id is nonzero, so this branch only runs
        // when the fields are changed after construction; the created icon is then cached.
        if (icon == null && iconResId != 0) {
            icon = IconCompat.createWithResource(null, "", iconResId);
        }
        return icon;
    }
}
