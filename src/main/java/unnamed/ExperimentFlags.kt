/*
 * Reads each experiment switch from the default preferences at call time; every switch is off
 * until something stores true under its key.
 */
package unnamed

import com.blankj.utilcode.util.SPStaticUtils

/** The app's experiment switches, kept in the app's preferences. */
object ExperimentFlags {

    /** Whether the guide comes with ads. */
    fun isGuideAdEnabled(): Boolean = SPStaticUtils.getBoolean("experiment_guide_ad", false)

    /** Whether the launch ads take their position from the intent. */
    fun isAdPositionEnabled(): Boolean = SPStaticUtils.getBoolean("experiment_ad_position", false)

    fun useCustomMainPage(): Boolean = SPStaticUtils.getBoolean("experiment_custom_main_page", false)
}
