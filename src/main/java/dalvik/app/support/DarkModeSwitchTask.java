package dalvik.app.support;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

/** Applies the dark-mode switch of the settings screen: stores it and sets the app's night mode. */
public final class DarkModeSwitchTask implements Runnable {
    public final ScooterBasicInformationFragment fragment;
    public final boolean enabled;

    public DarkModeSwitchTask(ScooterBasicInformationFragment fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        KeyValueStore.put(Flags.darkModeKey(), enabled);
        App.companion.setDarkMode(enabled);
    }
}
