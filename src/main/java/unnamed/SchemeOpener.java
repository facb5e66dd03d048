/*
 * Reads the scheme field from the style JSON and opens it with a view intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;

/** Opens the scheme that a tab's style names, e.g. {"scheme": "https://…"}. */
public final class SchemeOpener {

    public static void open(Context context, String style) {
        String scheme = JSON.parseObject(style).getString("scheme");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
        // The new-task flag lets a context that is not an activity start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
