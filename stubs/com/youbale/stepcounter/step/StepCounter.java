// Stand-in for the step-counter library (com.youbale.stepcounter), a device stand-in: it counts
// with the device's step-counter sensor.
package com.youbale.stepcounter.step;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Calendar;

/** Counts today's steps from the step-counter sensor. */
public class StepCounter implements SensorEventListener {
    private static StepCounter instance;

    private final SensorManager sensorManager;
    private int todaySteps;
    private int lastTotal = -1;  // the sensor's total at the last event, -1 before the first one
    private int day = -1;

    private StepCounter(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public static synchronized StepCounter getInstance(Context context) {
        if (instance == null) {
            instance = new StepCounter(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Starts counting: listens to the step-counter sensor when the device has one. Calling it
     * again leaves one registration.
     */
    public void init() {
        if (sensorManager == null) {
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor == null) {
            return;
        }
        sensorManager.unregisterListener(this);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /** Steps counted today since counting started. */
    public int getTodayStep() {
        return todaySteps;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The sensor gives the steps since the device started; a smaller total means a restart.
        int total = (int) event.values[0];
        int steps = lastTotal < 0 ? 0 : (total >= lastTotal ? total - lastTotal : total);
        lastTotal = total;
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
        if (today != day) {
            day = today;
            todaySteps = 0;
        }
        todaySteps += steps;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
