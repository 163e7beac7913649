/*
 * Shows a compass needle and a marker toward the Kaaba, turning both as the device's heading
 * changes. Location permission is requested with Dexter, and a GPSTracker is then set up whose
 * location updates are observed. Each usable location is turned into a bearing toward the Kaaba
 * and saved as a float in shared preferences. The compass listener reads that stored bearing on
 * every heading change, so the bearing and the heading meet only through preferences. The
 * lifecycle callbacks register and unregister the sensors and stop and restart location updates.
 */
package com.evbevia.myquran.activities

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.evbevia.myquran.R
import com.evbevia.myquran.compass_code.compass.GPSTracker
import app.handlers.LocalityGeocodeListener
import compass.CompassSensor
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import preferences.PrefsStore
import java.io.IOException
import java.util.Locale

class Qiblah : AppCompatActivity() {
    /**
     * Assigned only inside requestLocationPermission, so onPause and onResume depend on that call
     * having already run.
     */
    lateinit var compassSensor: CompassSensor
    var gpsTracker: GPSTracker? = null
    lateinit var prefs: PrefsStore
    /**
     * Heading in degrees from the last sensor event; the next compass animation starts from it.
     */
    private var lastAzimuth = 0f
    /**
     * Set in onStop when a fused client existed; onRestart reads it to decide whether to ask for
     * location again.
     */
    private var stoppedUpdates = false

    companion object {
        const val initialIndex = 0
    }

