package app.map.wrapper.model;

import com.amap.api.maps2d.model.LatLng;

/**
 * Holds text drawing settings. Alignment and font style start at 0, and their setters keep them
 * inside fixed ranges.
 */
public class TextStyle {
	private LatLng anchorPoint;

	private String fontName;

	private int fontStyle;

	private int alignment = 0;

	private LatLng position;

	private String text;

	public TextStyle() {
		fontStyle = 0;
	}

	/**
	 * 获取对齐方式
	 */
	public int getAlignment() {
		return alignment;
	}

	/**
	 * 获取字体，如果没有返回null
	 * 
	 * @return 字体
	 */
	public String getFontName() {
		return fontName;
	}

	/**
	 * 获取文字显示坐标
	 */
	public LatLng getPosition() {
		return position;
	}

	/**
	 * 获取文字内容
	 */
	public String getText() {
		return text;
	}

	/**
	 * 获取文字锚点的经纬度
	 */
	public LatLng getAnchorPoint() {
		return anchorPoint;
	}

	/**
	 * 获取字型
	 * 
	 * @return 字型
	 */
	public int getFontStyle() {
		return fontStyle;
	}

	/**
	 * 设置文字的对齐方式，超出0到8的值被忽略
	 * 
	 * @param align
	 */
	public void setAlignment(int align) {
		// An out-of-range value keeps the previous alignment and does not throw. For example, 9 or
		// -1 is dropped, while 8 is stored.
		if (align >= 0 && align < 9) {
			alignment = align;
		}
	}

	/**
	 * 设置文字字体
	 * 
	 * @param name
	 */
	public void setFontName(String name) {
		fontName = name;
	}

	/**
	 * 设置文字显示坐标
	 * 
	 * @param point
	 */
	public void setPosition(LatLng point) {
		position = point;
	}

	/**
	 * 设置文字显示内容
	 * 
	 * @param t 文字显示内容
	 */
	public void setText(String t) {
		text = t;
	}

	/**
	 * 设置文字锚点的经纬度
	 * 
	 * @param latlng 锚点的经纬度
	 */
	public void setAnchorPoint(LatLng latlng) {
		anchorPoint = latlng;
	}

	/**
	 * 设置字型，超出0到5的值被忽略
	 * 
	 * @param fontStyle 字型
	 */
	public void setFontStyle(int fontStyle) {
		// Same rule as alignment: only 0 to 5 are stored, and any other value keeps the current
		// style.
		if (fontStyle >= 0 && fontStyle < 6) {
			this.fontStyle = fontStyle;
		}
	}
}
