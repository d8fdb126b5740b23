/*
 * Sets up process-wide state for the app and exposes it through static fields, static getters and
 * the nested Companion. attachBaseContext runs first and installs secondary dex files. onCreate
 * then starts Firebase, Crashlytics and preferences, reads theme and display settings before
 * applying the theme and calling super.onCreate, creates the BLE client and the ObjectBox store,
 * and may prune trip data. Companion setters write the shared statics and copy most values into
 * Crashlytics custom keys. Getters backed by values created in onCreate throw until onCreate has
 * assigned them.
 */
package app.selrovo.m365tools;

import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.util.TypedValue;

import app.selrovo.m365tools.utils.LocationDAO;
import app.selrovo.m365tools.utils.ScooterDAO;
import app.selrovo.m365tools.utils.Trip;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dalvik.app.support.AppInit;
import dalvik.app.support.BaseApplication;
import dalvik.app.support.Bootstrap;
import dalvik.app.support.DefaultMarker;
import dalvik.app.support.Flags;
import dalvik.app.support.Installer;
import dalvik.app.support.Level;
import dalvik.app.support.Messages;
import dalvik.app.support.MultiDexInstaller;
import dalvik.app.support.Preferences;
import dalvik.app.support.ScooterUtilsKt;
import dalvik.app.support.StringSearch;

