/*
 * Wraps one PolylineDelegate and forwards polyline queries and edits to it. Every method first
 * checks for a null delegate and then returns a neutral default (0, empty string, null or false)
 * or does nothing. A RemoteException from the delegate goes to ErrorWrapper.logAndWrap with the
 * tag "Polyline" and the method name, and the result is thrown; because no method declares a
 * checked exception, callers see an unchecked failure.
 */
package app.map.wrapper.model;

import android.os.RemoteException;

import com.amap.api.maps2d.model.LatLng;

import app.map.delegate.PolylineDelegate;
import app.util.ErrorWrapper;

import java.util.List;

/**
 * 折线的实体类对象
 */
public class PolylineWrapper
{
	/**
	 * Final and set once; a null value is allowed and turns every method into a default or no-op.
	 */
	private final PolylineDelegate proxy;

	public PolylineWrapper(PolylineDelegate iPolyline)
	{
		proxy = iPolyline;
	}

	public int getColor()
	{
		try
		{
			if (proxy == null)
			{
				return 0;
			}
			return proxy.getColor();
		} catch (RemoteException e)
		{
			// logAndWrap only builds the exception; the throw here is what ends the method, so no
			// return value is needed after it.
			throw ErrorWrapper.logAndWrap(e, "Polyline",
					"getColor", e);

		}
	}

	public String getId()
	{
		try
		{
			if (proxy == null)
			{
				return "";
			}
			return proxy.getId();
		} catch (RemoteException e)
		{
			throw ErrorWrapper.logAndWrap(e, "Polyline",
					"getId", e);

		}
	}

	/**
	 * 返回折线经纬度集合
	 */
	public List<LatLng> getPoints()
	{
		try
		{
			if (proxy == null)
			{
				return null;
			}
			return proxy.getPoints();
		} catch (RemoteException e)
		{
			throw ErrorWrapper.logAndWrap(e,
					"Polyline", "getPoints",
					e);

		}
	}

	public float getWidth()
	{
		try
		{
			if (proxy == null)
			{
				return 0;
			}
			return proxy.getWidth();
		} catch (RemoteException e)
		{
			throw ErrorWrapper.logAndWrap(e, "Polyline",
					"getWidth", e);

		}
	}

	public float getZIndex()
	{
		try
		{
			if (proxy == null)
			{
				return 0;
			}
			return proxy.getZIndex();
		} catch (RemoteException e)
		{
			throw ErrorWrapper.logAndWrap(e, "Polyline",
					"getZIndex", e);

		}
	}

	@Override
	public boolean equals(Object o)
	{
		if (!(o instanceof PolylineWrapper))
		{
			return false;
		}
		try
		{
			// A null delegate makes even a wrapper compared with itself unequal, while hashCode
			// gives 0 for it.
			if (proxy == null)
			{
				return false;
			}
			// Equality is decided by the delegate's equalsOverlay, given the other wrapper's
			// delegate, which may itself be null.
			return proxy.equalsOverlay(((PolylineWrapper) o).proxy);

		} catch (RemoteException e)
		{
			throw ErrorWrapper.logAndWrap(e, "Polyline",
					"equals", e);

		}
	}

	public boolean isClickable()
	{
		// No RemoteException handling here, unlike the delegate calls in the other methods.
		if (proxy == null)
		{
			return false;
		}
		return proxy.isGeodesic();
	}

	/**
	 * 返回是否绘制为大地曲线
	 */
	public boolean isGeodesic()
	{
		if (proxy == null)
		{
			return false;
		}
		return proxy.isDottedLine();
	}

	public boolean isVisible()
	{
		try
		{
			if (proxy == null)
			{
				return false;
			}
			return proxy.isVisible();
		} catch (RemoteException e)
		{
			throw ErrorWrapper.logAndWrap(e, "Polyline",
					"isVisible", e);

		}
	}

	@Override
	public int hashCode()
	{
		try
		{
			if (proxy == null)
			{
				return 0;
			}
			return proxy.getOverlayHash();

		} catch (RemoteException e)
		{
			throw ErrorWrapper.logAndWrap(e, "Polyline",
					"hashCode", e);

		}
	}

	public void remove()
	{
		try
		{
			if (proxy == null)
			{
				return;
			}
			proxy.remove();

		} catch (RemoteException e)
		{
			throw ErrorWrapper.logAndWrap(e, "Polyline",
					"remove", e);

		}
	}

	/**
	 * 设置折线的绘制的颜色
	 * 
	 * @param color 绘制颜色
	 */
	public void setColor(int color)
	{
		try
		{
			if (proxy == null)
			{
				return;
			}
			proxy.setColor(color);

		} catch (RemoteException e)
		{
			throw ErrorWrapper.logAndWrap(e, "Polyline",
					"setColor", e);

		}
	}

	public void setClickable(boolean clickable)
	{
		if (proxy == null)
		{
			return;
		}
		proxy.setGeodesic(clickable);
	}

	/**
	 * 设置是否绘制为大地曲线，状态改变时重新设置节点
	 * 
	 * @param geodesic 是否为大地曲线
	 */
	public void setGeodesic(boolean geodesic)
	{
		try
		{
			if (proxy == null)
			{
				return;
			}
			// Work happens only when the flag actually changes; passing the current value touches
			// nothing.
			if (proxy.isDottedLine() != geodesic)
			{
				// Points are captured before the flag switches and set again afterwards, so the
				// delegate rebuilds its nodes under the new flag; a RemoteException from getPoints
				// or setPoints is wrapped under their own method names, not setGeodesic.
				List<LatLng> oldPoints = getPoints();
				proxy.setDottedLine(geodesic);
				setPoints(oldPoints);
			}

		} catch (RemoteException e)
		{
			throw ErrorWrapper.logAndWrap(e, "Polyline",
					"setGeodesic", e);

		}
	}

	/**
	 * 设置折线的节点的经纬度集合
	 * 
	 * @param points
	 */
	public void setPoints(List<LatLng> points)
	{
		try
		{
			if (proxy == null)
			{
				return;
			}
			proxy.setPoints(points);

		} catch (RemoteException e)
		{
			throw ErrorWrapper.logAndWrap(e, "Polyline",
					"setPoints", e);

		}
	}

	/**
	 * 设置是否可见
	 * 
	 * @param visible
	 */
	public void setVisible(boolean visible)
	{
		try
		{
			if (proxy == null)
			{
				return;
			}
			proxy.setVisible(visible);

		} catch (RemoteException e)
		{
			throw ErrorWrapper.logAndWrap(e, "Polyline",
					"setVisible", e);

		}
	}

	/**
	 * 设置折线绘制的宽度
	 * 
	 * @param width
	 */
	public void setWidth(float width)
	{
		try
		{
			if (proxy == null)
			{
				return;
			}
			proxy.setWidthValue(width);

		} catch (RemoteException e)
		{
			throw ErrorWrapper.logAndWrap(e, "Polyline",
					"setWidth", e);

		}
	}

	/**
	 * 设置折线的叠加顺序
	 * 
	 * @param zIndex
	 */
	public void setZIndex(float zIndex)
	{
		try
		{
			if (proxy == null)
			{
				return;
			}
			proxy.setZIndex(zIndex);

		} catch (RemoteException e)
		{
			throw ErrorWrapper.logAndWrap(e, "Polyline",
					"setZIndex", e);

		}
	}
}
