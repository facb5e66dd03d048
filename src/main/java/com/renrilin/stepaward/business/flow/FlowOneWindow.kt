/*
 * Shows a floating view over other apps through WindowManager, holding a random number from 5 to
 * 20 that needs no network. Tapping hides the number, and a delayed task shows it again with a new
 * random value five minutes later. While the number is hidden, further taps do nothing. Once the
 * view is added, a posted task moves it to the right edge, because its width is only known after
 * layout. dismiss removes the view only while it is attached and clears both references, so show
 * can run again and a pending task finds numberText null and does nothing.
 */
package com.renrilin.stepaward.business.flow

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.renrilin.stepaward.business.R
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils

import kotlin.random.Random

import unnamed.FloatTouchListener
import unnamed.FloatWindow
import unnamed.FloatWindowHelper
import unnamed.ViewUtils

/**
 * 不联网，假刷新样式
 */
class FlowOneWindow : FloatWindow {
    private var floatView: View? = null
    private var numberText: TextView? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun show(context: Context, windowManager: WindowManager) {
        // A second call while a view is already shown returns here, so no duplicate window is
        // added.
        if (floatView != null) return

        val inflater = LayoutInflater.from(context)
        floatView = inflater.inflate(R.layout.layout_flow_one, null)

        val layoutParams = FloatWindowHelper.createLayoutParams()

        floatView?.setOnTouchListener(FloatTouchListener(layoutParams, windowManager) onClick@{
            //防止多次点击
            val textView = numberText ?: return@onClick
            // The number's visibility serves as the cooldown flag: while it is hidden, taps are
            // ignored.
            if (textView.visibility != View.VISIBLE) return@onClick
            ViewUtils.hide(textView)

            // 5 * 60 * 1000 = 300000 ms, which is five minutes.
            ThreadUtils.runOnUiThreadDelayed({
                if (numberText != null) {
                    numberText?.let { ViewUtils.show(it) }
                    //5-20之间的随机数
                    numberText?.text = (5..20).random(Random).toString()
                }
            }, 5 * 60 * 1000L)
        })
        numberText = floatView?.findViewById(R.id.tv_num)
        numberText?.text = (5..20).random(Random).toString()

        windowManager.addView(floatView, layoutParams)

        // post runs after the first layout pass, so it.width holds the measured width and not 0.
        floatView?.post {
            updatePosition(layoutParams, windowManager)
        }

    }

    private fun updatePosition(layoutParams: WindowManager.LayoutParams, windowManager: WindowManager) {
        floatView?.let {
            // 设置右侧边距
            layoutParams.x =  ScreenUtils.getScreenWidth() - it.width -
                    FloatWindowHelper.getRightMargin()
            windowManager.updateViewLayout(it, layoutParams)
        }
    }


    override fun dismiss(windowManager: WindowManager) {
        // windowToken is non-null only while the view is attached, so removeView is never called
        // on a detached view.
        if (floatView != null && floatView?.windowToken != null) {
            windowManager.removeView(floatView)
            floatView = null
            numberText = null
        }
    }

    companion object
}
