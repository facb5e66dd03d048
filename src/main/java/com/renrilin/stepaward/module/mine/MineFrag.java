package com.renrilin.stepaward.module.mine;

import com.renrilin.stepaward.base.fragment.BaseFragment;

/** The mine tab page. */
public class MineFrag extends BaseFragment {
}
