// Stand-in for the step-counter library (com.youbale.stepcounter), a device stand-in: there is no
// step server, so a submission is answered on the main looper with the steps it carried.
package com.youbale.stepcounter.step.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.youbale.stepcounter.step.view.StepCountView;

/** Sends step counts and tells its view the answer. */
public class StepCountPresenter {
    private final Context context;
    private final StepCountView view;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public StepCountPresenter(Context context, StepCountView view) {
        this.context = context;
        this.view = view;
    }

    /** Submits the steps; the view hears the answer on the main looper. */
    public void submitStep(int steps) {
        handler.post(() -> {
            if (context == null) {
                view.onStepNumFromNetFail();
            } else {
                view.onStepNumFromNet(steps);
            }
        });
    }
}
