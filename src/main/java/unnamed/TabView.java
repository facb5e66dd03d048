/*
 * Lets a presenter drive the main screen without touching its views: it replaces the tabs,
 * switches the style, shows or hides the guide and mask, and reports how the ad flow is going.
 */
package unnamed;

import com.renrilin.stepaward.module.main.bean.MainTabBean;

import java.util.List;

/** The main screen, as its presenter drives it. */
public interface TabView {

    void updateTabs(List<MainTabBean> tabBeans, boolean hasTabs);

    void showDefaultStyle();

    void showFlavorStyle();

    void showGuide();

    void showGuideWithAd();

    void hideGuide();

    void setMaskVisibility(int visibility);

    void hideLoading();

    void prepareAdShow();

    void onCountdownProgress(Integer progress);

    void onAdFlowFinished();
}
