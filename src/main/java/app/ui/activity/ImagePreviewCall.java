package app.ui.activity;

import com.weldetra.dezheng.ui.activity.ImagePreviewActivity;

/**
 * Runs the image preview from the stored array a_4 rather than from the array passed to g. Element
 * order must match the casts below.
 */
public class ImagePreviewCall extends j.a.c.b.a {
    public ImagePreviewCall(Object[] objArr) { super(objArr); }
    @Override public Object g(Object[] objArr) {
        Object[] p = this.a_4;
        // A wrong element type at any index throws ClassCastException here, not at construction.
        ImagePreviewActivity.start((android.content.Context) p[0], (java.util.List) p[1], j.a.c.b.e_2.l(p[2]), (j.a.b.c_2) p[3]);
        return null;
    }
}
