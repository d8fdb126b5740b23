/*
 * ThemeColors variant fixed to one color int, ignoring the theme of the context.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;

public final class ConstantColor extends ThemeColors {
   public final int colorValue;

   public ConstantColor(int color) {
      super(null);
      this.colorValue = color;
   }

   @Override
   public int getColorRes(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return this.colorValue;
   }

   @Override
   public ColorStateList getColorStateList(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // A state list that yields the same color for every state.
      return ColorStateList.valueOf(this.colorValue);
   }
}
