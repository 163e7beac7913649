/*
 * Receives fused location results and publishes the first location of each batch into the owning
 * GPSTracker's location LiveData.
 */
package com.evbevia.myquran.compass_code.compass;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationResult;

import com.google.android.gms.location.LocationCallback;

public final class LocationUpdateCallback extends LocationCallback {

    /**
      * @param locationResult The result containing the device {@link android.location.Location}.
      */

    @Override
    public void onLocationResult(@NonNull LocationResult locationResult) {
        // postValue can be called off the main thread; if several posts arrive before the main
        // thread runs, observers see only the last one. An empty location list would make get(0)
        // throw IndexOutOfBoundsException.
        gpsTracker.location.postValue(locationResult.getLocations().get(0));
    }

    public final GPSTracker gpsTracker;

    public LocationUpdateCallback(GPSTracker gpsTracker) {
        this.gpsTracker = gpsTracker;
    }
}
