/*
 * Rebuilds a CameraPosition from five floats read from a Parcel; the generic Creator methods
 * forward to the typed read and array methods.
 */
package app.map.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;

public class CameraPositionCreator implements
		Parcelable.Creator {

	@Override
	public Object createFromParcel(
			Parcel parcel) {
		return readCameraPosition(parcel);
	}

	@Override
	public Object[] newArray(int i) {
		return newCameraPositionArray(i);
	}

	public CameraPosition readCameraPosition(Parcel parcel) {
		// The read order is bearing, latitude, longitude, tilt, zoom, and that order, not the
		// constructor's argument order, fixes the parcel layout; the coordinates arrive as floats
		// and keep only float precision once widened to double.
		float bearing = parcel.readFloat();
		float lat = parcel.readFloat();
		float lon = parcel.readFloat();
		float tilt = parcel.readFloat();
		float zoom = parcel.readFloat();
		return new CameraPosition(new LatLng(lat, lon),zoom,tilt,bearing);
	}

	public CameraPosition[] newCameraPositionArray(int i) {
		return new CameraPosition[i];
	}
}
