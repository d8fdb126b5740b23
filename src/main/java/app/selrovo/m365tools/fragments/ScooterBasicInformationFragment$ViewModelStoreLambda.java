/*
 * Function0 that returns the ViewModelStore of the fragment's host activity rather than the
 * fragment's own store. View models created against this store therefore belong to the activity's
 * scope. The activity is fetched on each invoke through requireActivity, which throws if the
 * fragment is detached.
 */
package app.selrovo.m365tools.fragments;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import dalvik.app.support.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScooterBasicInformationFragment$ViewModelStoreLambda extends Lambda<ViewModelStore>
        implements Function0<ViewModelStore> {
    public final Fragment fragment;

    @Override
    public ViewModelStore invoke() {
        ComponentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullParameter(requireActivity, StringDecoder.decode(-8577490596873442333L));
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        // The store returned by the activity is null-checked before it is handed back. The message
        // argument comes from StringDecoder.
        Intrinsics.checkNotNullParameter(viewModelStore, StringDecoder.decode(-8577490674182853661L));
        return viewModelStore;
    }

    public ScooterBasicInformationFragment$ViewModelStoreLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
