/*
 * Holds location state as LiveData for observers. gpsEnabled and location start with no value.
 * location is filled by the LocationUpdateCallback created in the constructor. The class extends
 * Service, but onBind returns null, so it offers no binding interface.
 */
package com.evbevia.myquran.compass_code.compass;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class GPSTracker extends Service {

    public final Context context;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationManager locationManager;
    public MutableLiveData<Boolean> gpsEnabled;
    public final MutableLiveData<Location> location;
    public boolean tracking;
    public LocationUpdateCallback locationCallback;

    public GPSTracker(Context context) {
        this.context = context;
        this.gpsEnabled = new MutableLiveData<>();
        this.location = new MutableLiveData<>();
        // The callback keeps a reference back to this tracker and posts into its location field,
        // so that field must exist before the callback is created.
        this.locationCallback = new LocationUpdateCallback(this);
    }

    @Nullable
    @Override
    public IBinder onBind(@NonNull Intent intent) {
        return null;
    }
}
