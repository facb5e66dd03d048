package com.renrilin.stepaward.module.fragment;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** The step tab page. */
public class StepFragment extends BaseFragment {
}
