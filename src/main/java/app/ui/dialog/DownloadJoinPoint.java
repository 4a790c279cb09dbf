/*
 * Closure that resumes the download once permissions are granted. Its state holds the dialog at
 * index 0 and the join point at index 1, and run passes them to startDownload.
 */
package app.ui.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DownloadJoinPoint extends AroundClosure {
    public DownloadJoinPoint(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] state = this.state;
        AppUpdate.UpdateDialog.startDownload((AppUpdate.UpdateDialog) state[0], (JoinPoint) state[1]);
        return null;
    }
}
