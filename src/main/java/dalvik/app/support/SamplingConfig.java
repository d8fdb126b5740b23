/*
 * Abstract sampling settings with a shared DEFAULT built in the static initializer from false and
 * two nulls; the required-property check there always passes because Boolean.FALSE is non-null.
 */
package dalvik.app.support;

public abstract class SamplingConfig {
  public static final SamplingConfig DEFAULT;

  static {
    // Verifies the required property is present before building the default instance
    String missing;
    if (Boolean.FALSE == null) {
      missing = " sampleToLocalSpanStore";
    } else {
      missing = "";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(Strings.concat("Missing required properties:", missing));
    }
    DEFAULT = new SamplingConfigImpl(false, null, null);
  }

  public abstract boolean isSampled();

  public abstract LocalSpanStore getLocalSpanStore();
}
