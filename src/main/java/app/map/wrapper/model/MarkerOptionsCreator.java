/*
 * Rebuilds MarkerOptions by reading values from a Parcel in a fixed order and passing each to the
 * matching MarkerOptions setter or field; the braced blocks only scope each step.
 */
package app.map.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;

/**
 * 反序列化MarkerOptions对象
 * 
 *
 */
public class MarkerOptionsCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		return readMarkerOptions(parcel);
	}

	public MarkerOptions readMarkerOptions(Parcel parcel) {
		MarkerOptions markerOptions = new MarkerOptions();
		{
			markerOptions.D((LatLng) parcel
					.readParcelable(LatLng.class.getClassLoader()));
		}
		{
			markerOptions.x((BitmapDescriptor) parcel
					.readParcelable(BitmapDescriptor.class.getClassLoader()));
		}
		{
			markerOptions.G(parcel.readString());
		}
		{
			markerOptions.F(parcel.readString());
		}
		{
			// Java evaluates arguments left to right, so the first float read becomes the first
			// argument of c.
			markerOptions.c(parcel.readFloat(), parcel.readFloat());
		}
		{
			// Each of the three flags that follow is true only for a byte of exactly 1.
			markerOptions.H(parcel.readByte() == 1);
		}
		{
			markerOptions.d(parcel.readByte() == 1);
		}
		{
			markerOptions.E(parcel.readByte() == 1);
		}
		{
			markerOptions.h = parcel.readString();
		}
		{
			markerOptions.I(parcel.readFloat());
		}
		{
			// The last entry is a typed list in the format Parcel.writeTypedList produces, rebuilt
			// with BitmapDescriptor.d as its creator.
			markerOptions.y(parcel
					.createTypedArrayList(BitmapDescriptor.d));
		}
		return markerOptions;
	}

	@Override
	public Object[] newArray(int i) {
		return newMarkerOptionsArray(i);
	}

	public MarkerOptions[] newMarkerOptionsArray(int i) {
		return new MarkerOptions[i];
	}
}
