/*
 * Single-method interface through which a MainActivity instance is handed over for injection.
 */
package dalvik.app.support;

import app.selrovo.m365tools.MainActivity;

public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
