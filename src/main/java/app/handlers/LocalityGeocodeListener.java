package app.handlers;

import android.location.Address;
import android.location.Geocoder;

import com.evbevia.myquran.activities.Qiblah;

import java.util.List;

import runtime.MutableRef;

/**
 * Stores the locality of the first geocoder result into the shared reference.
 */
public final class LocalityGeocodeListener implements Geocoder.GeocodeListener {
    public final MutableRef yourLocation;

    public LocalityGeocodeListener(MutableRef yourLocation) {
        this.yourLocation = yourLocation;
    }

    @Override
    public final void onGeocode(List list) {
        MutableRef yourLocation = this.yourLocation;
        int initialIndex = Qiblah.initialIndex;
        // An empty result leaves the previous value untouched. A null locality is still stored.
        if (list.isEmpty()) {
            return;
        }
        String locality = ((Address) list.get(0)).getLocality();
        yourLocation.value = locality;
    }
}
