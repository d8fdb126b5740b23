/*
 * Identity mapping function that casts its input to Observable, checks that it is non-null and
 * returns it unchanged.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class NonNullItemMapper implements Function {
   public static final NonNullItemMapper INSTANCE = new NonNullItemMapper();

   @Override
   public final Object apply(Object value) {
      Observable item = (Observable) value;
      int flag = app.selrovo.m365tools.fragments.ScooterBasicInformationFragment.zeroValue;
      // A null item passes the cast but throws here instead of being passed on; a non-Observable
      // value fails the cast first.
      Intrinsics.checkNotNullParameter(item, "item");
      return item;
   }
}
