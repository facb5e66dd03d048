// Stand-in for the ad SDK's request, which cannot be had: the ad position and where to show it.
package com.xiang.yun.common.base.common.ad;

import android.view.ViewGroup;

public class XYAdRequest {
    private final String position;
    private final ViewGroup container;

    public XYAdRequest(String position, ViewGroup container) {
        this.position = position;
        this.container = container;
    }

    public String getPosition() {
        return position;
    }

    public ViewGroup getContainer() {
        return container;
    }
}
