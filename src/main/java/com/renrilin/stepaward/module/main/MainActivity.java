/*
 * Binds the layout's views, hands itself to MainTabPresenter as the TabView and reacts to the
 * presenter's calls. updateTabs builds one text tab per page, selectTab puts the page into
 * fl_content and colours the tabs, and the guide methods show and hide the guide, the mask and the
 * loading text.
 */
package com.renrilin.stepaward.module.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.fragment.BaseFragment;
import com.renrilin.stepaward.module.main.bean.MainTabBean;

import java.util.List;

import unnamed.MainTabPresenter;
import unnamed.TabView;

/** The main screen: one page a tab from the server, a tab bar, and the new-user guide. */
public class MainActivity extends AppCompatActivity implements TabView {
    private MainTabPresenter presenter;
    private LinearLayout tabBar;
    private View mask;
    private View guideView;
    private ViewGroup guideAdContainer;
    private TextView loadingView;
    private List<MainTabBean> tabs;
    private List<BaseFragment> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabBar = findViewById(R.id.ll_tabs);
        mask = findViewById(R.id.v_mask);
        guideView = findViewById(R.id.guide_view);
        guideAdContainer = findViewById(R.id.guide_ad_container);
        loadingView = findViewById(R.id.tv_loading);
        // Hiding the guide also stops onCountdownProgress from updating the loading text.
        guideView.setOnClickListener(v -> hideGuide());

        // The views are bound first because the TabView methods below read them. The presenter
        // then gets the launch intent before the styling, the guide check and the loading.
        presenter = new MainTabPresenter(this, this);
        presenter.handleDeepLink(getIntent());
        presenter.applyFlavorStyle();
        presenter.showGuideIfNeeded();
        presenter.startLoading();
    }

    @Override
    public void updateTabs(List<MainTabBean> tabBeans, boolean hasTabs) {
        pages = presenter.createTabFragments(tabBeans);
        // Without pages, the tab bar and the stored tab list stay as they were.
        if (pages == null) {
            return;
        }
        tabs = tabBeans;
        tabBar.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = new TextView(this);
            tab.setText(tabs.get(i).getTitle());
            tab.setGravity(Gravity.CENTER);
            // A copy for each iteration, since the lambda can capture only effectively final
            // values.
            int index = i;
            tab.setOnClickListener(v -> onTabClicked(index));
            // Width 0 with weight 1 gives every tab an equal share of the bar.
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        selectTab(presenter.defaultTabIndex);
    }

    private void onTabClicked(int index) {
        // true means the presenter handled the click and the page stays; with false, tapping tab 2
        // calls selectTab(2).
        if (!presenter.handleTabClick(tabs.get(index), this)) {
            selectTab(index);
        }
    }

    private void selectTab(int index) {
        // With three pages, an index of 3 or more changes nothing.
        if (index >= pages.size()) {
            return;
        }
        // commitAllowingStateLoss allows the switch after the activity's state has been saved,
        // where commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, pages.get(index)).commitAllowingStateLoss();
        // Every child is a TextView because updateTabs adds only TextViews; the chosen one gets
        // the highlight colour.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(i == index ? Color.parseColor("#E65100") : Color.DKGRAY);
        }
        presenter.onTabIndexChanged(index);
    }

    @Override
    public void showDefaultStyle() {
        tabBar.setBackgroundColor(Color.parseColor("#EEEEEE"));
    }

    @Override
    public void showFlavorStyle() {
        tabBar.setBackgroundColor(Color.parseColor("#FFE0B2"));
    }

    @Override
    public void showGuide() {
        guideView.setVisibility(View.VISIBLE);
    }

    /** Shows the guide and starts its ads. */
    @Override
    public void showGuideWithAd() {
        // The mask goes up with the guide, and initAds runs before the feed, banner and
        // interstitial ads are set up in the guide's container.
        showGuide();
        mask.setVisibility(View.VISIBLE);
        presenter.initAds();
        presenter.initFeedAd(guideAdContainer);
        presenter.initBannerAd(guideAdContainer);
        presenter.initInterstitialAd(guideAdContainer);
        presenter.resumeFeed();
    }

    @Override
    public void hideGuide() {
        guideView.setVisibility(View.GONE);
    }

    @Override
    public void setMaskVisibility(int visibility) {
        mask.setVisibility(visibility);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void prepareAdShow() {
        // Shows the plain loading text, without the percentage that onCountdownProgress adds.
        loadingView.setText(R.string.loading);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCountdownProgress(Integer progress) {
        // The countdown belongs to the guide: once the guide is gone, its progress no longer shows.
        if (guideView.getVisibility() != View.VISIBLE) {
            return;
        }
        // With progress 40, this reads the loading string followed by " 40%".
        loadingView.setText(getString(R.string.loading) + " " + progress + "%");
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdFlowFinished() {
        // Undoes showGuideWithAd and prepareAdShow together: the guide, the loading text and the
        // mask all go.
        hideGuide();
        hideLoading();
        mask.setVisibility(View.GONE);
    }
}
