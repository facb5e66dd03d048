/*
 * prepare creates a new XYAdHandler for getAdUnitId() with no container, passes ooOoOoo the
 * listener from getListener(), then calls oOOOo. Each call replaces the handler kept from the call
 * before.
 */
package unnamed;

import android.app.Activity;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.core.XYAdHandler;

/** The app's ad provider: preloads its ad unit through the ad SDK. */
public class AppAdProvider extends AdWrapper {
    private XYAdHandler preloaded;

    public AppAdProvider(AdDelegate delegate) {
        super(delegate);
    }

    @Override
    public void prepare(Activity activity) {
        preloaded = new XYAdHandler(activity, new XYAdRequest(getAdUnitId(), null));
        preloaded.ooOoOoo(getListener());
        preloaded.oOOOo();
    }
}
