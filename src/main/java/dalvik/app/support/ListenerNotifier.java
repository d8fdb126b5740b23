/*
 * Runnable that re-runs the owner's query and passes the same result list to every registered
 * observer.
 */
package dalvik.app.support;

import java.util.Iterator;
import java.util.List;

public class ListenerNotifier implements Runnable {
   public final ObservableQuery owner;

   public ListenerNotifier(ObservableQuery owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      // The query runs once per run call, not once per observer.
      List results = this.owner.query.find();
      Iterator iterator = this.owner.observers.iterator();

      while(iterator.hasNext()) {
         ((ResultCallback3)iterator.next()).accept(results);
      }

   }
}
