/*
 * Rebuilds TextOptions from a Parcel by reading values in a fixed order and passing each to a
 * TextOptions setter; the braced blocks only scope each step.
 */
package app.map.wrapper.model;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.TextOptions;

import app.map.core.ErrorLogger;

/**
 * 创建TextOptions对象
 */
public class TextOptionsCreator implements Parcelable.Creator<TextOptions>
{
	@Override
	public TextOptions[] newArray(int i)
	{
		return new TextOptions[i];
	}

	@Override
	public TextOptions createFromParcel(Parcel parcel)
	{
		TextOptions options = new TextOptions();
		{
			Bundle locationBundle = parcel.readBundle();
			LatLng location = new LatLng(locationBundle.getDouble("lat"),
					locationBundle.getDouble("lng"));
			options.B(location);
		}
		{
			options.E(parcel.readString());
		}
		{
			// The parcel holds a style int, not a font, and Typeface.defaultFromStyle turns it
			// into the matching system default typeface.
			options.F(Typeface.defaultFromStyle(parcel.readInt()));
		}
		{
			options.C(parcel.readFloat());
		}
		{
			// Arguments are evaluated left to right, so the first int read becomes the first
			// argument of a.
			options.a(parcel.readInt(), parcel.readInt());
		}
		{
			options.c(parcel.readInt());
		}
		{
			options.d(parcel.readInt());
		}
		{
			options.e(parcel.readInt());
		}
		{
			options.H(parcel.readInt());
		}
		{
			options.G(parcel.readByte() == 1);
		}
		{
			// The final bundle may hold a Parcelable under "obj"; an absent entry is skipped, and
			// any failure, including a null bundle, is only logged so the options built so far are
			// still returned.
			Bundle objBundle = parcel.readBundle();
			try
			{

				Parcelable obj = objBundle.getParcelable("obj");
				if (obj != null)
				{
					options.D(obj);
				}
			} catch (Throwable e)
			{
				ErrorLogger.logException(e, "TextOptionsCreator", "createFromParcel");
			}
		}
		return options;
	}

}
