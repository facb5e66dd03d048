package unnamed;

/** A listener that a {@link LifecycleListenerManager} tells of T's start, stop and destroy. */
public interface LifecycleListener<T> extends LifecycleCallbacks {}
