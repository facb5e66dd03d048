/*
 * Counts from 1 to total in a coroutine of the given scope: onStart runs first, then onTick after
 * each TICK_MILLIS delay, and onFinish runs only when every tick has run. The returned Job is what
 * a caller cancels.
 */
package com.renrilin.stepaward.base.utils

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** A countdown that ticks its progress from 1 to total in a coroutine scope. */
object Timer {
    /** Time between two ticks. */
    const val TICK_MILLIS = 50L

    fun start(
        total: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Any?,
        onStart: () -> Any?,
        onFinish: () -> Any?,
        onCancel: () -> Any?
    ): Job = scope.launch {
        onStart()
        try {
            // With total 20 this gives 20 ticks over about 1000 ms; total 0 or below skips the
            // loop, so onFinish follows onStart at once.
            for (progress in 1..total) {
                delay(TICK_MILLIS)
                onTick(progress)
            }
        } catch (e: CancellationException) {
            onCancel()
            // Rethrowing keeps the job cancelled and skips onFinish.
            throw e
        }
        onFinish()
    }
}
