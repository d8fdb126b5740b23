/*
 * Abstract transfer event that records a direction, an id, a size and an elapsed time, and is
 * built through a builder. create starts a TransferEventImpl builder with the direction and id set
 * and with size and elapsed both at zero.
 */
package dalvik.app.support;

import com.google.android.gms.internal.firebase_auth_api.zzvo;

public abstract class TransferEvent extends LegacyBase {
   public static Builder create(Direction direction, long id) {
      TransferEventImpl.Builder builder = new TransferEventImpl.Builder();
      zzvo.O000OO0OO0OOO00OO000(direction, "type");
      builder.direction = direction;
      builder.id = id;
      builder.setSize(0L);
      builder.elapsed = 0L;
      return builder;
   }

   public abstract Direction getDirection();

   public abstract long getElapsed();

   public abstract long getSize();

   public abstract long getId();

   public abstract static class Builder {
      public abstract TransferEvent build();

      public abstract Builder setSize(long size);
   }

   /**
    * Whether the transfer was sent or received.
    */
   public static enum Direction {
      SENT,
      RECEIVED;

      private Direction() {
      }
   }
}
