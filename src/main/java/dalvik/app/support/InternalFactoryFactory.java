package dalvik.app.support;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Set;

/**
 * Makes an activity's default view-model factory: view models whose class names are among the
 * injectable keys are built through a new view-model component; any other class goes to the
 * activity's own default factory.
 */
public final class InternalFactoryFactory {
    private final Application application;
    private final Set<String> keySet;
    private final ViewModelComponentBuilderBase viewModelComponentBuilder;

    public InternalFactoryFactory(Application application, Set<String> keySet, ViewModelComponentBuilderBase viewModelComponentBuilder) {
        this.application = application;
        this.keySet = keySet;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    public ViewModelProvider.Factory fromActivity(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        Bundle defaultArgs = activity.getIntent() != null ? activity.getIntent().getExtras() : null;
        ViewModelProvider.Factory delegate = delegateFactory != null ? delegateFactory
                : new ViewModelProvider.AndroidViewModelFactory(application);
        AbstractSavedStateViewModelFactory injecting = new AbstractSavedStateViewModelFactory(activity, defaultArgs) {
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                InstanceProvider<BaseViewModel> provider = viewModelComponentBuilder.savedStateHandle(handle).build()
                        .getViewModelMap().get(modelClass.getName());
                if (provider == null) {
                    throw new IllegalStateException("Expected the view model " + modelClass.getName() + " in the view-model component's map.");
                }
                return (T) provider.get();
            }
        };
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return keySet.contains(modelClass.getName()) ? injecting.create(modelClass) : delegate.create(modelClass);
            }
        };
    }
}
