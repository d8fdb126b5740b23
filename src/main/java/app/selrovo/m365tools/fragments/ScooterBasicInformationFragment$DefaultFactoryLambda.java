package app.selrovo.m365tools.fragments;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import dalvik.app.support.LambdaBase;
import dalvik.app.support.ModelProvider;
import dalvik.app.support.NullChecks;
import dalvik.app.support.StringDecoder;
import dalvik.app.support.ValueSupplier;

/**
 * Supplies the host activity's default view-model factory, so models created through it are scoped
 * to the activity rather than the fragment.
 */
public final class ScooterBasicInformationFragment$DefaultFactoryLambda extends LambdaBase
        implements ValueSupplier<ModelProvider.Factory> {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        // requireActivity throws when the fragment is not attached, so invoke only while it has an
        // activity.
        ComponentActivity requireActivity = fragment.requireActivity();
        NullChecks.checkNotNullParameter(requireActivity, StringDecoder.decode(-8577490815916774429L));
        return requireActivity.getDefaultViewModelProviderFactory();
    }

    public ScooterBasicInformationFragment$DefaultFactoryLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
