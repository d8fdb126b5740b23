package dalvik.app.support;

import java.util.Map;

/**
 * Maps each injectable view model's class name to the provider that builds it.
 */
public abstract class ViewModelComponentBase {
    public abstract Map<String, InstanceProvider<BaseViewModel>> getViewModelMap();
}
