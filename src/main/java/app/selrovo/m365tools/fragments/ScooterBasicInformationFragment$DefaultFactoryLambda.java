/*
 * Function0 that returns the default ViewModelProvider.Factory of the fragment's host activity. It
 * reads the activity only when invoke runs, not when the lambda is built. fragment.requireActivity
 * throws IllegalStateException if the fragment is not attached at that moment.
 */
package app.selrovo.m365tools.fragments;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dalvik.app.support.StringDecoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScooterBasicInformationFragment$DefaultFactoryLambda extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;

    @Override
    public ViewModelProvider.Factory invoke() {
        ComponentActivity requireActivity = fragment.requireActivity();
        // Runtime null check on the activity before it is used. The message argument is produced
        // by StringDecoder.
        Intrinsics.checkNotNullParameter(requireActivity, StringDecoder.decode(-8577490815916774429L));
        return requireActivity.getDefaultViewModelProviderFactory();
    }

    public ScooterBasicInformationFragment$DefaultFactoryLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
