/*
 * Abstract ArrayPredicate whose isInRange passes its arguments, plus false, to zzvo.
 */
package dalvik.app.support;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

public abstract class DoubleArrayMatcher implements ArrayPredicate {
   public boolean isInRange(double[] array, int expectedCount, int index) {
      return zzvo.OOOOO0O000O000O000O0(array, expectedCount, index, false);
   }
}
