package com.renrilin.stepaward.business.net.bean.guide;

/** The reward of the new-user guide; the app reads none of its fields. */
public class GuideRewardInfo {
}
