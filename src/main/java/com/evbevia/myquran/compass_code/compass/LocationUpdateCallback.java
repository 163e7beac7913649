package com.evbevia.myquran.compass_code.compass;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationResult;

import geo.LocationResultCallback;

public final class LocationUpdateCallback extends LocationResultCallback {

    /**
      * @param locationResult The result containing the device {@link android.location.Location}.
      */

    @Override
    public void onLocationResult(@NonNull LocationResult locationResult) {
        // Only the first entry is passed on and later ones are dropped. An empty list makes get(0)
        // throw.
        gpsTracker.location.j(locationResult.g.get(0));
    }

    public final GPSTracker gpsTracker;

    public LocationUpdateCallback(GPSTracker gpsTracker) {
        this.gpsTracker = gpsTracker;
    }
}
