/*
 * Runs exactly one of the two callbacks, synchronously on the caller's thread, depending on
 * NetworkChecker.isAvailable for the app context from Utils.getApp().
 */
package com.renrilin.stepaward.base.utils

import com.blankj.utilcode.util.Utils

import unnamed.NetworkChecker

object NetUtil {

    /** Runs success when the device is online, fail otherwise. */
    fun checkNetwork(success: () -> Unit, fail: () -> Unit) {
        if (NetworkChecker.isAvailable(Utils.getApp())) {
            success()
        } else {
            fail()
        }
    }
}
