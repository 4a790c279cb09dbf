/*
 * Rebuilds CircleOptions from a Parcel by reading each value in a fixed order and handing it to
 * the matching setter; the braced blocks only limit variable scope.
 */
package app.map.wrapper.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;

public class CircleOptionsCreator implements
		Parcelable.Creator {

	public CircleOptionsCreator() {
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return readCircleOptions(parcel);
	}

	@Override
	public Object[] newArray(int i) {
		return newCircleOptionsArray(i);
	}

	public CircleOptions readCircleOptions(Parcel parcel) {
		CircleOptions circleOptions = new CircleOptions();
	{
		// The centre arrives as a Bundle keyed "lat" and "lng"; getDouble yields 0.0 for an absent
		// key.
		Bundle locationBundle = parcel.readBundle();
		LatLng location = new LatLng(locationBundle.getDouble("lat"),
				locationBundle.getDouble("lng"));
		circleOptions.a(location);
	}
	{
		// After the bundle come one double, one float, three ints, a byte and a string, in exactly
		// this order.
		circleOptions.u(parcel.readDouble());
	}
	{
		circleOptions.w(parcel.readFloat());
	}
	{
		circleOptions.v(parcel.readInt());
	}
	{
		circleOptions.c(parcel.readInt());
	}
	{
		circleOptions.y(parcel.readInt());
	}
	{
		// Only a byte of exactly 1 gives true; any other value gives false.
		circleOptions.x(parcel.readByte() == 1);
	}
		circleOptions.a = parcel.readString();
		return circleOptions;
	}

	public CircleOptions[] newCircleOptionsArray(int i) {
		return new CircleOptions[i];
	}

}
