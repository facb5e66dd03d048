// Stand-in for the ad SDK's video-ad transition bean, which cannot be had: the ad to show after
// the transition and the tips shown meanwhile.
package com.xiang.yun.component.beans;

import com.xiang.yun.common.base.common.ad.XYAdRequest;

public class VideoAdTransitionBean {
    private String adId;
    private String tips;

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    /** A request for the ad id, shown over the activity's content. */
    public XYAdRequest getAdRequest() {
        return new XYAdRequest(adId, null);
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
