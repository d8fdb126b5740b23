package com.google.android.gms.internal.firebase_auth_api;

import com.google.flatbuffers.FlatBufferBuilder;

import io.objectbox.model.IdUid;

/**
 * Kotlin, coroutine and FlatBuffers helpers that the app's code calls under this name.
 */
public final class zzvo {

    private zzvo() {
    }

    /** Writes an ObjectBox IdUid struct (id, uid) inline and returns its offset. */
    public static int OOOOO0000OO0O00000O0(FlatBufferBuilder builder, int id, long uid) {
        return IdUid.createIdUid(builder, id, uid);
    }

    // --- di1: generated-component helpers ---

    /**
     * The default view-model factory of an activity that holds a generated component: injectable
     * view models come from the component, others from the activity's own default factory.
     */
    public static androidx.lifecycle.ViewModelProvider.Factory OO0O0O0OOO0OOO00OO00(androidx.activity.ComponentActivity activity, androidx.lifecycle.ViewModelProvider.Factory delegateFactory) {
        dalvik.app.support.ActivityComponentBase component = (dalvik.app.support.ActivityComponentBase) ((dalvik.app.support.GeneratedComponent) activity).generatedComponent();
        return component.getViewModelFactory().fromActivity(activity, delegateFactory);
    }

    /** A component builder's check that a required module or instance was set. */
    public static <T> void O000000O000000000OO0(T requirement, Class<T> type) {
        if (requirement == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /** The application's generated component, seen as the given entry-point type. */
    public static <T> T O0OO0O00O0OOOO0OO0OO(android.content.Context context, Class<T> entryPoint) {
        android.content.Context application = context.getApplicationContext();
        if (!(application instanceof dalvik.app.support.GeneratedComponent)) {
            throw new IllegalStateException("The application must extend BaseApplication to hold the component, found: " + application);
        }
        return entryPoint.cast(((dalvik.app.support.GeneratedComponent) application).generatedComponent());
    }

    /** Kotlin's File.copyTo(target, overwrite = true): copies source over target, making its folder. */
    public static java.io.File OO00OOOOOO000O0OO00O(java.io.File source, java.io.File target) throws java.io.IOException {
        java.io.File parent = target.getAbsoluteFile().getParentFile();
        if (parent != null) parent.mkdirs();
        java.nio.file.Files.copy(source.toPath(), target.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return target;
    }
}
