package unnamed;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps a weakly referenced set of {@link LifecycleListener} objects and forwards
 * start, stop and destroy events to a snapshot of them.
 *
 * @see LifecycleListener
 */
public final class LifecycleListenerManager implements LifecycleCallbacks {
  public final Set<LifecycleListener<?>> lifecycleListeners = Collections
      .newSetFromMap(new WeakHashMap<LifecycleListener<?>, Boolean>());
  
  /** Adds the lifecycle listener. */
  public void addListener(@NonNull LifecycleListener<?> lifecycleListener) {
    lifecycleListeners.add(lifecycleListener);
  }
  
  /** Removes the lifecycle listener. */
  public void removeListener(@NonNull LifecycleListener<?> lifecycleListener) {
    lifecycleListeners.remove(lifecycleListener);
  }
  
  /** Returns a snapshot of all currently added listeners. */
  @NonNull
  public List<LifecycleListener<?>> getListeners() {
    return CollectionUtils.snapshot(lifecycleListeners);
  }
  
  @Override
  public void onDestroy() {
    for (LifecycleListener<?> lifecycleListener : CollectionUtils.snapshot(lifecycleListeners)) {
      lifecycleListener.onDestroy();
    }
  }
  
  @Override
  public void onStart() {
    for (LifecycleListener<?> lifecycleListener : CollectionUtils.snapshot(lifecycleListeners)) {
      lifecycleListener.onStart();
    }
  }
  
  @Override
  public void onStop() {
    for (LifecycleListener<?> lifecycleListener : CollectionUtils.snapshot(lifecycleListeners)) {
      lifecycleListener.onStop();
    }
  }
  
  /** Removes all currently added listeners. */
  public void clearListeners() {
    lifecycleListeners.clear();
  }
}
