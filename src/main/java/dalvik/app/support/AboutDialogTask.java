/*
 * Runs once on a Timer to open an about screen: it cancels its own timer, then claims the shared
 * started flag. Only if no one claimed the flag before, it detaches a database listener, fills an
 * AboutLibsConfig and starts it from the fragment's activity. The caller supplies the flag, the
 * timer and the listener, so any other holder of the same flag can keep this run from doing
 * anything.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;
import app.selrovo.m365tools.R;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AboutDialogTask extends TimerTask {
  public final Timer timer;
  public final AtomicBoolean started;
  public final ValueEventListener listener;
  public final String version;
  public final String buildType;
  public final ScooterBasicInformationFragment fragment;

  public AboutDialogTask(Timer timer, AtomicBoolean started, ValueEventListener listener, String version, String buildType, ScooterBasicInformationFragment fragment) {
    this.timer = timer;
    this.started = started;
    this.listener = listener;
    this.version = version;
    this.buildType = buildType;
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // The timer is cancelled first, outside the flag check, so it stops even when the flag was
    // already set and the rest is skipped.
    this.timer.cancel();
    // Only continues if nothing else has claimed the flag yet.
    if (!this.started.getAndSet(true)) {
      // Detaching the listener from the database root reference means it gets no further callbacks
      // from that reference once this run has won the flag.
      FirebaseDatabase.getInstance().getReference().removeEventListener(this.listener);
      Intrinsics.stringPlus(StringLookup.lookup(-8577487835209471005L), this.started.get());
      AboutLibsConfig builder = new AboutLibsConfig();
      String[] excludeLibraries = {StringLookup.lookup(-8577487869569209373L),
          StringLookup.lookup(-8577487929698751517L), StringLookup.lookup(-8577487994123260957L),
          StringLookup.lookup(-8577488058547770397L), StringLookup.lookup(-8577488092907508765L),
          StringLookup.lookup(-8577488131562214429L)};
      builder.excludeLibraries = excludeLibraries;
      builder.excludeLibrariesEnabled = true;
      // Names of the public fields of R.string, read by reflection and turned into a String array
      // by AboutLibsConfig.toStringArray.
      Field[] fields = R.string.class.getFields();
      String[] fieldNames = AboutLibsConfig.toStringArray(fields);
      builder.fields = fieldNames;
      builder.sort = false;
      builder.themeResId = 2131951621;
      builder.showLicense = true;
      builder.showLicenseText = true;
      builder.showVersion = true;
      builder.showIcon = true;
      String description = this.version + StringLookup.lookup(-8577488277591102493L)
          + FirebaseRemoteConfig.getInstance()
          .getString(StringLookup.lookup(-8577488363490448413L))
          + StringLookup.lookup(-8577488423619990557L) + this.buildType;
      builder.aboutDescription = description;
      builder.showAppVersion = true;
      String appName = StringLookup.lookup(-8577488453684761629L);
      builder.aboutAppName = appName;
      // If the fragment is no longer attached, getActivity returns null and nothing opens, yet the
      // flag stays set and the listener stays removed, so a later run will not retry.
      FragmentActivity activity = this.fragment.getActivity();
      if (activity != null) {
        builder.startActivity(activity);
      }
    }
  }
}
