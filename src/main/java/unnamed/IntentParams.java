package unnamed;

import android.content.Intent;

/** Another name for {@link IntentUtils}. */
public final class IntentParams {

    public static String getString(Intent intent, String key) {
        return IntentUtils.getStringExtra(intent, key);
    }
}
