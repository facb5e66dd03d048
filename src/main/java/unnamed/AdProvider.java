package unnamed;

import android.app.Activity;

/** Gives the app its ads. */
public interface AdProvider {

    /** Loads an ad ahead of time, so that it is ready when shown. */
    void prepare(Activity activity);
}
