/*
 * Runnable that, when run, stops ScooterService through the stored FragmentActivity using an
 * explicit Intent for that service class.
 */
package dalvik.app.support;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.selrovo.m365tools.ScooterService;
import app.selrovo.m365tools.fragments.ScooterBasicInformationFragment;

public final class StopScooterServiceRunnable implements Runnable {
   public final FragmentActivity activity;

   public StopScooterServiceRunnable(FragmentActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      Activity scooterActivity = this.activity;
      int value = ScooterBasicInformationFragment.zeroValue;
      Intent intent = new Intent(scooterActivity, ScooterService.class);
      scooterActivity.toString();
      // If the service is not running, stopService returns false and nothing changes; the return
      // value is not checked.
      scooterActivity.stopService(intent);
   }
}
