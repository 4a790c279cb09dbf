/*
 * Rebuilds Tile objects from a Parcel for the Parcelable mechanism. It reads width, height, size
 * and the byte array in that fixed order, which must match the order in which the tile was
 * written.
 */
package app.map.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.Tile;

public class TileCreator implements Parcelable.Creator {

    public Tile readTile(Parcel parcel) {
        int width = parcel.readInt();
        int height = parcel.readInt();
        int size = parcel.readInt();
        byte[] data = parcel.createByteArray();
        return new Tile(width, height, size, data);
    }

    public Tile[] newTileArray(int i) {
        return new Tile[i];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return readTile(parcel);
    }

    @Override
    public Object[] newArray(int i) {
        return newTileArray(i);
    }

}
