package com.renrilin.stepaward.module.fuli.fragment;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** The welfare tab page. */
public class FuLiFragment extends BaseFragment {
}
