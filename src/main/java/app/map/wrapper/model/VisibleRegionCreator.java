/*
 * Writes VisibleRegion objects to an Android Parcel and rebuilds them from one. writeVisibleRegion
 * writes an int from a() and then five parcelables. readFromParcel reads an int, four LatLng
 * values and a LatLngBounds in that same order. Parcel values are positional, so the two methods
 * must change together. The raw Parcelable.Creator methods only delegate to the typed ones.
 */
package app.map.wrapper.model;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.VisibleRegion;

import app.map.core.ErrorLogger;

public class VisibleRegionCreator
implements Parcelable.Creator {
    /**
     * The flags are passed unchanged to each writeParcelable call, so every nested value is
     * written the same way.
     */
    public static void writeVisibleRegion(VisibleRegion visibleRegion, Parcel parcel, int flags) {
        parcel.writeInt(visibleRegion.a());
        parcel.writeParcelable(visibleRegion.b, flags);
        parcel.writeParcelable(visibleRegion.c, flags);
        parcel.writeParcelable(visibleRegion.d, flags);
        parcel.writeParcelable(visibleRegion.e_4, flags);
        parcel.writeParcelable(visibleRegion.f, flags);
    }

    public VisibleRegion[] createVisibleRegionArray(int size) {
        return new VisibleRegion[size];
    }

    public VisibleRegion readFromParcel(Parcel parcel) {

        int versionCode = parcel.readInt();
        LatLng nearLeft = null;
        LatLng nearRight =null;
        LatLng farLeft = null;
        LatLng farRight = null;
        LatLngBounds latLngBounds = null;
        // values read before a failing entry are kept, the rest stay null
        try {
            // Each read names its own class's loader so the Parcel can resolve the stored type.
            // The four LatLng reads must stay in this order to match the writer.
            nearLeft = parcel.readParcelable(LatLng.class.getClassLoader());
            nearRight = parcel.readParcelable(LatLng.class.getClassLoader());
            farLeft = parcel.readParcelable(LatLng.class.getClassLoader());
            farRight = parcel.readParcelable(LatLng.class.getClassLoader());
            latLngBounds = parcel.readParcelable(LatLngBounds.class.getClassLoader());
        } catch (BadParcelableException e) {
            ErrorLogger.log(e, "VisibleRegionCreator", "createFromParcel");
        }
        return new VisibleRegion(versionCode, nearLeft, nearRight, farLeft, farRight, latLngBounds);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Because the Creator is raw, this returns a plain Object that callers must cast to
        // VisibleRegion.
        return readFromParcel(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return createVisibleRegionArray(size);
    }

}
