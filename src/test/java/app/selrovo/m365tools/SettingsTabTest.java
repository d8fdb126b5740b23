/*
 * Robolectric tests for the scooter screen's settings tab with no scooter connected. Each test
 * opens ScooterInformationActivity through tab(), which moves the pager to page 3 and waits for
 * the settings fragment to resume. Taps, dialog presses and clicks go through helpers shared with
 * ScooterSettingsTest and ScooterServiceTest. Results are read back from KeyValueStore, App
 * statics, the dashboard fragment and the intents the screen started. Choices that need premium
 * first open Premium_Showroom_Activity; buy() feeds a purchase to the billing data source until
 * isPremium turns true. close() destroys the screen and clears the statics and remote defaults
 * that a later test would otherwise inherit.
 */
package app.selrovo.m365tools;

import androidx.appcompat.app.AppCompatDelegate;
import static app.selrovo.m365tools.ScooterServiceTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.selrovo.m365tools.ScooterSettingsTest.dialog;
import static app.selrovo.m365tools.ScooterSettingsTest.press;
import static app.selrovo.m365tools.ScooterSettingsTest.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.selrovo.m365tools.fragments.DashboardFragment;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.flask.colorpicker.ColorPickerView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mikepenz.aboutlibraries.ui.LibsActivity;

import dalvik.app.support.AboutLibsConfig;
import dalvik.app.support.AppUtils;
import dalvik.app.support.Flags;
import dalvik.app.support.KeyValueStore;
import dalvik.app.support.ScooterUtilsKt;
import dalvik.app.support.StringDecoder;

