// Stand-in for PhotoView (com.github.chrisbanes.photoview, a zoomable ImageView; JitPack only, not served
// here). The app uses it only as the image view of a preview page: a plain image view without zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * No pinch zoom or panning here, unlike PhotoView itself.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
