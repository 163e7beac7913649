/*
 * Robolectric tests for the Qiblah screen, which turns location fixes into a stored bearing toward
 * the Kaaba and turns sensor readings into compass animations. The @Before method sets up a device
 * with coarse location granted, accelerometer and compass features and sensors present, and both
 * location providers enabled; single tests then switch one of these off. open builds the activity
 * and checks that the permission path created the GPS tracker. fix feeds a location straight into
 * the tracker's callback, and storedBearing reads the result under kiblat_derajat, where -1 means
 * nothing is stored. A view's rotation is read back by evaluating its animation at the end.
 */
package com.evbevia.myquran.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.evbevia.myquran.R;
import com.google.android.gms.location.LocationResult;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.SensorEventBuilder;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QiblahTest {
    @Before
    public void device() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        PackageManager packages = app.getPackageManager();
        shadowOf(packages).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true);
        shadowOf(packages).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /** Opens the activity; with the permission granted, Dexter reports back at once. */
    static Qiblah open() {
        Qiblah activity = Robolectric.buildActivity(Qiblah.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Checks that the granted-permission path created the tracker before any test uses it.
        assertNotNull(activity.getGpsTracker());
        return activity;
    }

    static float storedBearing(Qiblah activity) {
        // The default of -1 lets a missing key be told apart from a real bearing of 0.
        return activity.prefs.sharedPreferences.getFloat("kiblat_derajat", -1f);
    }

    static void fix(Qiblah activity, double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Calls the tracker's location callback directly with a one-location result, without going
        // through the fused provider. It then idles the looper so any posted work that stores the
        // bearing runs.
        activity.getGpsTracker().locationCallback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLocationUpdateStoresTheBearingToTheKaaba() {
        Qiblah activity = open();
        assertNotNull(activity.getGpsTracker().fusedLocationClient);
        fix(activity, 30.0444, 31.2357);
        // From 30.0444 N, 31.2357 E the expected bearing is about 136 degrees, within one degree.
        // A point at 10 N on the same longitude as the target lies due south of it, so the bearing
        // there is 0.
        assertEquals(136.0f, storedBearing(activity), 1.0f);
        fix(activity, 10.0, 39.826206);
        assertEquals(0.0f, storedBearing(activity), 0.01f);
    }

    @Test
    public void aFixAtZeroZeroStoresNothing() {
        Qiblah activity = open();
        fix(activity, 0.0, 0.0);
        // A fix at 0,0 is handled as no fix, so the stored value stays at the -1 default.
        assertEquals(-1f, storedBearing(activity), 0f);
    }

    @Test
    public void aDeniedPermissionRequestsNoLocationUpdates() {
        // With the permission denied, Dexter starts its own activity to ask for it. The test
        // builds that activity from the started intent and reports a denial through
        // onRequestPermissionsResult.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Qiblah activity = Robolectric.buildActivity(Qiblah.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, request).setup().get();
        dexter.onRequestPermissionsResult(42, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getGpsTracker());
        // The tracker still exists, but its fused location client stays null, which shows that no
        // updates were requested.
        assertNull(activity.getGpsTracker().fusedLocationClient);
    }

    @Test
    public void gpsOffShowsTheSettingsDialog() {
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Only GPS is switched off; the network provider stays enabled from setup, and the
        // settings dialog is still expected.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        Qiblah activity = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is an AppCompat alert, so its title view is found by the AppCompat alertTitle
        // id.
        android.widget.TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(activity.getString(R.string.location_is_disabled), title.getText().toString());
    }

    @Test
    public void aMissingSensorFeatureShowsTheErrorDialog() {
        // Without the compass feature, setup shows a platform AlertDialog, which the cast
        // requires.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, false);
        Robolectric.buildActivity(Qiblah.class).setup();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Sensor Not Exist", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void sensorReadingsTurnTheCompass() {
        Qiblah activity = open();
        // Before any sensor reading, the compass view has no animation.
        assertFalse(activity.findViewById(R.id.iv_compass).getAnimation() != null);
        // First comes gravity straight along z, as for a flat device, then a magnetic reading.
        // Together the two readings give an orientation, and both views receive rotation
        // animations.
        activity.compassSensor.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(activity.compassSensor.accelerometer).setValues(new float[]{0f, 0f, 9.81f}).build());
        activity.compassSensor.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(activity.compassSensor.magnetometer).setValues(new float[]{20f, 0f, -40f}).build());
        Animation turn = activity.findViewById(R.id.iv_compass).getAnimation();
        assertNotNull(turn);
        assertNotNull(activity.findViewById(R.id.iv_mecca_logo).getAnimation());
        // with a stored bearing, the mecca icon ends turned by it from the compass
        fix(activity, 30.0444, 31.2357);
        // A second magnetometer reading after the fix restarts both animations with the stored
        // bearing applied.
        activity.compassSensor.onSensorChanged(SensorEventBuilder.newBuilder()
                .setSensor(activity.compassSensor.magnetometer).setValues(new float[]{0f, 20f, -40f}).build());
        float apart = finalAngle(activity, R.id.iv_mecca_logo) - finalAngle(activity, R.id.iv_compass);
        // The difference is moved into 0 to 360 by adding 360 and taking the remainder, so -224
        // becomes 136.
        assertEquals(storedBearing(activity), (apart + 360) % 360, 0.5f);
    }

    /**
     * Reads the rotation an animation leaves its view at. After initialize with a 100 by 100 size,
     * the transformation is taken once at time 0 to start the animation and once at its duration,
     * which is the end. The angle is atan2 of the matrix's skew-y and scale-x entries, the sine
     * and cosine of the rotation, in degrees from -180 to 180.
     */
    static float finalAngle(Qiblah activity, int view) {
        Animation turn = activity.findViewById(view).getAnimation();
        turn.initialize(100, 100, 100, 100);
        Transformation end = new Transformation();
        turn.getTransformation(0, end);
        turn.getTransformation(turn.getDuration(), end);
        float[] values = new float[9];
        end.getMatrix().getValues(values);
        return (float) Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
    }
}
