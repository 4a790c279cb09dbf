/*
 * Unchecked exception that carries either a RemoteException cause or a plain message, so callers
 * need not declare it.
 */
package app.map.wrapper.model;

import android.os.RemoteException;

public final class RemoteCallException extends java.lang.RuntimeException
{
	public RemoteCallException(RemoteException cause)
	{
		super(cause);
	}

	public RemoteCallException(String message)
	{
		super(message);
	}
}
