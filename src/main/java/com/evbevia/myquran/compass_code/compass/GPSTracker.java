package com.evbevia.myquran.compass_code.compass;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.s_2;

import geo.LocationClient;

/**
 * Holds observable GPS state; gpsEnabled and location hold no value until one is posted.
 */
public final class GPSTracker extends Service {

    public final Context context;
    public LocationClient locationClient;
    public LocationManager locationManager;
    public s_2<Boolean> gpsEnabled;
    public final s_2<Location> location;
    public boolean tracking;
    public LocationUpdateCallback locationCallback;

    /**
     * The callback is built here so it refers back to this tracker.
     */
    public GPSTracker(Context context) {
        this.context = context;
        this.gpsEnabled = new s_2<>();
        this.location = new s_2<>();
        this.locationCallback = new LocationUpdateCallback(this);
    }

    @Nullable
    @Override
    public IBinder onBind(@NonNull Intent intent) {
        // Null tells the system that no client can bind.
        return null;
    }
}
