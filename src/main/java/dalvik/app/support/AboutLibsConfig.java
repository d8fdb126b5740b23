/*
 * Serializable settings for a library-list screen: which libraries to include, exclude or
 * auto-detect, a set of display toggles, a theme id, custom license texts and the activity class
 * to open, which defaults to LibsActivity. startActivity puts the whole object into an Intent as
 * the "data" extra, adds the theme id as a separate extra and starts activityClass from the given
 * context.
 */
package dalvik.app.support;

import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Field;
import android.content.Context;
import android.content.Intent;

import com.mikepenz.aboutlibraries.ui.LibsActivity;

import java.io.Serializable;
import java.util.HashMap;

public final class AboutLibsConfig implements Serializable {
   public String aboutName;
   public String aboutDescription;
   public String aboutVersion;
   public String aboutAuthor;
   public String aboutWebsite;
   public String aboutLicense;
   public String aboutAppName;
   public String aboutIconUrl;
   public boolean showVersion;
   public String[] includeLibraries;
   public String[] excludeLibraries;
   public String[] autoDetectLibraries;
   /** Detect the libraries from their resource strings (given in fields). */
   public boolean excludeLibrariesEnabled;
   /** Names of the app's string resources, where the library descriptions are looked up. */
   public String[] fields = new String[0];
   public boolean sort = true;
   public boolean showIcon;
   public boolean showAppVersion;
   public boolean showLicense;
   public boolean showAuthor;
   public boolean showWebsite;
   public boolean showLicenseText;
   public boolean showDescription;
   public boolean showSubtitle;
   public int themeResId;
   public final HashMap<String, HashMap<String, String>> customLicenseTexts;
   public Class<?> activityClass;

   /**
    * Array fields start empty rather than null. Most show flags start true, while showVersion,
    * showIcon and showAppVersion keep the Java default of false.
    */
   public AboutLibsConfig() {
      this.includeLibraries = new String[0];
      this.excludeLibraries = new String[0];
      this.autoDetectLibraries = new String[0];
      this.showLicense = true;
      this.showAuthor = true;
      this.showWebsite = true;
      this.showLicenseText = true;
      this.showDescription = true;
      this.showSubtitle = true;
      // -1 is the default theme id and is passed unchanged under ABOUT_LIBRARIES_THEME.
      this.themeResId = -1;
      this.customLicenseTexts = new HashMap<>();
      this.activityClass = LibsActivity.class;
   }

   /** The names of the given fields, as the library reads R.string. */
   public static String[] toStringArray(Field[] fields) {
      // For fields named "a" and "b" this returns {"a", "b"}. An empty array gives an empty
      // result, and a null array throws NullPointerException on length.
      String[] names = new String[fields.length];
      for (int i = 0; i < fields.length; i++) {
         names[i] = fields[i].getName();
      }
      return names;
   }

   public final void startActivity(Context ctx) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Class<?> clazz = this.activityClass;
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      int length = this.includeLibraries.length;
      Intent intent = new Intent(ctx, clazz);
      // The config goes into the Intent as a Serializable, so every field added to this class must
      // be serializable too, or the Intent cannot be parceled.
      intent.putExtra("data", this);
      intent.putExtra("ABOUT_LIBRARIES_THEME", this.themeResId);
      intent.addFlags(268435456);
      ctx.startActivity(intent);
   }
}
