package dalvik.app.support;

public final class LogTag {
   public final String tag;

   public LogTag(String tag) {
      super();
      // A null tag is rejected at construction time.
      Preconditions3.checkParameterNotNull(tag, "tag");
      this.tag = tag;
   }
}
