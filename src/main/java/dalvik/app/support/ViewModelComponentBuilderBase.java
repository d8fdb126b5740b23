package dalvik.app.support;

import androidx.lifecycle.SavedStateHandle;

/**
 * Builds the component of one view model, around that view model's SavedStateHandle.
 */
public interface ViewModelComponentBuilderBase {
    ViewModelComponentBuilderBase savedStateHandle(SavedStateHandle handle);

    ViewModelComponentBase build();
}
