package app.map.wrapper.model;

import com.amap.api.maps2d.model.Tile;

import app.map.core.ErrorLogger;
import app.map.core.Log2;
import app.util.ErrorWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * a tile provider to create bitmap for tile according to tile url
 * 
 *
 */
public abstract class UrlTileProvider implements TileProvider {

	/**
	 * tile height
	 */
	private final int tileHeight;

	/**
	 * tile width
	 */
	private final int tileWidth;

	/**
	 * init tile provider with tile width and tile height
	 * 
	 * @param widthIn
	 *            tile width
	 * @param heightIn
	 *            tile height
	 */
	public UrlTileProvider(int widthIn, int heightIn) {
		// Sizes are stored exactly as given, with no range check.
		tileWidth = widthIn;
		tileHeight = heightIn;
	}

	/**
	 * Copies in 4096-byte chunks until end of stream and returns the total byte count. readBytes
	 * ignores that count.
	 */
	private static long copyStream(InputStream input, OutputStream output)
			throws IOException {
		byte[] buffer = new byte[4096];
		long count = 0;
		int n;
		while ((n = input.read(buffer)) != -1) {
			output.write(buffer, 0, n);
			count += n;
		}
		return count;
	}

	private static byte[] readBytes(InputStream inputStream) throws IOException {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		copyStream(inputStream, output);
		return output.toByteArray();
	}

	/**
	 * 获取图块对象
	 * 
	 * @param x
	 *            x
	 * @param y
	 *            y
	 * @param zoom
	 *            zoom
	 * @return tile
	 */
	@Override
	public final Tile getTile(int x, int y, int zoom) {
		// A null URL means there is no tile for these coordinates. The shared EMPTY_TILE is
		// returned with no network access.
		URL url = getTileUrl(x, y, zoom);
		if (url == null) {
			return TileProvider.EMPTY_TILE;
		}
		Log2.log("UrlTileProvider", ErrorWrapper.newBuilder("url: ").append(url.toString()).toString(), 111);
		try {
			InputStream inputStream = url.openStream();
			byte[] bytes;
			try {
				bytes = readBytes(inputStream);
			} finally {
				inputStream.close();
			}
			// The tile carries the configured size and the raw downloaded bytes, which are not
			// decoded or checked here. An empty body gives a tile with zero bytes.
			return new Tile(tileWidth, tileHeight, bytes);
		} catch (IOException e) {
			ErrorLogger.logException(e, "UrlTileProvider", "getTile");
			return TileProvider.EMPTY_TILE;
		}
	}

	/**
	 * get tile height
	 * 
	 * @return tile height
	 */
	@Override
	public int getTileHeight() {
		return tileHeight;
	}

	/**
	 * get tile width
	 * 
	 * @return tile width
	 */
	@Override
	public int getTileWidth() {
		return tileWidth;
	}

	/**
	 * get tile url
	 * 
	 * @param x
	 *            x
	 * @param y
	 *            y
	 * @param z
	 *            zoom
	 * @return url
	 */
	public abstract URL getTileUrl(int x, int y, int z);

}
