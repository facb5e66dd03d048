/*
 * Creates an XYAdHandler for the position and container, then passes ooOoOoo a listener that
 * forwards five SDK events to the given Kotlin functions, ignoring what those functions return.
 * StartupView supplies the functions and gets the handler back to drive it.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.xiang.yun.common.base.common.ad.XYAdRequest;
import com.xiang.yun.major.adcore.core.XYAdHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Builds an ad handler for a position whose events go to the given callbacks. */
public final class AdHandlerFactory {

    public static XYAdHandler create(Activity activity, String position, ViewGroup container,
            Function0<?> onLoaded, Function1<? super String, ?> onLoadFailed,
            Function1<? super String, ?> onShowFailed, Function0<?> onShown, Function0<?> onClosed) {
        XYAdHandler handler = new XYAdHandler(activity, new XYAdRequest(position, container));
        handler.ooOoOoo(new AdEventListener() {
            @Override
            public void onAdLoaded() {
                onLoaded.invoke();
            }

            @Override
            public void onAdFailed(String error) {
                onLoadFailed.invoke(error);
            }

            @Override
            public void onAdError(int code, String error) {
                // The code is dropped and only the message reaches onShowFailed, just as
                // onAdFailed passes only its message to onLoadFailed.
                onShowFailed.invoke(error);
            }

            @Override
            public void onAdShown() {
                onShown.invoke();
            }

            @Override
            public void onAdClosed() {
                onClosed.invoke();
            }
        });
        return handler;
    }
}
