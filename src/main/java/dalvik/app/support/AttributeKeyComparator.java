/*
 * Orders Crashlytics custom attributes by calling compareTo on the values their
 * OO00000OOOOOOOO0000O accessor returns, and one shared INSTANCE serves every caller.
 */
package dalvik.app.support;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

public final class AttributeKeyComparator implements Comparator {

    public static final AttributeKeyComparator INSTANCE = new AttributeKeyComparator();

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be CustomAttribute objects, or these casts throw ClassCastException.
        CrashlyticsReport.CustomAttribute firstAttribute = (CrashlyticsReport.CustomAttribute) first;
        CrashlyticsReport.CustomAttribute secondAttribute = (CrashlyticsReport.CustomAttribute) second;
        return firstAttribute.OO00000OOOOOOOO0000O().compareTo(secondAttribute.OO00000OOOOOOOO0000O());
    }
}