import java.util.Collections;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The app settings on the scooter screen's settings tab, without a scooter connected. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {
    /** The tier-2 product as the credits know it. */
    static final String TIER2 = StringDecoder.decode(-8577520554270331933L);
    /**
     * The Robolectric application; its strings, colours and system services are the reference
     * values the assertions compare against.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * Each test opens it through tab() or click() before close() destroys it.
     */
    private ActivityController<ScooterInformationActivity> screens;

    /**
     * isPremium and adsRemoved are read through the class name, so they outlive this test instance
     * and must be cleared for the next test to start without a purchase.
     */
    @After
    public void close() {
        screens.destroy();
        // Replaces the defaults with an empty map after the credits test gave one key a value.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        ScooterInformationActivity.adsRemoved = false;
        ScooterInformationActivity.isPremium = false;
    }

    /** Opens the scooter screen (or keeps it) on its settings tab. */
    private ScooterBasicInformationFragment tab() throws Exception {
        // Built and fully set up on the first call only; later calls reuse it and just move the
        // pager.
        if (screens == null) screens = Robolectric.buildActivity(ScooterInformationActivity.class).setup();
        // Item 3 is the settings page. The fragment may not be attached or resumed at once, so
        // await idles the main looper in 25 ms steps until it is.
        screens.get().mViewPager.setCurrentItem(3);
        await(() -> page(ScooterBasicInformationFragment.class) != null && page(ScooterBasicInformationFragment.class).isResumed());
        return page(ScooterBasicInformationFragment.class);
    }

    /**
     * Returns the first fragment of the type in the activity's fragment manager, or null while the
     * pager has none; callers poll for it.
     */
    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : screens.get().getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** A purchase as Play reports it to the app's billing data source (the test's own call). */
    private void buy() throws Exception {
        buy(screens.get());
    }

    /**
     * Builds a Purchase from JSON naming TIER2, acknowledged and in purchaseState 0, and passes it
     * with an OK result straight to the data source's onPurchasesUpdated, as Play's callback
     * would. It is static so ScooterSettingsTest can unlock premium on its own screen.
     */
    static void buy(ScooterInformationActivity screen) throws Exception {
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.42\",\"packageName\":\"app.selrovo.m365tools\",\"productId\":\"" + TIER2
                + "\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"t\",\"acknowledged\":true}", "sig");
        screen.getViewModel().billingSource.billingDataSource.onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), Collections.singletonList(purchase));
        // Awaited rather than asserted, since isPremium may be set only after the main looper
        // runs.
        await(() -> ScooterInformationActivity.isPremium);
    }

    /**
     * Looks the view up on the current settings page, so it still finds it after a recreate. It
     * then idles the main looper so a dialog or activity start posted by the click has happened
     * before the test reads it.
     */
    private void click(int id) throws Exception {
        ScooterServiceTest.click(tab().requireView().findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Consumes the next recorded activity start. It returns the class name for an explicit intent
     * and the action for an implicit one.
     */
    private String nextStarted() {
        Intent intent = shadowOf(screens.get()).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
    }

    /** Waits until the screen has been recreated (the settings posted a recreate). */
    private ScooterBasicInformationFragment recreated(ScooterBasicInformationFragment old) throws Exception {
        // The old reference stays non-null, so a different instance in the fragment manager means
        // the tab was rebuilt. tab() then waits for the new page to resume.
        await(() -> page(ScooterBasicInformationFragment.class) != old);
        return tab();
    }

    @Test
    public void displayPreferencesAreStoredAndReachTheDashboard() throws Exception {
        ScooterBasicInformationFragment tab = tab();
        boolean dark = tab.switch_dark_mode.isChecked();
        // Dark mode needs premium: without a purchase the tap leaves the switch as it was and
        // opens the premium showroom instead.
        tap(tab.switch_dark_mode);
        assertEquals(dark, tab.switch_dark_mode.isChecked());
        assertEquals(Premium_Showroom_Activity.class.getName(), nextStarted());

        buy();
        tap(tab.switch_ticks);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // Fields are reached through tab() again, since the page shown after the tap and the idle
        // may be a rebuilt one.
        tab().etx_ticks_count.setText("8");
        // The typed value is committed by the editor's done action, as the keyboard would send it.
        tab().etx_ticks_count.onEditorAction(EditorInfo.IME_ACTION_DONE);
        tab().etx_speedometer_max_speed.setText("30");
        tab().etx_speedometer_max_speed.onEditorAction(EditorInfo.IME_ACTION_DONE);
        tab = tab();
        ScooterServiceTest.click(tab.tx_gps_logging_stae);
        // Row 2 of the GPS logging list is stored as 2, and that option's label is shown on the
        // tab.
        shadowOf(dialog().getListView()).performItemClick(2);
        assertEquals(2, (int) KeyValueStore.get(Flags.gpsLoggingKey(), 0));
        assertEquals(tab.getGpsLoggingOptions()[2], tab.tx_gps_logging_stae.getText().toString());
        screens.get().mViewPager.setCurrentItem(0);
        await(() -> page(DashboardFragment.class) != null && page(DashboardFragment.class).isResumed());
        // The dashboard's tick count and maximum speed come from the 8 and 30 stored above.
        assertEquals(8, page(DashboardFragment.class).speedView.getTickNumber());
        assertEquals(30F, page(DashboardFragment.class).speedView.getMaxSpeed(), 0F);

        tab = tab();
        tap(tab.switch_miles);
        // Switching to miles converts the stored top speed: 30 × 0.621371 ≈ 18.64, stored as 19.
        assertEquals(19, (int) KeyValueStore.get(Flags.maxSpeedKey(App.primaryText), 0));
        // The unit switch leads to a recreate; the rebuilt tab reads miles, the unit label and 19
        // back from storage.
        tab = recreated(tab);
        assertTrue(tab.switch_miles.isChecked());
        assertEquals(StringDecoder.decode(-8577495587625440285L), tab.speedUnit);
        assertEquals(19, tab.maxSpeed);

        // Locking rotation also recreates the screen, after which the activity requests
        // SCREEN_ORIENTATION_LOCKED.
        tap(tab.switch_lock_screenrotation);
        recreated(tab);
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LOCKED, screens.get().getRequestedOrientation());
    }

    /** Kilometres and miles: the top speed converts both ways, a custom range typed in miles is kept in km. */
    @Test
    public void unitSwitchConvertsStoredSpeedAndRange() throws Exception {
        ScooterBasicInformationFragment tab = tab();
        buy();
        tap(tab.switch_miles);
        tab = recreated(tab);
        // In miles, a typed range of 10 is kept in km: 10 / 0.621371 ≈ 16.0934.
        tab.etx_custom_range.setText("10");
        tab.etx_custom_range.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(16.0934F, KeyValueStore.get(Flags.customRangeKey(App.primaryText), 0F), 0.001F);
        tab = recreated(tab);
        // Text that does not parse leaves the stored range at 16.0934.
        tab.etx_custom_range.setText("ten");
        tab.etx_custom_range.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(16.0934F, KeyValueStore.get(Flags.customRangeKey(App.primaryText), 0F), 0.001F);
        // Back to kilometres, the stored top speed reads 45 and the stored unit factor is 1.
        tap(tab().switch_miles);
        assertEquals(45, (int) KeyValueStore.get(Flags.maxSpeedKey(App.primaryText), 0));
        assertEquals(1F, KeyValueStore.get(Flags.unitFactorKey(), 0F), 0F);
    }

    /** With miles on and dark mode off, the dashboard labels its speed in miles. */
    @Test
    public void dashboardSpeedLabelFollowsTheUnit() throws Exception {
        ScooterBasicInformationFragment tab = tab();
        buy();
        // Dark mode is turned off first (a premium switch, hence the purchase), then miles is
        // turned on.
        tap(tab.switch_dark_mode);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        tab = tab();
        tap(tab.switch_miles);
        recreated(tab);
        screens.get().mViewPager.setCurrentItem(0);
        await(() -> page(DashboardFragment.class) != null && page(DashboardFragment.class).isResumed());
        // After the recreate, the dashboard's speed unit is the label expected for miles.
        assertEquals(StringDecoder.decode(-8577395721045873693L), page(DashboardFragment.class).speedView.getUnit());
    }

    private RecyclerView pickerList() {
        // The dialog's list gets no layout pass in the test, so it is measured and laid out at
        // 1000×2000. This creates the view holders that findViewHolderForAdapterPosition returns.
        RecyclerView list = dialog().findViewById(R.id.rv_theme_selector);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private int themeIndex(boolean dark) {
        // Parsed as (themeStyle >= 20) == dark, so this finds the first dark style (20 or more) or
        // the first light one. The loop has no bound, so menuItems must hold one of each, or get
        // throws.
        for (int i = 0; ; i++) if (ScooterInformationActivity.menuItems.get(i).themeStyle >= 20 == dark) return i;
    }

    /** A light style leaves dark mode as it is; a style of 20 or more turns it on. Each is stored and shown after the recreate. */
    @Test
    public void themeChooserStoresStyleAndDarkStylesForceDarkMode() throws Exception {
        ScooterBasicInformationFragment tab = tab();
        buy();
        tap(tab.switch_dark_mode);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // Dark mode is now stored as off, so the light pick below can be seen to leave it off.
        assertFalse(KeyValueStore.get(Flags.darkModeKey(), true));
        tab = tab();
        click(R.id.ll_choose_theme);
        // A light pick sets App.themeStyle and leaves darkMode false. After the recreate, the
        // preview shows the style and colorPrimary resolves to the item's right colour.
        pickerList().findViewHolderForAdapterPosition(themeIndex(false)).itemView.performClick();
        int light = ScooterInformationActivity.menuItems.get(themeIndex(false)).themeStyle;
        assertEquals(light, App.themeStyle);
        assertFalse(App.darkMode);
        tab = recreated(tab);
        assertEquals(light, tab.themeview_preview.Theme.themeStyle);
        assertEquals(app.getColor(ScooterInformationActivity.menuItems.get(themeIndex(false)).right),
                App.resolveThemeColor(screens.get(), androidx.appcompat.R.attr.colorPrimary));

        click(R.id.ll_choose_theme);
        // A dark pick stores dark mode on and sets AppCompat's default night mode to 2,
        // MODE_NIGHT_YES. The rebuilt tab then shows the switch checked.
        pickerList().findViewHolderForAdapterPosition(themeIndex(true)).itemView.performClick();
        assertTrue(KeyValueStore.get(Flags.darkModeKey(), false));
        assertEquals(2, AppCompatDelegate.getDefaultNightMode());
        tab = recreated(tab);
        assertTrue(tab.switch_dark_mode.isChecked());
        assertEquals(ScooterInformationActivity.menuItems.get(themeIndex(true)).themeStyle, tab.themeview_preview.Theme.themeStyle);
    }

    @Test
    public void speedometerStyleIsStoredAndTheDashboardUsesIt() throws Exception {
        ScooterBasicInformationFragment tab = tab();
        click(R.id.ll_choose_speedview_theme);
        // Row 3 of the speedometer picker is stored under the current scooter's key and its icon
        // shown as the preview. After the recreate, the dashboard's vehicleModel reads 3.
        pickerList().findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(3, (int) KeyValueStore.get(Flags.speedometerStyleKey(App.primaryText), 0));
        assertEquals(ScooterUtilsKt.getDrawableItems().get(3).iconRes, shadowOf(tab.iv_speedometer_style_preview.getDrawable()).getCreatedFromResId());
        recreated(tab);
        screens.get().mViewPager.setCurrentItem(0);
        await(() -> page(DashboardFragment.class) != null && page(DashboardFragment.class).isResumed());
        assertEquals(3, page(DashboardFragment.class).vehicleModel);
    }

    /** The first view of the type in the dialog. */
    private static <T extends View> T find(Class<T> type) {
        // Breadth-first from the dialog's decor view: pop takes from the head and add appends to
        // the tail, so views nearer the root are found first. Returns null when none matches.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(Collections.singleton(dialog().getWindow().getDecorView()));
        while (!views.isEmpty()) {
            View view = views.pop();
            if (type.isInstance(view)) return type.cast(view);
            if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
        }
        return null;
    }

    /** The graph axis colour is a premium choice; the accent colour tints the bars as it is picked. */
    @Test
    public void axisAndAccentColoursFromThePicker() throws Exception {
        // Without premium, OK on the axis colour picker opens the showroom. The picker is then
        // dismissed before the purchase.
        click(R.id.v_graph_color_left);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Premium_Showroom_Activity.class.getName(), nextStarted());
        dialog().dismiss();

        buy();
        click(R.id.v_graph_color_left);
        // The typed hex colour #FF00C000 is stored as the left colour and painted as the swatch's
        // background.
        find(EditText.class).setText("#FF00C000");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0xFF00C000, AppUtils.getColorLeft(app));
        assertEquals(0xFF00C000, ((ColorDrawable) tab().requireView().findViewById(R.id.v_graph_color_left).getBackground()).getColor());

        click(R.id.bt_choose_color);
        // The accent picker applies its colour as it changes: the status and navigation bars take
        // 0xFF3050A0 before any button is pressed.
        find(ColorPickerView.class).setColor(0xFF3050A0, true);
        assertEquals(0xFF3050A0, screens.get().getWindow().getStatusBarColor());
        assertEquals(0xFF3050A0, screens.get().getWindow().getNavigationBarColor());
    }

    @Test
    public void resetSettingsReloadsDefaultsAndDeleteDataWipesTheApp() throws Exception {
        ScooterBasicInformationFragment tab = tab();
        buy();
        // Ticks are turned on and stored. Reset's OK then clears the stored value, unticks the
        // switch on the same tab instance and shows a toast.
        tap(tab.switch_ticks);
        assertTrue(KeyValueStore.get(Flags.ticksEnabledKey(App.primaryText), false));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        tab = tab();
        click(R.id.bt_reset_app_settings);
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(KeyValueStore.get(Flags.ticksEnabledKey(App.primaryText), false));
        assertFalse(tab.switch_ticks.isChecked());
        assertTrue(ShadowToast.shownToastCount() > 0);

        // Delete data's OK asks ActivityManager to clear the app's user data, which the shadow
        // records.
        click(R.id.bt_delete_app_data);
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(shadowOf(app.getSystemService(ActivityManager.class)).isApplicationUserDataCleared());
    }

    @Test
    public void mailPrivacyPolicyChangelogAndTutorials() throws Exception {
        // Each entry is checked by what it starts: the mail entry by its intent action, the
        // tutorials likewise.
        click(R.id.bt_email_me);
        assertEquals(StringDecoder.decode(-8577521632307123229L), nextStarted());

        // The privacy policy shows the URL in a WebView, and the negative button starts an
        // activity with that URL as its data.
        click(R.id.bt_privacy_policy);
        assertEquals(app.getString(R.string.url_privacy_policy), shadowOf(find(WebView.class)).getLastLoadedUrl());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(app.getString(R.string.url_privacy_policy), shadowOf(screens.get()).getNextStartedActivity().getDataString());

        // The changelog only shows a dialog; nothing is started.
        click(R.id.bt_changelog);
        assertTrue(dialog().isShowing());
        click(R.id.bt_tutorials);
        assertEquals(StringDecoder.decode(-8577522233602544669L), nextStarted());
    }

    /** The tab's backup and restore entries; without the storage permission the file backup asks for it and copies nothing. */
    @Test
    public void backupDialogFromTheTabAsksForStorageFirst() throws Exception {
        // Without the storage permission, OK requests it with code 1, and the object box store
        // stays open.
        click(R.id.bt_backup_data);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, shadowOf(screens.get()).getLastRequestedPermission().requestCode);
        assertFalse(app.getBoxStore().isClosed());

        // Restore's OK shows a toast asking for a database file.
        click(R.id.bt_restore_data);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Choose Database File", ShadowToast.getTextOfLatestToast());
    }

    /** Credits: a sample of the supporters of the user's tier, as many as the remote setting says, the user's own entry last. */
    @Test
    public void creditsListSampledSupportersWithOwnEntryLast() throws Exception {
        tab();
        buy();
        // Each supporter is written under index, tier key and a 12-character id. The user's own id
        // is the first 12 characters of the hash of order id GPA.42, so entry 3, "Me", is the
        // user.
        String tierKey = StringDecoder.decode(-8577488814462014493L);
        String own = AppUtils.hashString("GPA.42").substring(0, 12);
        String[] names = {"Ann", "Bob", "Cy", "Me"};
        String[] keys = {"aaaaaaaaaaaa", "bbbbbbbbbbbb", "cccccccccccc", own};
        for (int i = 0; i < 4; i++) FirebaseDatabase.getInstance().getReference(i + "-" + tierKey + "-" + keys[i]).setValue(names[i]);
        // Supporters of the other tier listed: both lists need at least as many as are shown.
        for (String name : new String[]{"Fay", "Gus"}) FirebaseDatabase.getInstance().getReference(name + StringDecoder.decode(-8577488668433126429L)).setValue(name);
        // The remote setting for how many supporters are shown is 2 here.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap(StringDecoder.decode(-8577488969080837149L), 2L));

        // Credits start the about-libraries screen, and the description with the names travels in
        // its serialized AboutLibsConfig extra.
        click(R.id.bt_credits);
        Intent about = shadowOf(screens.get()).getNextStartedActivity();
        assertEquals(LibsActivity.class.getName(), about.getComponent().getClassName());
        String text = ((AboutLibsConfig) about.getSerializableExtra("data")).aboutDescription;
        int shown = 0;
        for (String name : names) if (text.contains(name)) shown++;
        // "Me" appears inside its fixed surrounding text as the user's own entry.
        assertTrue(text.contains(StringDecoder.decode(-8577489832369263645L) + "Me" + StringDecoder.decode(-8577489849549132829L)
                + StringDecoder.decode(-8577489785124623389L)));
        // The count is 3 when the two sampled are others, plus Me's own entry, and 2 when Me was
        // one of the two. Both supporters of the other tier are listed.
        assertTrue((shown == 2 || shown == 3) && text.contains("Fay") && text.contains("Gus"));
    }
}
