/*
 * Rebuilds PolylineOptions from a Parcel; reads and setter calls are interleaved, and the exact
 * read order defines the parcel layout.
 */
package app.map.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptionsCreator implements
		Parcelable.Creator {

	public PolylineOptionsCreator() {
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return readPolylineOptions(parcel);
	}

	public PolylineOptions readPolylineOptions(
			Parcel parcel) {
		PolylineOptions polylineOptions = new PolylineOptions();
		List<LatLng> points = new ArrayList<LatLng>();
		// Order is a typed LatLng list, width float, color int, zIndex float, dotted-line byte,
		// string into g, then the animation and visibility bytes.
		parcel.readTypedList(points, LatLng.CREATOR);
		float width = parcel.readFloat();
		int color = parcel.readInt();
		float zIndex = parcel.readFloat();
		boolean dottedLine = parcel.readByte() == 1;
		polylineOptions.d(points);
		polylineOptions.z(width);
		polylineOptions.e(color);
		polylineOptions.A(zIndex);
		polylineOptions.y(dottedLine);
		// The string sits between the dotted-line byte and the two trailing bytes, so it must be
		// read here; moving it would shift every later value.
		polylineOptions.g = parcel.readString();
		// Both flags are true only for a byte of exactly 1.
		boolean useAnimation = parcel.readByte() == 1;
		boolean visible = parcel.readByte() == 1;
		polylineOptions.f(useAnimation);
		polylineOptions.x(visible);
		return polylineOptions;
	}

	@Override
	public Object[] newArray(int i) {
		return newPolylineOptionsArray(i);
	}

	public PolylineOptions[] newPolylineOptionsArray(int i) {
		return new PolylineOptions[i];
	}

}
