/*
 * Wraps one AppMeasurement object as a process-wide singleton and forwards user-property and
 * conditional-user-property calls to it. getInstance builds it once under double-checked locking.
 * When firebaseApp.hash() is true, it also seeds the startup bundle with the data-collection
 * default and subscribes so that later changes reach the measurement through hmac. Conditional
 * properties pass through zzc methods in each direction between the connector and measurement
 * types.
 */
package com.google.firebase.analytics.connector;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.internal.zza;
import com.google.firebase.analytics.connector.internal.zzc;
import com.google.firebase.events.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The Firebase Analytics connector implementation.
 */
public class AnalyticsConnectorImpl implements AnalyticsConnector {
  /**
   * A concurrent map, so entries can be added or removed from different threads without outside
   * locking.
   */
  @VisibleForTesting final Map<String, zza> analyticsListeners;
  @VisibleForTesting private final AppMeasurement appMeasurement;
  /**
   * Volatile so a thread that sees a non-null value also sees the fully built object, which the
   * unlocked first check in getInstance depends on.
   */
  private static volatile AnalyticsConnector instance;

  private AnalyticsConnectorImpl(AppMeasurement appMeasurement) {
    Preconditions.checkNotNull(appMeasurement);
    this.appMeasurement = appMeasurement;
    this.analyticsListeners = new ConcurrentHashMap<>();
  }

  @KeepForSdk
  public static AnalyticsConnector getInstance(
      FirebaseApp firebaseApp, Context context, Subscriber subscriber) {

    Preconditions.checkNotNull(firebaseApp);
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(subscriber);
    Preconditions.checkNotNull(context.getApplicationContext());
    // The first check skips locking once the instance exists; the second, inside the lock, stops
    // two racing callers from both building one.
    if (instance == null) {
      synchronized (AnalyticsConnectorImpl.class) {
        if (instance == null) {
          Bundle bundle = new Bundle(1);
          if (firebaseApp.hash()) {
            // Forward changes of the data collection default to the measurement instance.
            subscriber.subscribe(
                DataCollectionDefaultChange.class,
                Runnable::run,
                event -> {
                  boolean enabled =
                      ((DataCollectionDefaultChange) event.sha256()).hmac;
                  // The subscription is registered before instance is assigned below, so taking
                  // the class lock makes a handler running on another thread wait until
                  // getInstance has finished assigning it.
                  synchronized (AnalyticsConnectorImpl.class) {
                    ((AnalyticsConnectorImpl) AnalyticsConnectorImpl.instance).appMeasurement
                        .hmac(enabled);
                  }
                });
            // Gives the measurement the current default at startup; later changes arrive only
            // through the subscription above.
            bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
          }
          instance = new AnalyticsConnectorImpl(AppMeasurement.hmac(context, bundle));
        }
      }
    }
    return instance;
  }

  @KeepForSdk
  @Override
  public final Map<String, Object> getUserProperties(boolean includeInternal) {
    return appMeasurement.sha256(includeInternal);
  }

  @KeepForSdk
  @Override
  public final void setConditionalUserProperty(
      AnalyticsConnector.ConditionalUserProperty conditionalUserPropertyData) {
    // A property that zzc.hmac rejects is dropped silently, with no exception or return value to
    // signal it.
    if (!zzc.hmac(conditionalUserPropertyData)) {
      return;
    }
    appMeasurement.setConditionalUserProperty(
        zzc.sha256(conditionalUserPropertyData));
  }

  @Override
  @KeepForSdk
  public final void clearConditionalUserProperty(
      String name, String appId, Bundle params) {
    appMeasurement.clearConditionalUserProperty(name, appId, params);
  }

  @KeepForSdk
  @Override
  public final List<AnalyticsConnector.ConditionalUserProperty> getConditionalUserProperties(
      String origin, String propertyNamePrefix) {
    // A fresh list is built on each call and stays empty when the measurement returns no matching
    // properties.
    List<AnalyticsConnector.ConditionalUserProperty> userPropertiesList = new ArrayList<>();
    for (AppMeasurement.ConditionalUserProperty propertyData :
        appMeasurement.getConditionalUserProperties(origin, propertyNamePrefix)) {
      userPropertiesList.add(
          zzc.hmac(propertyData));
    }
    return userPropertiesList;
  }

  @Override
  @KeepForSdk
  public final int getMaxUserProperties(String appId) {
    return appMeasurement.getMaxUserProperties(appId);
  }
}
