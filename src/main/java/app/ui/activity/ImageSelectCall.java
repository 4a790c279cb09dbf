package app.ui.activity;

import com.weldetra.dezheng.ui.activity.ImageSelectActivity;

/**
 * Starts image selection from the stored array a_4, which holds four elements in a fixed order.
 */
public class ImageSelectCall extends j.a.c.b.a {
    public ImageSelectCall(Object[] objArr) { super(objArr); }
    @Override public Object g(Object[] objArr) {
        Object[] p = this.a_4;
        // The objArr passed to g is ignored; a wrong type at any index fails only when g runs.
        ImageSelectActivity.launch((e.n.b.d_2) p[0], j.a.c.b.e_2.l(p[1]), (com.weldetra.dezheng.ui.activity.ImageSelectActivity.SelectCallback) p[2], (j.a.b.c_2) p[3]);
        return null;
    }
}