import com.polidea.rxandroidble2.RxBleClient;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.relation.ToMany;
import io.reactivex.exceptions.UndeliverableException;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class App extends BaseApplication {

    /**
     * Code of the level chosen by setLevelId; it can be replaced with the special level's code
     * when that override applies.
     */
    public static int levelId;

    /**
     * Starts as DEFAULT_LEVEL from the static initializer and is replaced only by setLevelId.
     */
    public static Level currentLevel;
    public static FirebaseAnalytics analytics;
    public static String primaryText;
    public static String secondaryText;
    /**
     * Holds the RxBleClient created in onCreate; Companion.getAdsHelper throws while it is still
     * null.
     */
    public static RxBleClient adsHelper;
    /**
     * Read from preferences in onCreate, with false as the default when nothing is stored.
     */
    public static boolean savedFlag;

    /**
     * Filled asynchronously by the requestConsent callbacks, so it stays null until one of them
     * runs.
     */
    public static ConsentStatus consentStatus;
    public BoxStore boxStore;
    public FirebaseRemoteConfig remoteConfig;
    public static final App.Companion companion;

    /**
     * Written only by setAccentColor; it stays 0 until that is called.
     */
    public static int accentColor;
    /**
     * Loaded in onCreate with a default of true, and chooses the AppCompat night mode.
     */
    public static boolean darkMode;
    /**
     * Passed to getTitleResId in onCreate to pick the theme resource applied to the application.
     */
    public static int themeStyle;
    /**
     * Loaded in onCreate with a default of 1.0 when no value is stored.
     */
    public static float scale;

    static {
        Messages.startMessage(-8577467361100370973L);
        Messages.startMessage(-8577467386870174749L);
        Messages.startMessage(-8577467464179586077L);
        Messages.startMessage(-8577467541488997405L);
        companion = new App.Companion(null);
        // Also serves as the default in the onCreate preference read, so a missing preference
        // leaves the style at 8.
        themeStyle = 8;
        primaryText = Messages.startMessage(-8577467618798408733L);
        secondaryText = Messages.startMessage(-8577467623093376029L);
        currentLevel = Level.DEFAULT_LEVEL;
        int nightMode = AppCompatDelegate.getDefaultNightMode();
        // Runs once when the class loads, before any instance or activity exists.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static final int getAccentColor() {
        Objects.requireNonNull(companion);
        return accentColor;
    }

    public static final Level getCurrentLevel() {
        Objects.requireNonNull(companion);
        return currentLevel;
    }

    /**
     * Completion callback that registerRemoteConfigListener attaches to fetchAndActivate. The
     * Intrinsics check throws on a null task, and the Boolean result is read only when the task
     * succeeded.
     */
    public static final void logFetchResult(Task task) {
        Intrinsics.checkNotNullParameter(task, Messages.startMessage(-8577467189301679133L));
        if (task.isSuccessful()) {
            Boolean customerFeedback = (Boolean) task.getResult();
            Intrinsics.stringPlus(Messages.startMessage(-8577467202186581021L), customerFeedback);
        } else {
            Messages.startMessage(-8577467305265796125L);
        }
    }

    public static final FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    /**
     * Passed to ScooterUtilsKt.setOnErrorHandler in onCreate. Its body does nothing for any
     * throwable, undeliverable or not.
     */
    public static final void suppressUndeliverable(Throwable throwable) {
        // undeliverable errors are deliberately ignored
        if (throwable instanceof UndeliverableException) {
        }
    }

    public static final String getSecondaryText() {
        Objects.requireNonNull(companion);
        return secondaryText;
    }

    /**
     * Installed as the error handler in onCreate before the BLE client is created; like
     * suppressUndeliverable, it takes no action.
     */
    public static final void ignoreUndeliverable(Throwable throwable) {
        // undeliverable errors are deliberately ignored
        if (throwable instanceof UndeliverableException) {
        }
    }

    public static final String getPrimaryText() {
        Objects.requireNonNull(companion);
        return primaryText;
    }

    /** The key of the connected scooter that its settings are stored under (its address). */
    public static final String getAppId() {
        return primaryText;
    }

    /**
     * The connected scooter's model as the settings' throttle/brake save tells them apart: 0, 1 and
     * 2 are the first models, which take the plain BLE write; others take the ESC command pair.
     */
    public static int scooterType;

    public static final int getScooterType() {
        return scooterType;
    }

    public static final int getLevelId() {
        Objects.requireNonNull(companion);
        return levelId;
    }

    public static final RxBleClient getBleClient() {
        return adsHelper;
    }

    /**
     * Called early in onCreate, so collection is already on while the rest of startup runs.
     */
    public final void enableCrashlytics() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }

    /**
     * Requests a consent status refresh for the id held in a string resource. The answer arrives
     * asynchronously in one of the two callbacks, and both store a value in App.consentStatus.
     */
    public final void requestConsent() {
        ConsentInformation.getInstance(this)
                .requestConsentInfoUpdate(new String[]{getString(2131886123)}, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus status) {
                Intrinsics.checkNotNullParameter(status, Messages.startMessage(-8577463027478369309L));
                App.Companion appCompanion = App.companion;
                App.consentStatus = status;
            }

            @Override
            public void onFailedToUpdateConsentInfo(String reason) {
                Intrinsics.checkNotNullParameter(reason, Messages.startMessage(-8577463087607911453L));
                App.Companion appCompanion = App.companion;
                // When the update fails, the status the consent SDK already holds is used, so
                // consentStatus is never left unset after a callback.
                App.consentStatus = ConsentInformation.getInstance(App.this).getConsentStatus();
            }
        });
    }

    /**
     * Works like a Kotlin lateinit getter. Until onCreate assigns the store it throws
     * UninitializedPropertyAccessException, so callers must run after onCreate.
     */
    public final BoxStore getBoxStore() {
        BoxStore store = this.boxStore;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Messages.startMessage(-8577464693925680157L));
            throw null;
        }

        return store;
    }

    /**
     * Like getBoxStore, this throws UninitializedPropertyAccessException while the field is null
     * instead of returning null.
     */
    public final FirebaseRemoteConfig getRemoteConfig() {
        FirebaseRemoteConfig config = this.remoteConfig;
        if (config == null) {
            Intrinsics.throwUninitializedPropertyAccessException(Messages.startMessage(-8577464603731366941L));
            throw null;
        }

        return config;
    }

    public final void registerRemoteConfigListener() {
        // Goes through getRemoteConfig, so it throws if the field is unset. The fetch itself is
        // asynchronous, and logFetchResult runs when it completes.
        this.getRemoteConfig().fetchAndActivate().addOnCompleteListener(App::logFetchResult);
    }

    @Override
    public void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, Messages.startMessage(-8577467167826842653L));
        super.attachBaseContext(base);
        if (!MultiDexInstaller.installed) {
            ApplicationInfo info = null;

            try {
                try {
                    // A RuntimeException here leaves info null, and installation is then skipped
                    // with no error.
                    info = this.getApplicationInfo();
                } catch (RuntimeException e) {
                    // application info unavailable, skip installation
                }

                if (info != null) {
                    MultiDexInstaller.install(this, new File(info.sourceDir), new File(info.dataDir), "secondary-dexes", "", true);
                }
            } catch (Exception e) {
                // Any other installation failure is rethrown unchecked with its message included,
                // which stops application startup.
                throw new RuntimeException(new StringBuilder("MultiDex installation failed (").append(e.getMessage()).append(").").toString());
            }
        }
    }

    @Override
    public void onCreate() {
        AppInit.verify(this, Messages.startMessage(-8577464732580385821L));
        Installer.install(this);
        // Firebase must be initialized before the Crashlytics, Database, Remote Config and
        // Analytics calls further down.
        FirebaseApp.initializeApp(this);
        Preferences.init(this).build();
        this.enableCrashlytics();
        Bootstrap bootstrap = Bootstrap.instance;
        Bootstrap.attach(this);
        // The preferences are read before setTheme and super.onCreate, so the stored theme and
        // night mode are set before any activity is created.
        Object value = Preferences.get(Flags.darkModeKey(), Boolean.TRUE);
        Intrinsics.checkNotNullExpressionValue(value, Messages.startMessage(-8577464779825026077L));
        darkMode = (Boolean) value;
        value = Preferences.get(Flags.scaleKey(), 1.0F);
        Intrinsics.checkNotNullExpressionValue(value, Messages.startMessage(-8577465157782148125L));
        scale = ((Number) value).floatValue();
        value = Preferences.get(Messages.startMessage(-8577441088785421341L), Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(value, Messages.startMessage(-8577465570099008541L));
        savedFlag = (Boolean) value;
        value = Preferences.get(Messages.startMessage(-8577441063015617565L), themeStyle);
        Intrinsics.checkNotNullExpressionValue(value, Messages.startMessage(-8577466008185672733L));
        themeStyle = ((Number) value).intValue();
        // In AppCompatDelegate, 2 is MODE_NIGHT_YES and 1 is MODE_NIGHT_NO. The same mapping is
        // used by Companion.setDarkMode.
        if (darkMode) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }

        this.setTheme(ScooterUtilsKt.getTitleResId(themeStyle));
        super.onCreate();
        this.registerRemoteConfigListener();
        // Firebase requires disk persistence to be enabled before any other use of the database
        // instance, so this has to come before getReference.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        Query query = FirebaseDatabase.getInstance().getReference(Messages.startMessage(-8577466257293775901L));
        Intrinsics.checkNotNullExpressionValue(query, Messages.startMessage(-8577466326013252637L));
        // A single-value listener fires once with the current data and is then removed.
        query.addListenerForSingleValueEvent(new FlagListener());
        FirebaseAnalytics analyticsInstance = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(analyticsInstance, Messages.startMessage(-8577466523581748253L));
        analytics = analyticsInstance;
        this.requestConsent();
        ScooterUtilsKt.setOnErrorHandler(App::ignoreUndeliverable);
        RxBleClient client = RxBleClient.create(this);
        Intrinsics.checkNotNullExpressionValue(client, Messages.startMessage(-8577466600891159581L));
        adsHelper = client;
        // Installed again after the BLE client has been created, this time with
        // suppressUndeliverable.
        ScooterUtilsKt.setOnErrorHandler(App::suppressUndeliverable);
        // The store must be assigned to boxStore before the pruning block, because that block
        // reads it through getBoxStore.
        BoxStoreBuilder builder = ScooterUtilsKt.buildDatabaseSchema();
        builder.androidContext(this);
        BoxStore store = builder.build();
        Intrinsics.checkNotNullExpressionValue(store, Messages.startMessage(-8577466656725734429L));
        this.boxStore = store;
        // Pruning runs only when the current epoch milliseconds exceed a Remote Config long. If
        // that key has no value, getLong returns 0 and the check passes on every launch.
        if (System.currentTimeMillis() > FirebaseRemoteConfig.getInstance().getLong(Messages.startMessage(-8577466841409328157L))) {
            Box<Trip> tripBox = this.getBoxStore().boxFor(Trip.class);
            Box<LocationDAO> locationBox = this.getBoxStore().boxFor(LocationDAO.class);
            Box<ScooterDAO> scooterBox = this.getBoxStore().boxFor(ScooterDAO.class);
            ArrayList tripsToRemove = new ArrayList<>();
            // The sets drop duplicates when one scooter or location is reached from several
            // removed trips.
            LinkedHashSet scootersToRemove = new LinkedHashSet<>();
            LinkedHashSet<Long> locationsToRemove = new LinkedHashSet<>();

            // collect trips with fewer than two scooter records and the rows only they reference
            for (Trip trip : tripBox.getAll()) {
                ToMany<ScooterDAO> data = trip.data;
                // A trip is kept only when it has two or more scooter records. With size 2 the
                // loop continues, while size 1, size 0 or null data marks the trip for removal.
                if (data != null && data.size() >= 2) {
                    continue;
                }

                tripsToRemove.add(trip);

                for (ScooterDAO scooter : trip.data) {
                    // A scooter linked to two or more trips is kept, because another trip still
                    // references it.
                    if (scooter.getTrips().size() < 2) {
                        scootersToRemove.add(scooter);
                    }
                }

                for (LocationDAO loc : trip.locations) {
                    // Locations are collected by id for removeByKeys, using the same rule of fewer
                    // than two linked trips.
                    if (loc.trips.size() < 2) {
                        locationsToRemove.add(loc.id);
                    }
                }
            }

            // Scooters are removed first, then locations by key, and the trips last.
            scooterBox.remove(scootersToRemove);
            locationBox.removeByKeys(locationsToRemove);
            tripBox.remove(tripsToRemove);
        }

        Messages.startMessage(-8577466897243903005L);
        Object version = BoxStore.JNI_VERSION;
        Messages.startMessage(-8577466970258347037L);
        BoxStore.getVersionNative();
    }

    /**
     * Static forwarder that throws if onCreate has not created the BLE client yet.
     */
    public static final RxBleClient getAdsHelperInstance() {
        return App.companion.getAdsHelper();
    }

    /**
     * Static forwarder whose getter throws until onCreate has set analytics.
     */
    public static final FirebaseAnalytics getAnalyticsInstance() {
        return App.companion.getAnalytics();
    }

    public static final int resolveThemeColor(Context context, int attr) {
        return App.companion.resolveThemeColor(context, attr);
    }

    /**
     * Holds the setters and checked getters for App's static state. Each setter except setDarkMode
     * also records its value as a Crashlytics custom key, so crash reports carry the current
     * state.
     */
    public static final class Companion {

        public Companion(DefaultMarker marker) {
        }

        public final void setSecondaryText(String secondaryText) {
            Intrinsics.checkNotNullParameter(secondaryText, Messages.startMessage(-8577463315241178141L));
            App.secondaryText = secondaryText;
            FirebaseCrashlytics.getInstance().setCustomKey(Messages.startMessage(-8577463341010981917L), Intrinsics.stringPlus(Messages.startMessage(-8577463362485818397L), secondaryText));
        }

        /**
         * Finds the Level whose code equals the new id with a linear scan capped at 29 entries,
         * using DEFAULT_LEVEL when nothing matches. For example, an id that matches no code in the
         * first 29 values gives DEFAULT_LEVEL.
         */
        public final void setLevelId(int value) {
            Messages.startMessage(-8577463697493267485L);
            Integer.toHexString(value);
            App.levelId = value;
            Level.Companion levelCompanion = Level.Companion;
            int id = App.levelId;
            Objects.requireNonNull(levelCompanion);
            Level[] levels = Level.values();
            System.out.println(levels);

            int index = 0;
            Level level;
            do {
                // After 29 checked entries the loop stops and falls back, so an unknown id cannot
                // keep the scan going.
                if (index >= 29) {
                    level = Level.DEFAULT_LEVEL;
                    break;
                }

                level = levels[index];
                index++;
            } while (level.code != id);

            String secondary = App.secondaryText;
            // The override is considered only for an id of 0 and a non-null secondaryText. If
            // either of two search strings is found in that text, the level becomes SPECIAL_LEVEL.
            if (secondary != null && value == 0) {
                boolean special = false;
                Intrinsics.checkNotNull(secondary);
                if (StringSearch.contains(secondary, Messages.startMessage(-8577463761917776925L), false, 2)) {
                    special = true;
                } else {
                    secondary = App.secondaryText;
                    Intrinsics.checkNotNull(secondary);
                    if (StringSearch.contains(secondary, Messages.startMessage(-8577463770507711517L), false, 2)) {
                        special = true;
                    }
                }

                if (special) {
                    Messages.startMessage(-8577463787687580701L);
                    Integer.toHexString(value);
                    level = Level.SPECIAL_LEVEL;
                    // levelId is overwritten too, so the Crashlytics key below reports
                    // SPECIAL_LEVEL's code instead of 0.
                    App.levelId = level.code;
                }
            }

            Intrinsics.checkNotNullParameter(level, Messages.startMessage(-8577464036795683869L));
            App.Companion appCompanion = App.companion;
            App.currentLevel = level;
            FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
            String labelKey = Messages.startMessage(-8577463912241632285L);
            String labelPrefix = Messages.startMessage(-8577463972371174429L);
            Level current = App.currentLevel;
            Intrinsics.checkNotNull(current);
            crashlytics.setCustomKey(labelKey, Intrinsics.stringPlus(labelPrefix, current.name()));
            // Both keys are written after currentLevel and levelId are final, so they match the
            // stored state.
            FirebaseCrashlytics.getInstance().setCustomKey(Messages.startMessage(-8577463976666141725L), Intrinsics.stringPlus(Messages.startMessage(-8577464032500716573L), App.levelId));
        }

        /**
         * Resolves an attribute against the context's current theme, following references.
         */
        public final int resolveThemeColor(Context context, int paramId) {
            Intrinsics.checkNotNullParameter(context, Messages.startMessage(-8577464131284964381L));
            Intrinsics.checkNotNullParameter(context, Messages.startMessage(-8577464096925226013L));
            Resources.Theme theme = context.getTheme();
            TypedValue colorAttr = new TypedValue();
            theme.resolveAttribute(paramId, colorAttr, true);
            int resourceId = colorAttr.resourceId;
            // A nonzero resourceId means the attribute resolved to a resource reference, and that
            // id is used. Otherwise the raw data field holds the color itself and is returned.
            return resourceId == 0 ? colorAttr.data : ContextCompat.getColor(context, resourceId);
        }

        /**
         * Throws UninitializedPropertyAccessException until onCreate has stored the client,
         * instead of returning null.
         */
        public final RxBleClient getAdsHelper() {
            RxBleClient client = App.getBleClient();
            if (client == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Messages.startMessage(-8577463160622355485L));
                throw null;
            }

            return client;
        }

        /**
         * Stores the text, which getAppId also returns, and mirrors it into a Crashlytics key.
         */
        public final void setPrimaryText(String text) {
            Intrinsics.checkNotNullParameter(text, Messages.startMessage(-8577463246521701405L));
            App.primaryText = text;
            FirebaseCrashlytics.getInstance().setCustomKey(Messages.startMessage(-8577463293766341661L), Intrinsics.stringPlus(Messages.startMessage(-8577463310946210845L), text));
        }

        /**
         * Takes effect right away by changing the default night mode. It uses the same 2 and 1
         * mapping as onCreate.
         */
        public final void setDarkMode(boolean enabled) {
            App.Companion appCompanion = App.companion;
            App.darkMode = enabled;
            if (enabled) {
                AppCompatDelegate.setDefaultNightMode(2);
            } else {
                AppCompatDelegate.setDefaultNightMode(1);
            }
        }

        public final void setAccentColor(int color) {
            Messages.startMessage(-8577463366780785693L);
            Integer.toHexString(color);
            // The key is written after the assignment, so it records the new accent color.
            App.accentColor = color;
            FirebaseCrashlytics.getInstance().setCustomKey(Messages.startMessage(-8577463456975098909L), Intrinsics.stringPlus(Messages.startMessage(-8577463529989542941L), App.accentColor));
        }

        /**
         * Both checks throw UninitializedPropertyAccessException before onCreate has set
         * analytics.
         */
        public final FirebaseAnalytics getAnalytics() {
            if (App.getAnalytics() == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Messages.startMessage(-8577463534284510237L));
                throw null;
            }

            FirebaseAnalytics analytics = App.getAnalytics();
            if (analytics == null) {
                Intrinsics.throwUninitializedPropertyAccessException(Messages.startMessage(-8577463615888888861L));
                throw null;
            }

            return analytics;
        }
    }
}
