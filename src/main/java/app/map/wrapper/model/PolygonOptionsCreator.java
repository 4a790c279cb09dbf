/*
 * Rebuilds PolygonOptions from a Parcel: points and styling values are read into locals first,
 * then applied through the options setters, and a final string goes straight into field g.
 */
package app.map.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptionsCreator implements
		Parcelable.Creator {

	public PolygonOptionsCreator() {
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return readPolygonOptions(parcel);
	}

	@Override
	public Object[] newArray(int i) {
		return newPolygonOptionsArray(i);
	}

	public PolygonOptions readPolygonOptions(Parcel parcel) {
		PolygonOptions polygonOptions = new PolygonOptions();
		List<LatLng> pointsList = new ArrayList<LatLng>();
		// Points come first as a typed LatLng list read with LatLng.CREATOR; it is turned into an
		// array because c is called with LatLng[].
		parcel.readTypedList(pointsList, LatLng.CREATOR);
		float strokeWidth = parcel.readFloat();
		int strokeColor = parcel.readInt();
		int fillColor = parcel.readInt();
		float zIndex = parcel.readFloat();
		boolean visible = parcel.readByte() == 0;

		LatLng[] latLngArray = pointsList
				.toArray(new LatLng[pointsList.size()]);
		polygonOptions.c(latLngArray);
		polygonOptions.w(strokeWidth);
		polygonOptions.v(strokeColor);
		polygonOptions.e(fillColor);
		polygonOptions.y(zIndex);
		polygonOptions.x(visible);
		// This string is the last item in the parcel, so the writer must place it after the
		// visibility byte.
		polygonOptions.g = parcel.readString();

		return polygonOptions;
	}

	public PolygonOptions[] newPolygonOptionsArray(int i) {
		return new PolygonOptions[i];
	}

}
