package com.renrilin.stepaward.module.fragment;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** An empty tab page. */
public class EmptyFragment extends BaseFragment {
}
