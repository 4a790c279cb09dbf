/*
 * Thin wrapper that forwards lifecycle, visibility and z-index calls to one OverlayHandleDelegate
 * given at construction. Equality and hashing also come from the delegate, via equalsHandle and
 * getOverlayHash, so wrappers around matching handles compare equal.
 */
package app.map.wrapper.model;

import app.map.delegate.OverlayHandleDelegate;

public final class OverlayWrapper {

	private OverlayHandleDelegate overlay;

	public OverlayWrapper(OverlayHandleDelegate handle)
	{
		overlay = handle;
	}

	public void destroy()
	{
		overlay.destroy();
	}

	
	public String getId()
	{
		return overlay.getId();
	}

	public float getZIndex()
	{
		return overlay.getZIndex();
	}

	public boolean isVisible()
	{
		return overlay.isVisible();
	}

	public void remove()
	{
		overlay.remove();
	}

	@Override
	public boolean equals(Object obj)
	{
		// Also false for null, since instanceof rejects null.
		if (!(obj instanceof OverlayWrapper))
		{
			return false;
		}
		return overlay.equalsHandle(((OverlayWrapper) obj).overlay);
	}

	public void setVisible(boolean visible)
	{
		overlay.setVisible(visible);
	}

	public void setZIndex(float zIndex)
	{
		overlay.setZIndex(zIndex);
	}

	@Override
	public int hashCode()
	{
		return overlay.getOverlayHash();
	}

}
