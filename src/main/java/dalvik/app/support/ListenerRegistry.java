/*
 * Abstract base that holds a copy-on-write listener list and an enabled flag; subclasses define
 * dispatch.
 */
package dalvik.app.support;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerRegistry {
  /**
   * Copy-on-write, so dispatch can iterate the list while listeners are added or removed.
   */
  public CopyOnWriteArrayList<ChangeListener> listeners = new CopyOnWriteArrayList<>();
  public boolean enabled;

  public ListenerRegistry(boolean initialState) {
    enabled = initialState;
  }

  public abstract void dispatch();
}
