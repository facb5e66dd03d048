/*
 * Two callbacks for the launch screen's network check, each forwarding to one method of the launch
 * activity it holds.
 */
package unnamed

import com.renrilin.stepaward.module.lauch.LaunchAdOutActivity

/** The network check passed: the launch screen goes on to its ads. */
class SuccessCallback(private val activity: LaunchAdOutActivity) : () -> Unit {
    override fun invoke() = activity.onStartAdPlayback()
}

/** The network check failed: the launch screen opens the app without ads. */
class FailCallback(private val activity: LaunchAdOutActivity) : () -> Unit {
    override fun invoke() = activity.onOpenLaunchActivity()
}
