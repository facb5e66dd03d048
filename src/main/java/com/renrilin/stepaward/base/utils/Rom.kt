/*
 * Compares both Build.MANUFACTURER and Build.BRAND with "huawei" ignoring case, so one match is
 * enough; a null field counts as no match.
 */
package com.renrilin.stepaward.base.utils

import android.os.Build

object Rom {

    /** Whether the device is a Huawei one, by its manufacturer or brand. */
    fun isHuawei(): Boolean {
        return "huawei".equals(Build.MANUFACTURER, ignoreCase = true) ||
                "huawei".equals(Build.BRAND, ignoreCase = true)
    }
}
