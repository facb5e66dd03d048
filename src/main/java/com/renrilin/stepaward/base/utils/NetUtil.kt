package com.renrilin.stepaward.base.utils

import com.blankj.utilcode.util.Utils

import unnamed.CallbackResult
import unnamed.NetworkChecker

object NetUtil {

    /** Runs success when the device is online, fail otherwise. */
    fun checkNetwork(success: () -> CallbackResult?, fail: () -> CallbackResult?) {
        if (NetworkChecker.isAvailable(Utils.getApp())) {
            success()
        } else {
            fail()
        }
    }
}
