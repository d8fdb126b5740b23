package dalvik.app.support;

import app.selrovo.m365tools.App;

/**
 * The application-level component: injects the Application and starts the activity-retained
 * components.
 */
public abstract class ComponentBase implements LazyComponentProvider.ComponentBuilderEntryPoint {
    public abstract void injectApp(App app);
}
