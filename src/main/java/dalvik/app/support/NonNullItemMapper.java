package dalvik.app.support;

public final class NonNullItemMapper implements Mapper {
   public static final NonNullItemMapper INSTANCE = new NonNullItemMapper();

   /**
    * Returns the item unchanged and fails only when it is null.
    */
   @Override
   public final Object apply(Object value) {
      ObservableStream item = (ObservableStream) value;
      int flag = ScooterSession.defaultFlag;
      Preconditions3.checkNotNullParameter(item, "item");
      return item;
   }
}
