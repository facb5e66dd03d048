// Stand-in for the step-counter library (com.youbale.stepcounter), a device stand-in.
package com.youbale.stepcounter.step.view;

/** Hears the answer to a step submission. */
public abstract class StepCountView {

    /** The server took the steps and answered with this step number. */
    public abstract void onStepNumFromNet(int stepNum);

    /** The steps could not be sent. */
    public abstract void onStepNumFromNetFail();
}
