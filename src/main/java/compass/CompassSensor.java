/*
 * Listens to both the accelerometer and the magnetometer, keeping the latest reading of each. Once
 * both have arrived, every event rebuilds the rotation matrix and reports the azimuth to listener.
 * The constructor only looks the sensors up. A caller must register this object with sensorManager
 * for both sensors and set listener, or nothing is reported.
 */
package compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Turns accelerometer and magnetometer readings into the device azimuth in degrees (0..360,
 * clockwise from magnetic north) and hands it to the listener.
 */
public final class CompassSensor implements SensorEventListener {
    public interface Listener {
        void onAzimuthChanged(float azimuth);
    }

    public Listener listener;
    public final SensorManager sensorManager;
    public final Sensor accelerometer;
    public final Sensor magnetometer;
    /**
     * Raw values copied from each event, with no smoothing, so the azimuth follows every small
     * change in the readings.
     */
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    /**
     * Keeps the all-zero starting arrays out of getRotationMatrix until each sensor has reported
     * once.
     */
    private boolean hasGravity;
    private boolean hasGeomagnetic;

    public CompassSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null on a device without that sensor.
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        float[] rotation = new float[9];
        // getRotationMatrix returns false when the two readings can't give an orientation, for
        // example near free fall, and that event then reports nothing.
        if (hasGravity && hasGeomagnetic && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            // orientation[0] is in radians from -π to π. Adding 360 and taking the remainder maps
            // -90° to 270° and leaves 45° as 45°.
            float azimuth = ((float) Math.toDegrees(orientation[0]) + 360f) % 360f;
            if (listener != null) {
                listener.onAzimuthChanged(azimuth);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
