/*
 * A process-wide registry that builds the app's shared parts once and gives the same objects to
 * every caller through getInstance. The five tab getters all return the one TabModules object
 * under different interface types, so the tab modules share any state it holds. The ad provider
 * and the config are built lazily from string resources. This needs the application returned by
 * Utils.getApp to be set up before either is first called.
 */
package unnamed;

import com.blankj.utilcode.util.Utils;
import com.renrilin.stepaward.R;

/** Hands out the app's parts: the tab modules, app info, ad provider, main page and app config. */
public final class AppComponents {
    private static final AppComponents INSTANCE = new AppComponents();

    private final TabModules tabModules = new TabModules();
    private final AppInfo appInfo = new AppInfo();
    private final MainProvider mainProvider = new MainProvider();
    private AppAdProvider adProvider;
    private AppConfig appConfig;

    public static AppComponents getInstance() {
        return INSTANCE;
    }

    public Tab21Module getTab21Module() {
        return tabModules;
    }

    public Tab49Module getTab49Module() {
        return tabModules;
    }

    public Tab164Module getTab164Module() {
        return tabModules;
    }

    public Tab267Module getTab267Module() {
        return tabModules;
    }

    public Tab489Module getTab489Module() {
        return tabModules;
    }

    public AppInfo appInfo() {
        return appInfo;
    }

    public MainProvider mainProvider() {
        return mainProvider;
    }

    /** The ad provider, set up from the app's settings on first use. */
    public synchronized AdProvider adProvider() {
        // Both lazy getters synchronize on this object, so two threads never build two providers
        // or two configs.
        if (adProvider == null) {
            String adUnitId = Utils.getApp().getString(R.string.ad_unit_id);
            adProvider = new AppAdProvider(new AdSettings(new AdConfig(adUnitId)));
        }
        return adProvider;
    }

    public synchronized AppConfig getAppConfig() {
        if (appConfig == null) {
            appConfig = new AppConfig(Utils.getApp().getString(R.string.product_id));
        }
        return appConfig;
    }
}
