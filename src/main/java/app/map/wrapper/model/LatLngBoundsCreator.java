/*
 * Converts LatLngBounds to and from a Parcel as a version int followed by two LatLng parcelables.
 * Read failures are logged or printed rather than thrown, so callers may get bounds built from
 * null corners or a null result.
 */
package app.map.wrapper.model;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;

import app.map.core.ErrorLogger;
import app.map.wrapper.IllegalBoundsException;

/**
 * 将Parcel中的数据转换为LatLngBounds对象
 *
 */
public class LatLngBoundsCreator implements Parcelable.Creator {
	@Override
	public Object createFromParcel(Parcel parcel) {
		return readLatLngBounds(parcel);
	}

	public LatLngBounds readLatLngBounds(Parcel parcel) {
		int version = parcel.readInt();
		LatLng southwest = null;
		LatLng northeast = null;
		// If either read throws BadParcelableException the error is logged and any corner not yet
		// read stays null; the constructor still runs with it.
		try {
			southwest = parcel.readParcelable(LatLngBounds.class
					.getClassLoader());
			northeast = parcel.readParcelable(LatLngBounds.class
					.getClassLoader());
		} catch (BadParcelableException e) {
			ErrorLogger.logException(e, "LatLngBoundsCreator",
					"createFromParcel");
		}

		LatLngBounds latLngBounds = null;
		// When the constructor rejects the corners with IllegalBoundsException, the trace is
		// printed and null is returned instead of bounds.
		try {
			latLngBounds = new LatLngBounds(version, southwest, northeast);
		} catch (IllegalBoundsException e) {
			e.printStackTrace();
		}
		return latLngBounds;
	}

	@Override
	public Object[] newArray(int i) {
		return newLatLngBoundsArray(i);
	}

	public LatLngBounds[] newLatLngBoundsArray(int i) {
		return new LatLngBounds[i];
	}

	/**
	 * 将LatLngBounds写入Parcel
	 * @param latLngBounds
	 * @param parcel
	 * @param i
	 */
	public static void writeLatLngBounds(LatLngBounds latLngBounds, Parcel parcel, int i)
	{
		// Writes the version, then fields b and c, matching the three reads in readLatLngBounds
		// one for one; the flags in i pass to each nested writeParcelable.
		parcel.writeInt(latLngBounds.c());
		parcel.writeParcelable(latLngBounds.b, i);
		parcel.writeParcelable(latLngBounds.c, i);
	}
}
