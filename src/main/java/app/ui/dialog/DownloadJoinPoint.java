package app.ui.dialog;

import j.a.b.c_2;
import j.a.c.b.a;

public class DownloadJoinPoint extends a {
    public DownloadJoinPoint(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object g(Object[] objArr) {
        Object[] state = this.a_4;
        AppUpdate.UpdateDialog.startDownload((AppUpdate.UpdateDialog) state[0], (c_2) state[1]);
        return null;
    }
}
