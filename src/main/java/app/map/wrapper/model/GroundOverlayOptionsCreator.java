/*
 * Rebuilds GroundOverlayOptions from a Parcel: twelve values are read in order into locals, passed
 * to the full constructor, and the bitmap descriptor is set afterwards through y.
 */
package app.map.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.GroundOverlayOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;

public class GroundOverlayOptionsCreator implements
		Parcelable.Creator {

	public GroundOverlayOptionsCreator() {
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return readGroundOverlayOptions(parcel);
	}

	@Override
	public Object[] newArray(int i) {
		return newGroundOverlayOptionsArray(i);
	}

	public GroundOverlayOptions readGroundOverlayOptions(Parcel parcel) {
		// Read order is version int, descriptor, location, width, height, bounds, bearing,
		// transparency, visibility byte, zIndex, anchorU, anchorV; the writer must match it
		// exactly.
		int versionCode = parcel.readInt();
		BitmapDescriptor descriptor = parcel
				.readParcelable(BitmapDescriptor.class.getClassLoader());
		LatLng location = parcel.readParcelable(LatLng.class.getClassLoader());
		float width = parcel.readFloat();
		float height = parcel.readFloat();
		LatLngBounds bounds = parcel.readParcelable(LatLngBounds.class
				.getClassLoader());
		float bearing = parcel.readFloat();
		float transparency = parcel.readFloat();
		// Any non-zero byte counts as visible, so 1 and 2 both give true.
		boolean visible = parcel.readByte() != 0;
		float zIndex = parcel.readFloat();
		float anchorU = parcel.readFloat();
		float anchorV = parcel.readFloat();

		// The constructor gets null for the descriptor, so the descriptor read above reaches the
		// result only through the y call that follows.
		GroundOverlayOptions overlay = new GroundOverlayOptions(versionCode,
				null, location, width, height, bounds, bearing, transparency,
				visible, zIndex, anchorU, anchorV);
		overlay.y(descriptor);

		return overlay;

	}

	public GroundOverlayOptions[] newGroundOverlayOptionsArray(int i) {
		return new GroundOverlayOptions[i];
	}

}
