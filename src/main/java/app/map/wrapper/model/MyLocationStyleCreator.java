/*
 * Rebuilds a MyLocationStyle from a Parcel by reading, in order, a BitmapDescriptor, two floats,
 * two ints and a float, and passing each to the style's methods named as they stand. Parcel values
 * are read positionally, so this order must match the order in which they were written.
 */
package app.map.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.MyLocationStyle;

public class MyLocationStyleCreator
implements Parcelable.Creator<MyLocationStyle> {
    @Override
    public MyLocationStyle createFromParcel(Parcel parcel) {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.w((BitmapDescriptor)parcel.readParcelable(BitmapDescriptor.class.getClassLoader()));
        // Java evaluates arguments left to right, so the first float read becomes the first
        // argument and the second becomes the second.
        myLocationStyle.a(parcel.readFloat(), parcel.readFloat());
        myLocationStyle.y(parcel.readInt());
        myLocationStyle.A(parcel.readInt());
        myLocationStyle.B(parcel.readFloat());
        return myLocationStyle;
    }

    @Override
    public MyLocationStyle[] newArray(int size) {
        return new MyLocationStyle[size];
    }
}
