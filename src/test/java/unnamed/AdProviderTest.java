/*
 * Checks three things. AppAdProvider takes its unit id and listener from an AdDelegate and
 * preloads through that listener. The provider AppComponents hands out falls back to defaults
 * where its settings are empty. FactoryPlanManager answers from the product id setting. Loads
 * complete on the main looper, so each prepare is followed by idling it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.renrilin.stepaward.module.manage.FactoryPlanManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdProviderTest {

    @Test
    public void providerPreloadsItsAdThroughItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] loaded = {false};
        AdEventListener listener = new AdEventListener() {
            @Override
            public void onAdLoaded() {
                loaded[0] = true;
            }
        };
        // The delegate returns null request info, yet the provider is expected to give a non-null
        // one, so it must supply its own.
        AppAdProvider provider = new AppAdProvider(new AdDelegate() {
            public AdEventListener getListener() {
                return listener;
            }

            public AdConfig getAdConfig() {
                return new AdConfig("unit");
            }

            public AdRequestInfo getRequestInfo() {
                return null;
            }
        });
        assertEquals("unit", provider.getAdUnitId());
        assertNotNull(provider.getRequestInfo());
        // prepare starts the load; idle delivers the queued result, which should reach the
        // listener's onAdLoaded.
        provider.prepare(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loaded[0]);
    }

    @Test
    public void appProviderFallsBackWhereItsSettingsHaveNothing() {
        // The cast itself checks that the app-wide provider is an AdWrapper; "preload" is the unit
        // id it is expected to fall back to.
        AdWrapper provider = (AdWrapper) AppComponents.getInstance().adProvider();
        assertEquals("preload", provider.getAdUnitId());
        assertNotNull(provider.getListener());
        assertNotNull(provider.getRequestInfo());
        // No assertion follows: the test passes as long as prepare and the work it queues throw
        // nothing.
        provider.prepare(Robolectric.buildActivity(Activity.class).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void productCheckAnswersFromTheSetting() {
        // With "stepaward" as the product id, the product is expected to be unlisted and two
        // fallback product ids to be offered.
        assertEquals("stepaward", AppComponents.getInstance().getAppConfig().getProductId());
        assertFalse(FactoryPlanManager.INSTANCE.isCurrentProductListed());
        assertEquals(2, FactoryPlanManager.INSTANCE.getFallbackProductIds().size());
    }
}
