/*
 * Checks when StepFragment registers a listener for the step-counter sensor. A step counter is
 * added to Robolectric's sensor manager and the preferences are cleared. The first add saves a
 * boolean flag and registers nothing until queued main-looper work runs. All listeners are then
 * removed, and a second add registers one listener at once, because the flag is already set.
 */
package com.renrilin.stepaward.module.fuli.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPStaticUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import unnamed.StringRes;

@RunWith(RobolectricTestRunner.class)
public class StepFragmentTest {

    @Test
    public void startsCounterAfterFirstSubmitThenDirectly() {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadowSensors = shadowOf(sensors);
        // The shadow sensor manager starts with no sensors; this gives the fragment a step counter
        // to find.
        shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER));
        // Clears saved preferences so the first add takes the first-time path whatever ran earlier
        // in the same process.
        SPStaticUtils.clear();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // First time: the flag is saved and 0 steps are submitted; the counter starts on the answer.
        addStepFragment(activity);
        assertTrue(SPStaticUtils.getBoolean(StringRes.decode("")));
        assertTrue(shadowSensors.getListeners().isEmpty());
        // Running the queued work delivers the answer that registers the listener, so the count
        // goes from 0 to 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowSensors.getListeners().size());

        // Second time: with the counter stopped, opening the tab starts it at once.
        for (SensorEventListener listener : shadowSensors.getListeners()) {
            // Removing every listener leaves the counter stopped, so the count of 1 after the
            // second add can only come from a new registration.
            sensors.unregisterListener(listener);
        }
        addStepFragment(activity);
        // Checked without idling the looper: the registration has to happen during commitNow
        // itself, not through queued work.
        assertEquals(1, shadowSensors.getListeners().size());
    }

    private static void addStepFragment(FragmentActivity activity) {
        // commitNow runs the transaction and the fragment's lifecycle synchronously, so their
        // effects are visible as soon as this returns.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new StepFragment()).commitNow();
    }
}
