/*
 * Rebuilds a LatLng from two doubles in a Parcel; the Creator methods forward to typed helpers.
 */
package app.map.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.LatLng;

/**
 * read a local byte to create LatLng
 *
 */

public class LatLngCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readLatLng(parcel);
    }

    public LatLng readLatLng(Parcel parcel) {
        // Longitude is read before latitude, so the writer must put longitude first; swapping them
        // yields a point with its coordinates exchanged.
        double longitude = parcel.readDouble();
        double latitude = parcel.readDouble();
        return new LatLng(latitude, longitude);
    }

	@Override
	public Object[] newArray(int i) {
		return newLatLngArray(i);
	}

	public LatLng[] newLatLngArray(int i) {
		return new LatLng[i];
	}

}
