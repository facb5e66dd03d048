/*
 * Starts step counting when the fragment loads its data. On the first run, tracked by a boolean in
 * SharedPreferences, it submits a step count of 0 through the presenter. It then starts the
 * counter and the worker in both the success and the failure callbacks. On later runs it starts
 * them directly. onDestroyView empties the cached view map.
 */
package com.renrilin.stepaward.module.fuli.fragment

import android.view.View

import com.blankj.utilcode.util.SPStaticUtils
import com.youbale.stepcounter.step.StepCounter
import com.youbale.stepcounter.step.StepWorkerHelper
import com.youbale.stepcounter.step.presenter.StepCountPresenter
import com.youbale.stepcounter.step.view.StepCountView

import unnamed.StringRes

class StepFragment : DynamicFuLiFragment() {
    private val initFlagKey = StringRes.decode("")

    override fun initData() {
        super.initData()
        initStepCounter()
    }

    private fun initStepCounter() {
        if (!SPStaticUtils.getBoolean(initFlagKey)) {
            // The flag is saved before the submission, so later runs take the direct path even if
            // this request never calls back.
            SPStaticUtils.put(initFlagKey, true)
            val presenter = StepCountPresenter(context, object : StepCountView() {
                override fun onStepNumFromNet(stepNum: Int) {
                    StepCounter.getInstance(activity).init()
                    StepWorkerHelper.doStepWork(activity)
                }

                override fun onStepNumFromNetFail() {
                    StepCounter.getInstance(activity).init()
                    StepWorkerHelper.doStepWork(activity)
                }
            })
            // Both callbacks do the same work, so the counter starts whether or not the submission
            // succeeds.
            presenter.submitStep(0)
        } else {
            StepCounter.getInstance(activity).init()
            StepWorkerHelper.doStepWork(activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views are dropped with the view hierarchy, so none outlive it.
        clearCachedViews()
    }

    private fun clearCachedViews() {
        cachedViews.clear() // 清理缓存
    }

    // 存储已加载的 View
    private val cachedViews = mutableMapOf<Int, View>()
}
