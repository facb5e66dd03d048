package com.renrilin.stepaward.business.web;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** The web page of a tab's url. */
public class SceneSdkWebFragment extends BaseFragment {
}
