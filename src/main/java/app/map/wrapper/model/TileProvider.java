package app.map.wrapper.model;

import com.amap.api.maps2d.model.Tile;

/**
 * this class to create bitmap for tile
 *
 */

public interface TileProvider {
	/**
	 * empty tile
	 */
	public final Tile EMPTY_TILE = new Tile(-1, -1, null);

	/**
	 * get tile
	 * @param x x
	 * @param y y
	 * @param zoom zoom
	 * @return tile
	 */
	public Tile getTile(int x, int y, int zoom);
	
	/**
	 * get tile height
	 * @return tile height
	 */
	public int getTileHeight();
	
	/**
	 * get tile width
	 * @return tile width
	 */
	public int getTileWidth();
}
