package dalvik.app.support;

import app.selrovo.m365tools.Premium_Showroom_Activity;
import app.selrovo.m365tools.ScooterInformationActivity;

/**
 * Component of one activity: injects the app's activities and supplies the view-model factory.
 */
public abstract class ActivityComponentBase implements MainActivityInjector {
    public abstract InternalFactoryFactory getViewModelFactory();

    public abstract void injectPremiumShowroomActivity(Premium_Showroom_Activity activity);

    public abstract void injectScooterInformationActivity(ScooterInformationActivity activity);
}
