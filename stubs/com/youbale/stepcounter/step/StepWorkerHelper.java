// Stand-in for the step-counter library (com.youbale.stepcounter), a device stand-in.
package com.youbale.stepcounter.step;

import android.content.Context;

/** The library's periodic step work. */
public class StepWorkerHelper {

    /** Makes sure the step counter is counting. */
    public static void doStepWork(Context context) {
        StepCounter.getInstance(context).init();
    }
}
