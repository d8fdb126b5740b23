package dalvik.app.support;

import android.app.Activity;

/**
 * Builds the component of one activity instance.
 */
public interface ActivityComponentBuilderBase {
    ActivityComponentBuilderBase activity(Activity activity);

    ActivityComponentBase build();
}