    /**
     * Coming back from the location settings screen runs the whole permission and tracker setup
     * again, so a newly enabled provider is picked up.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requestLocationPermission()
        }

    /**
     * Each call builds a new GPSTracker and a new CompassSensor, replacing any earlier ones.
     */
    private fun requestLocationPermission() {
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                // Runs whether or not the permission was granted; updates are requested only
                // once it is.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    gpsTracker = GPSTracker(this@Qiblah)
                    gpsTracker?.apply {
                        gpsEnabled.value = true
                        locationManager =
                            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                        tracking =
                            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        val isHasInternet =
                            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

                        if (!tracking) {
                            val qiblah = context as Qiblah
                            MaterialAlertDialogBuilder(context).apply {
                                setTitle(context.getString(R.string.location_is_disabled))
                                setMessage(context.getString(R.string.enable_location))
                                setPositiveButton(context.getString(R.string.go_to_settings)) { _, _ ->
                                    qiblah.activityResultLauncher.launch(
                                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    )
                                }
                                setCancelable(false)
                                setNegativeButton(context.getString(R.string.cancel)) { _, _ ->
                                    gpsEnabled.value = false
                                }
                            }.create().show()
                        } else if (!isHasInternet) {
                            Toast.makeText(context, "No Internet", Toast.LENGTH_SHORT).show()
                        } else {
                            val request = LocationRequest.create().apply {
                                setInterval(60000)
                                setFastestInterval(10000)
                                setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                            }
                            // Updates start only when this tracker has no client yet and the
                            // permission was granted, so a denied permission still reaches the
                            // observer below but gets no fixes from this request.
                            if (fusedLocationClient == null && report.areAllPermissionsGranted()) {
                                fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
                                fusedLocationClient?.requestLocationUpdates(
                                    request,
                                    locationCallback,
                                    Looper.getMainLooper()
                                )
                            }
                            gpsEnabled.value = false
                        }

                        // Observed in every branch, including the disabled and no-network cases,
                        // so each location the tracker publishes is passed on to be saved as a
                        // bearing.
                        location.observe(this@Qiblah) { saveQiblahFromLocation(this@Qiblah, it) }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    requests: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continues straight to the system prompt without showing any rationale of its
                    // own.
                    token?.continuePermissionRequest()
                }
            }).check()

        compassSensor = CompassSensor(this)
        compassSensor.listener = object : CompassSensor.Listener {
            override fun onAzimuthChanged(azimuth: Float) {
                this@Qiblah.run {
                    // Rotates about the view's centre from minus the old heading to minus the new
                    // one, turning the dial against the device. For example, with a heading of 30
                    // then 45 it turns from -30 to -45 degrees. The constructor reads lastAzimuth
                    // before apply updates it, and fillAfter keeps the end angle.
                    val ra = RotateAnimation(-lastAzimuth, -azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                    lastAzimuth = azimuth
                    duration = 500
                    repeatCount = 0
                    fillAfter = true
                }

                findViewById<ImageView>(R.id.iv_compass).startAnimation(ra)

                // Until a bearing has been saved the default is 0, so the marker turns exactly
                // like the compass.
                val qiblatDegree = prefs.sharedPreferences.getFloat("kiblat_derajat", 0f)
                val raMosque = RotateAnimation(-lastAzimuth + qiblatDegree,
                    -azimuth + qiblatDegree,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    lastAzimuth = azimuth
                    duration = 500
                    repeatCount = 0
                    fillAfter = true
                }

                findViewById<ImageView>(R.id.iv_mecca_logo).startAnimation(raMosque)
                }
            }
        }
    }

    private fun saveQiblahFromLocation(qiblah: Qiblah, location: Location?) {
        // Rejects a null fix and one at exactly (0, 0); the tighter check further down handles
        // fixes that are near zero.
        if (location != null && (abs(location.latitude) > 0.0 || abs(location.longitude) > 0.0)) {
            qiblah.gpsTracker!!.gpsEnabled.value = false

            val latitude: Double = location.latitude
            val longitude: Double = location.longitude
            val address = Ref.ObjectRef<String>()
            val geocoder = Geocoder(qiblah, Locale.getDefault())
            val addresses: List<Address>?

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(
                    latitude,
                    longitude,
                    1,
                    LocalityGeocodeListener(address)
                )
            } else {
                // As in the callback, no address (or no geocoder service) leaves address unset.
                addresses = try { geocoder.getFromLocation(latitude, longitude, 1) } catch (e: IOException) { null }
                address.element = addresses?.firstOrNull()?.locality
            }

            // skip a fix too close to (0, 0)
            if (abs(latitude) < 0.001 && abs(longitude) < 0.001) return

            // initial bearing from the current position to the Kaaba
            val kaabaLat = Math.toRadians(21.422487)
            // Initial great-circle bearing: atan2(cos φK·sin Δλ, sin φK·cos φ − cos Δλ·cos φK·sin
            // φ). For example, a point at latitude 50 on the Kaaba's longitude gives Δλ = 0, a
            // numerator of 0 and a negative denominator, so atan2 returns π, which is 180°, due
            // south.
            val lat = Math.toRadians(latitude)
            val deltaLon = Math.toRadians(39.826206 - longitude)
            val tempQiblah = atan2(
                cos(kaabaLat) * sin(deltaLon),
                sin(kaabaLat) * cos(lat) - cos(deltaLon) * (cos(kaabaLat) * sin(lat))
            )
            val temp = Math.toDegrees(tempQiblah)
            // Moves atan2's range of −180 to 180 into 0 to 360. For example, −90 becomes 270 and
            // 90 becomes 450 % 360, which is 90.
            val result = ((temp + 360) % 360).toFloat()

            String.format(Locale.ENGLISH, "%.0f", result)
            val editor = qiblah.prefs.sharedPreferences.edit()
            // This is the key that onAzimuthChanged reads, so the marker uses the new bearing from
            // the next heading change onward.
            editor.putFloat("kiblat_derajat", result)
            editor.apply()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the sensor callbacks while the activity is not in the foreground.
        compassSensor.sensorManager.unregisterListener(compassSensor)
    }

    override fun onResume() {
        super.onResume()
        // Both sensors go to the same listener. SENSOR_DELAY_GAME is faster than the normal UI
        // rate, so the 500 ms animations are restarted often.
        compassSensor.sensorManager.registerListener(
            compassSensor,
            compassSensor.accelerometer,
            SensorManager.SENSOR_DELAY_GAME
        )
        compassSensor.sensorManager.registerListener(
            compassSensor,
            compassSensor.magnetometer,
            SensorManager.SENSOR_DELAY_GAME
        )
        // If the device lacks either an accelerometer or a compass, both listeners are removed
        // again. A non-cancelable dialog is shown whose only button closes the activity.
        if (!packageManager.run {
                hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER) &&
                        hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)
            }) {
            compassSensor.sensorManager.unregisterListener(compassSensor, compassSensor.accelerometer)
            compassSensor.sensorManager.unregisterListener(compassSensor, compassSensor.magnetometer)

            AlertDialog.Builder(this).apply {
                setTitle("Error")
                setCancelable(false)
                setIcon(android.R.drawable.ic_dialog_alert)
                setMessage("Sensor Not Exist")
                setNegativeButton("OK") { _, _ -> finish() }
            }.create().show()
        }
    }

    override fun onStop() {
        super.onStop()
        gpsTracker?.apply {
            // Records whether updates were actually running before they are removed, so onRestart
            // re-requests only in that case.
            stoppedUpdates = fusedLocationClient != null
            fusedLocationClient?.removeLocationUpdates(locationCallback)
            gpsTracker = null
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Restarts the location updates that onStop removed.
        if (stoppedUpdates) requestLocationPermission()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qiblah)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        prefs = PrefsStore(this)

        // Starts permission handling from onCreate; this also creates the CompassSensor that
        // onResume then registers.
        lifecycleScope.launch {
            requestLocationPermission()
        }
    }
}
