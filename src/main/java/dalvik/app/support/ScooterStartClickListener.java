/*
 * Handles the start/stop click on the scooter information screen. A non-empty trip queue in
 * ScooterService is cleared and a TripEvent with an empty Trip and false is posted on the
 * EventBus. Otherwise a user who is neither premium nor ad-free is sent to the premium screen.
 * Anyone else gets a new Trip for the current scooter, which is saved to the ObjectBox store,
 * started, and shown by refreshing the pager adapter.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.selrovo.m365tools.App;
import app.selrovo.m365tools.Premium_Showroom_Activity;
import app.selrovo.m365tools.ScooterInformationActivity;
import app.selrovo.m365tools.ScooterService;
import app.selrovo.m365tools.utils.Trip;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class ScooterStartClickListener implements View.OnClickListener {
    public final ScooterInformationActivity activity;

    @Override
    public final void onClick(View view) {
        final ScooterInformationActivity activity = this.activity;

        ScooterInformationActivity.Companion companion = ScooterInformationActivity.companion;
        Intrinsics.checkNotNullParameter(activity, StringLookup.get(-8577582973030044701L));

        // The queue check comes before the premium check, so a non-premium user can still clear a
        // queued trip.
        if (ScooterService.tripQueue.size() > 0) {
            ScooterService.tripQueue.clear();
            EventBus.getDefault().post(new TripEvent(new Trip(), false));
        } else if (!ScooterInformationActivity.adsRemoved && !AppUtils.isPremiumUser(activity)) {
            activity.startActivity(new Intent(activity, Premium_Showroom_Activity.class));
        } else if (ScooterService.tripQueue.size() > 0) {
            ScooterService.tripQueue.clear();
            EventBus.getDefault().post(new TripEvent(new Trip(), false));
        } else {
            Objects.requireNonNull(App.companion);
            // The per-scooter flag, keyed from App.primaryText, reads as false when it has no
            // stored value.
            Object calibrationFlag = NumberUtils.getOrDefault(Flags.keyFor(App.primaryText), Boolean.FALSE);

            Intrinsics.checkNotNullExpressionValue(calibrationFlag, StringLookup.get(-8577583003094815773L));
            boolean useCorrection = (Boolean)calibrationFlag;
            // Correction factors default to 1 when the flag is not set
            float speedCorrection = 1.0F;
            float distanceCorrection;
            // When the flag is set both factors come from AppUtils, speed for this scooter and
            // distance without an argument; with the flag unset the Trip gets 1.0 and 1.0.
            if (useCorrection) {
                speedCorrection = AppUtils.getSpeedCorrection(App.primaryText);
                distanceCorrection = AppUtils.getDistanceCorrection();
            } else {
                distanceCorrection = 1.0F;
            }
            String scooter = App.primaryText;
            Trip trip = new Trip(scooter, AppUtils.getScooterModel(scooter), speedCorrection, distanceCorrection);

            Application application = activity.getApplication();
            // The application is then cast to App, whose box store holds the trips; any other
            // Application type throws ClassCastException.
            if (application == null) {
                throw new NullPointerException(StringLookup.get(-8577583402526774301L));
            }

            ((App)application).getBoxStore().boxFor(Trip.class).put(trip);

            AppUtils.startTrip(activity, trip);
            TabsPagerAdapter adapter = activity.pagerAdapter;
            // Throws if the activity's pager adapter has not been set yet.
            Intrinsics.checkNotNull(adapter);
            adapter.refresh();
        }
    }

    public ScooterStartClickListener(ScooterInformationActivity activity) {
        super();
        this.activity = activity;
    }
}
