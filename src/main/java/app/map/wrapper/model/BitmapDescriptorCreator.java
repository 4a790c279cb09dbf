/*
 * Rebuilds a BitmapDescriptor from a Parcel for Parcelable.Creator callers; the untyped
 * createFromParcel and newArray forward to the typed read and array methods.
 */
package app.map.wrapper.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.BitmapDescriptor;

/**
 * 创建客户端对应的BitmapDescriptor的对象
 * 
 *
 */
public class BitmapDescriptorCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel parcel) {
		return readBitmapDescriptor(parcel);
	}

	public BitmapDescriptor readBitmapDescriptor(Parcel parcel) {
		// Created with a null argument and then filled field by field: a Bitmap parcelable into c,
		// then two ints into a and b, so whatever writes the parcel must use exactly this order.
		BitmapDescriptor bitmapDescriptor = new BitmapDescriptor(null);
		bitmapDescriptor.c = parcel.readParcelable(Bitmap.class
				.getClassLoader());
		bitmapDescriptor.a = parcel.readInt();
		bitmapDescriptor.b = parcel.readInt();
		return bitmapDescriptor;
	}

	@Override
	public Object[] newArray(int i) {
		return newBitmapDescriptorArray(i);
	}

	public BitmapDescriptor[] newBitmapDescriptorArray(int i) {
		return new BitmapDescriptor[i];
	}

}
