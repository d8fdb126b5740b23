/*
 * Callback interface whose single method receives the App instance once it is ready.
 */
package dalvik.app.support;

import app.selrovo.m365tools.App;

public interface AppCallback {
    void onAppReady(App app);
}
