/*
 * Geocoder callback that stores the locality of the first returned address in a shared
 * Ref.ObjectRef, so the value is visible through the same holder the caller passed in.
 */
package app.handlers;

import android.location.Address;
import android.location.Geocoder;

import com.evbevia.myquran.activities.Qiblah;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class LocalityGeocodeListener implements Geocoder.GeocodeListener {
    public final Ref.ObjectRef yourLocation;

    public LocalityGeocodeListener(Ref.ObjectRef yourLocation) {
        this.yourLocation = yourLocation;
    }

    @Override
    public final void onGeocode(List list) {
        Ref.ObjectRef yourLocation = this.yourLocation;
        int initialIndex = Qiblah.initialIndex;
        // An empty result leaves the holder's previous value untouched; getLocality may also
        // return null, and that null is stored as it is.
        if (list.isEmpty()) {
            return;
        }
        String locality = ((Address) list.get(0)).getLocality();
        yourLocation.element = locality;
    }
}
