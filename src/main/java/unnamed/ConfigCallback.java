/*
 * A callback pair for config requests; ResultCallback fixes T to Object.
 */
package unnamed;

/** Answer of a config request: the data, or the error's message. */
public interface ConfigCallback<T> {

    void onSuccess(T data);

    void onFail(String error);
}
