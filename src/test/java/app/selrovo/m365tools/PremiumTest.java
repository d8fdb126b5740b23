/*
 * Robolectric tests for the premium showroom screen and its dialogs, run against an in-process
 * PlayBillingService that setup registers as the bind target for the billing service intent.
 * Before each test three pairs of products are added, one shown and one bought per tier, priced 2,
 * 3 and 4 EUR. openPremium waits until the third button shows its price, so the tier prices have
 * been loaded before any click. Tests click buttons or hand purchases straight to the billing data
 * source, then check started intents, dialogs, static premium flags and the Firebase database. The
 * after-hook destroys any scooter screens and resets remote-config defaults and the static
 * purchase flags, since these outlive a single test.
 */
package app.selrovo.m365tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.selrovo.m365tools.billing.BillingDataSource;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.vending.billing.PlayBillingService;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dalvik.app.support.AppUtils;
import dalvik.app.support.Flags;
import dalvik.app.support.KeyValueStore;
import dalvik.app.support.StoreLinkClickListener;
import dalvik.app.support.StringLookup;
import dalvik.app.support.TrialExpiryDismissListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    /** Tier SKUs as the screen shows them (holders) and as onClick buys them, buttons 1..3. */
    private static final long[] SHOWN = {-8577561163186115613L, -8577561240495526941L, -8577561317804938269L};
    private static final long[] BOUGHT = {-8577562022179574813L, -8577561944870163485L, -8577562099488986141L};

    private Application app;
    /**
     * Fake billing backend; the products added in setup are the ones the screen queries and buys.
     */
    private PlayBillingService play;

    @Before
    public void installPlayStore() throws Exception {
        app = RuntimeEnvironment.getApplication();
        play = new PlayBillingService(app);
        for (int i = 0; i < 3; i++) {
            // Tier i costs i+2 EUR, passed in micros, so tier 0 is 2 * 1,000,000 = 2,000,000. The
            // shown product's third argument is the text its button displays, "Tier 0 for 2,00
            // EUR", as the first test checks.
            play.addProduct(StringLookup.lookup(SHOWN[i]), "Tier " + i, "Tier " + i + " for " + (i + 2) + ",00 EUR", (i + 2) * 1_000_000L, "EUR");
            play.addProduct(StringLookup.lookup(BOUGHT[i]), "Tier " + i, "Tier " + i, (i + 2) * 1_000_000L, "EUR");
        }
        // The package manager must know both the service and its intent filter, or resolving the
        // bind action finds nothing; bindService then hands back play.
        ComponentName service = new ComponentName(PlayBillingService.PACKAGE, "com.android.vending.billing.InAppBillingService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(PlayBillingService.BIND_ACTION));
        shadowOf(app).setComponentNameAndServiceForBindService(service, play);
        // Release-keys build tags make an ordinary device. purchaseIsRefusedOnCompromisedDevice
        // switches to test-keys to get the refusal.
        ShadowBuild.setTags("release-keys");
    }

    /**
     * Set only by tests that open the scooter screens, so the after-hook knows whether there is an
     * activity to destroy.
     */
    private org.robolectric.android.controller.ActivityController<ScooterInformationActivity> scooterScreens;

    @After
    public void clearRemoteConfig() {
        // The scooter screens' fragments leave the process-wide event bus with the activity.
        if (scooterScreens != null) {
            scooterScreens.destroy();
        }
        // Empty defaults undo the remote flags that tests set, such as the FAQ switch and the
        // snooze days.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        // The purchased state is process-wide: the next test is a fresh, unpaid start.
        ScooterInformationActivity.adsRemoved = false;
        ScooterInformationActivity.isPremium = false;
    }

    /**
     * Polls up to 500 rounds, each idling the main looper and sleeping 10 ms, so roughly 5 s of
     * wall time. Work off the main thread gets real time to finish while main-looper callbacks
     * run. Fails the test if the condition never holds.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 500 && !met; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    private Premium_Showroom_Activity openPremium() throws InterruptedException {
        Premium_Showroom_Activity activity = Robolectric.buildActivity(Premium_Showroom_Activity.class).setup().get();
        // The third button shows "Tier 2 for ..." only once its product details have arrived, so
        // this waits out the billing query round trip.
        await(() -> activity.button_purchase_premium_3.getText().toString().startsWith("Tier 2 for"));
        return activity;
    }

    @Test
    public void showsTiersFromPlayFaqByRemoteFlagAndWebsiteLink() throws Exception {
        Premium_Showroom_Activity activity = openPremium();
        assertEquals("Tier 0 for 2,00 EUR", activity.button_purchase_premium_1.getText().toString());
        assertEquals("Tier 1 for 3,00 EUR", activity.button_purchase_premium_2.getText().toString());
        // Without the remote flag the FAQ web view stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.web_view_faq).getVisibility());
        activity.findViewById(R.id.button_open_website_premium).performClick();
        // The website button starts an activity whose data is the link string resource.
        assertEquals(activity.getString(R.string.Premium_Description_Link), shadowOf(activity).getNextStartedActivity().getDataString());

        // A second screen is opened after the flag is set; it must show the FAQ and load the URL
        // from the resource.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(StringLookup.lookup(-8577560819588731933L), true));
        Premium_Showroom_Activity withFaq = openPremium();
        WebView faq = withFaq.findViewById(R.id.web_view_faq);
        assertEquals(View.VISIBLE, faq.getVisibility());
        assertEquals(withFaq.getString(R.string.text_faq_url), shadowOf(faq).getLastLoadedUrl());
    }

    @Test
    public void eachBuyButtonStartsPlaysFlowForItsTier() throws Exception {
        Premium_Showroom_Activity activity = openPremium();
        // Button n (1..3) must start the billing proxy activity with a buy intent for BOUGHT[n-1],
        // not the SKU shown on that button.
        int[] buttons = {R.id.button_purchase_premium_1, R.id.button_purchase_premium_2, R.id.button_purchase_premium_3};
        for (int i = 0; i < 3; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent[] started = new Intent[1];
            // The one-element array lets the lambda keep the intent it polled. The flow starts
            // asynchronously, so a started activity appears only after the click has been
            // processed.
            await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertEquals(ProxyBillingActivity.class.getName(), started[0].getComponent().getClassName());
            PendingIntent pay = started[0].getParcelableExtra("BUY_INTENT");
            assertEquals(StringLookup.lookup(BOUGHT[i]), shadowOf(pay).getSavedIntent().getStringExtra("sku"));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // button debounce
        }
    }

    @Test
    public void purchaseIsRefusedOnCompromisedDevice() throws Exception {
        Premium_Showroom_Activity activity = openPremium();
        // Tags are switched after the screen is open, so the check must happen at click time.
        ShadowBuild.setTags("test-keys");
        activity.button_purchase_premium_1.performClick();
        // The refusal shows a dialog instead of starting the billing flow.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Wall-time sleep and an idle give any asynchronous flow start the chance to appear, so a
        // null next activity shows none was started.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void purchaseUnlocksPremiumAndStoresTwentyCharacterSupporterName() throws Exception {
        // Starts from an unpaid state whatever earlier tests left behind.
        ScooterInformationActivity.adsRemoved = false;
        ScooterInformationActivity.isPremium = false;
        // Kept in the field so the after-hook destroys these screens.
        scooterScreens = Robolectric.buildActivity(ScooterInformationActivity.class).setup();
        Premium_Showroom_Activity activity = openPremium();
        assertFalse(ScooterInformationActivity.adsRemoved);
        // No purchases are known before the simulated answer arrives.
        assertTrue(activity.getMainViewModel().queryPurchases().isEmpty());

        // Play's answer to the completed flow, delivered to the data source's own listener.
        String sku = StringLookup.get(-8577563877605446685L);
        BillingDataSource source = activity.getMainViewModel().billingSource.billingDataSource;
        // A purchased (purchaseState 0), acknowledged order; its orderId feeds the database key
        // checked at the end.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1234-5678\",\"packageName\":\"app.selrovo.m365tools\",\"productId\":\""
                + sku + "\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"tok\",\"acknowledged\":true}", "sig");
        source.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
        // The purchase must set adsRemoved and isPremium and show a dialog; the wait covers both.
        await(() -> ScooterInformationActivity.adsRemoved && ShadowDialog.getLatestDialog() != null);
        assertTrue(ScooterInformationActivity.isPremium);

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing the first dialog's positive button opens a second dialog holding the name
        // field.
        AlertDialog nameDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = findEditText((ViewGroup) nameDialog.getWindow().getDecorView());
        // This name is 33 characters; the stored value must be its first 20,
        // "Supporter-Name-Longe".
        name.setText("Supporter-Name-Longer-Than-Twenty");
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the name finishes the showroom.
        assertTrue(activity.isFinishing());
        assertTrue(AppUtils.isReady());

        Map<String, Object> stored = new HashMap<>();
        // Reads the database root once and copies each top-level child into stored; the idle below
        // lets the callback run.
        FirebaseDatabase.getInstance().getReference().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for (DataSnapshot child : snapshot.getChildren()) {
                    stored.put(child.getKey(), child.getValue());
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The entry's key ends with "-", the SKU, "-" and the first 12 characters of the order
        // id's hash. What comes before is not checked, so the key is found by suffix.
        String suffix = "-" + sku + "-" + AppUtils.hashString("GPA.1234-5678").substring(0, 12);
        String key = stored.keySet().stream().filter(k -> k.endsWith(suffix)).findFirst().orElse(null);
        assertNotNull(key);
        assertEquals("Supporter-Name-Longe", stored.get(key));
    }

    /**
     * Depth-first search returning the first EditText under group, or null. A subgroup that
     * contains one is searched twice, once to test it and once to return the result.
     */
    private static EditText findEditText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
            if (child instanceof ViewGroup && findEditText((ViewGroup) child) != null) {
                return findEditText((ViewGroup) child);
            }
        }
        return null;
    }

    @Test
    public void storeLinkOpensStoreAndReminderSnoozesByRemoteDays() throws Exception {
        scooterScreens = Robolectric.buildActivity(ScooterInformationActivity.class).setup();
        ScooterInformationActivity activity = scooterScreens.get();
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("rate").show();
        // The rate dialog's positive button must start an activity whose data is a store URL
        // prefix plus this package's name, and must dismiss the dialog.
        new StoreLinkClickListener(activity).onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(StringLookup.decode(-8577583879268144157L) + activity.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());

        // Sets the snooze length to 3 days through remote-config defaults.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(StringLookup.decode(-8577585180643234845L), 3L));
        long before = ShadowSystem.currentTimeMillis();
        // The negative button stores the time until which the reminder is snoozed.
        TrialExpiryDismissListener.INSTANCE.onClick(new AlertDialog.Builder(activity).show(), DialogInterface.BUTTON_NEGATIVE);
        long until = ((Number) KeyValueStore.get(Flags.getPreferenceKey())).longValue();
        // The stored time must be 3 days (3 * 86,400,000 = 259,200,000 ms) after a clock reading
        // taken between before and now.
        assertTrue(until >= before + 3 * 86_400_000L && until <= ShadowSystem.currentTimeMillis() + 3 * 86_400_000L);
    }
}
