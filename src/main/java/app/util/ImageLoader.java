package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.weldetra.dezheng.R;

import e.h.a.r.r.d.e0;
import e.h.a.r.r.d.l_2;

/**
 * Singleton; every override returns without effect when e.o.a.a.z.c_2.a(context) is false.
 */
public class ImageLoader implements e.o.a.a.m.f_2 {


    public static final class ImageLoaderHolder {
        /**
         * Holder idiom: the instance is created when ImageLoaderHolder is first initialised, which
         * happens once.
         */
        public static final ImageLoader instance = new ImageLoader();

        private ImageLoaderHolder() {
        }
    }

    public static ImageLoader getInstance(){
        return ImageLoaderHolder.instance;
    }

    /**
     * Private, so getInstance is the only source of the instance.
     */
    private ImageLoader() {
    }


    @Override
    public void a(Context context, String url, ImageView imageView) {
        if (!e.o.a.a.z.c_2.a(context)) {
            return;
        }
        e.h.a.c_2.E(context).s(url).k1(imageView);
    }

    @Override
    public void b(Context context) {
        if (!e.o.a.a.z.c_2.a(context)) {
            return;
        }
        e.h.a.c_2.E(context).T();
    }

    @Override
    public void c(Context context) {
        if (!e.o.a.a.z.c_2.a(context)) {
            return;
        }
        e.h.a.c_2.E(context).V();
    }

    @Override
    public void d(Context context, String url, ImageView imageView) {
        if (!e.o.a.a.z.c_2.a(context)) {
            return;
        }
        // Uses fixed 180 by 180 values whatever the target view's size.
        e.h.a.c_2.E(context).w()
                .s(url)
                .v0(180, 180)
                .F0(0.5f)
                .O0(new l_2(), new e0(8))
                .w0(R.drawable.ps_image_placeholder)
                .k1(imageView);
    }

    @Override
    public void e(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!e.o.a.a.z.c_2.a(context)) {
            return;
        }
        // Uses the caller's maxWidth and maxHeight instead of fixed values.
        e.h.a.c_2.E(context).s(url).v0(maxWidth, maxHeight).k1(imageView);
    }

    @Override
    public void f(Context context, String url, ImageView imageView) {
        if (!e.o.a.a.z.c_2.a(context)) {
            return;
        }
        // Uses fixed 200 by 200 values and the same placeholder as d.
        e.h.a.c_2.E(context)
                .s(url)
                .v0(200, 200)
                .c()
                .w0(R.drawable.ps_image_placeholder)
                .k1(imageView);
    }
}
