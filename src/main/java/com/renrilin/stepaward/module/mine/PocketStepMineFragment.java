package com.renrilin.stepaward.module.mine;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** The mine tab page of tab id 82. */
public class PocketStepMineFragment extends BaseFragment {
}
