/*
 * Rebuilds TileOverlayOptions from a Parcel by reading each field in a fixed order that must match
 * the writer exactly. A mismatch shifts every later value.
 */
package app.map.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.TileOverlayOptions;

public class TileOverlayOptionsCreator implements Parcelable.Creator {

    public TileOverlayOptions readTileOverlayOptions(Parcel parcel) {
        int version = parcel.readInt();
        // Read with TileProvider's class loader and may be null. The constructor always gets null,
        // and the provider is set afterwards only when present.
        TileProvider tileProvider = (TileProvider) parcel.readValue(TileProvider.class.getClassLoader());
        boolean secondFlag = true;
        boolean visible = parcel.readByte() != 0;
        float zIndex = parcel.readFloat();
        int firstSize = parcel.readInt();
        int secondSize = parcel.readInt();
        String path = parcel.readString();
        boolean firstFlag = parcel.readByte() != 0;
        // Flags are stored as bytes: any nonzero byte means true and 0 means false.
        if (parcel.readByte() == 0) {
            secondFlag = false;
        }
        TileOverlayOptions options = new TileOverlayOptions(version, null, visible, zIndex);
        if (tileProvider != null) {
            options.y(tileProvider);
        }
        // The remaining values go to the short-named setters in the same order they were read.
        options.w(firstSize);
        options.d(secondSize);
        options.a(path);
        options.x(firstFlag);
        options.c(secondFlag);
        return options;
    }

    public TileOverlayOptions[] newTileOverlayOptionsArray(int i) {
        return new TileOverlayOptions[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readTileOverlayOptions(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newTileOverlayOptionsArray(i);
    }

}
