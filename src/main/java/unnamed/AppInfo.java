/*
 * Answers two facts for callers: the launch receiver's class name and the install channel read
 * from a string resource.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;
import com.renrilin.stepaward.R;
import com.renrilin.stepaward.module.lauch.LaunchReceiver;

/** Facts about the installed app. */
public class AppInfo {

    /** The receiver of the launch broadcast. */
    public String getReceiverClassName() {
        // Gives the fully qualified binary name.
        return LaunchReceiver.class.getName();
    }

    /** The channel the app was installed from, an app setting. */
    public String getSource() {
        return Utils.getApp().getString(R.string.app_source);
    }
}
