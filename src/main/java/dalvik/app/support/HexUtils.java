package dalvik.app.support;

import android.app.Application;
import android.content.Context;

import app.selrovo.m365tools.billing.BillingDataSource;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlinx.coroutines.GlobalScope;

/**
 * Static helpers under the name the first commit calls them by.
 */
public final class HexUtils {
    private HexUtils() {
    }

    /** The application's Remote Config instance (AppComponent keeps one). */
    public static FirebaseRemoteConfig createRemoteConfig(UtilityHolder module) {
        return FirebaseRemoteConfig.getInstance();
    }

    /**
     * The application's billing data source (AppComponent keeps one). The known in-app products
     * are the three premium tiers whose details the premium screen shows. The code names each
     * tier under one hidden key where it shows it and another where it buys it (onClick); with
     * tokens standing in for the hidden text, both names are listed so either finds its details.
     */
    public static BillingDataSource createBillingDataSource(UtilityHolder module, Context context) {
        String[] inappSkus = {
                StringLookup.lookup(-8577561163186115613L),
                StringLookup.lookup(-8577561240495526941L),
                StringLookup.lookup(-8577561317804938269L),
                StringLookup.lookup(-8577562022179574813L),
                StringLookup.lookup(-8577561944870163485L),
                StringLookup.lookup(-8577562099488986141L)};
        return new BillingDataSource((Application) context.getApplicationContext(), GlobalScope.INSTANCE, inappSkus, new String[0]);
    }

    /** The bytes as upper-case hex pairs separated by spaces. */
    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(sb.length() == 0 ? "" : " ").append(String.format("%02X", b));
        }
        return sb.toString();
    }

    /** Logs a frame as hex (debug log of the frames sent). */
    public static void logHex(byte[] bytes) {
        android.util.Log.d("HexUtils", toHex(bytes));
    }
}
