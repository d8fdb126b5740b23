package app.selrovo.m365tools;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.picasso.PicassoProvider;

import dalvik.app.support.StringLookup;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scooter.ScooterAdvertiser;
import scooter.SimulatedScooter;

/**
 * The start command (README): boots the app in Robolectric through the manifest's App, opens the
 * launcher screen with the stand-in scooter in range and prints the views it shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // What Android does at the process start: it creates the manifest's content providers (Picasso's).
        Robolectric.setupContentProvider(PicassoProvider.class);
        // What the Remote Config server holds: the map's speed and power colour-scale percentiles.
        Map<String, Object> server = new HashMap<>();
        server.put(StringLookup.lookup(-8577457779028333597L), 95.0);
        server.put(StringLookup.lookup(-8577457852042777629L), 95.0);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(server);
        // The host's Bluetooth has one scooter in range: the stand-in in stubs/scooter.
        ScooterAdvertiser.install(RuntimeEnvironment.getApplication(), "Scooter", "AA:BB:CC:DD:EE:01");
        SimulatedScooter.install(RuntimeEnvironment.getApplication(), "AA:BB:CC:DD:EE:01");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
