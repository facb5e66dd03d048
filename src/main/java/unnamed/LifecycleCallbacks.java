/*
 * The start, stop and destroy hooks that LifecycleListener extends.
 */
package unnamed;

/** Receives start, stop and destroy events. */
public interface LifecycleCallbacks {

    void onStart();

    void onStop();

    void onDestroy();
}
