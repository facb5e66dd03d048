/*
 * getContainer looks up R.id.ad_container in the top activity and returns null when there is no
 * activity or no such view. show and hide do nothing for null.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.renrilin.stepaward.R

/** The main screen's ad container, where the reward ad shows. */
object AdContainerHolder {

    fun getContainer(): ViewGroup? = ActivityUtils.getTopActivity()?.findViewById(R.id.ad_container)

    fun show(container: ViewGroup?) {
        container?.visibility = View.VISIBLE
    }

    fun hide(container: ViewGroup?) {
        container?.visibility = View.GONE
    }
}
