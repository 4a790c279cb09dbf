/*
 * Implements the picture selector library's ImageEngine by forwarding each load, pause and resume
 * to Glide, bound to the given context. One instance is created lazily through the nested holder
 * class, and the private constructor blocks construction outside this class.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.weldetra.dezheng.R;

/**
 * Singleton; every override returns without effect when ActivityCompatHelper.assertValidRequest(context) is false.
 */
public class ImageLoader implements ImageEngine {


    public static final class ImageLoaderHolder {
        public static final ImageLoader instance = new ImageLoader();

        private ImageLoaderHolder() {
        }
    }

    public static ImageLoader getInstance(){
        return ImageLoaderHolder.instance;
    }

    private ImageLoader() {
    }


    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Must be matched by resumeRequests with the same context for the held loads to run again.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decodes as a bitmap requested at 180 by 180, which sizeMultiplier halves to about 90 by
        // 90. The image is center-cropped before rounding, so the 8-pixel corners fall on the
        // cropped edges, and the placeholder shows until loading finishes.
        Glide.with(context).asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // maxWidth and maxHeight become the exact requested decode size through override.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Uses fixed 200 by 200 values and the same placeholder as loadAlbumCover.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }
}
