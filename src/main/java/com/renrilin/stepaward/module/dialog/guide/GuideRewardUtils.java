/*
 * Reads the "guide_finished" flag from utilcode's default SharedPreferences and returns false
 * until true has been stored under that key.
 */
package com.renrilin.stepaward.module.dialog.guide;

import com.blankj.utilcode.util.SPStaticUtils;

/** The new-user guide's state, kept in the app's preferences. */
public final class GuideRewardUtils {

    public static boolean isFinishGuide() {
        return SPStaticUtils.getBoolean("guide_finished", false);
    }
}
