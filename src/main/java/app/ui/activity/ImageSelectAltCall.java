package app.ui.activity;

import com.weldetra.dezheng.ui.activity.ImageSelectActivity;

/**
 * Same argument layout as ImageSelectCall, but routed to launchForResult. Elements are read from
 * a_4, not from objArr.
 */
public class ImageSelectAltCall extends j.a.c.b.a {
    public ImageSelectAltCall(Object[] objArr) { super(objArr); }
    @Override public Object g(Object[] objArr) throws java.lang.Throwable {
        Object[] p = this.a_4;
        // Casts are checked only when g runs, so a bad element type surfaces at launch time.
        ImageSelectActivity.launchForResult((e.n.b.d_2) p[0], j.a.c.b.e_2.l(p[1]), (com.weldetra.dezheng.ui.activity.ImageSelectActivity.SelectCallback) p[2], (j.a.b.c_2) p[3]);
        return null;
    }
}
