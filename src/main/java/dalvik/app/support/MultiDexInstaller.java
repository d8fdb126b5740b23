package dalvik.app.support;

import android.content.Context;

import androidx.multidex.MultiDex;

import java.io.File;

/** Installs the secondary dex files once per process (androidx MultiDex). */
public final class MultiDexInstaller {

    public static boolean installed;

    private MultiDexInstaller() {
    }

    public static void install(Context context, File sourceApk, File dataDir, String secondaryFolder, String prefix, boolean reinstallOnFailure) {
        MultiDex.install(context);
        installed = true;
    }
}
