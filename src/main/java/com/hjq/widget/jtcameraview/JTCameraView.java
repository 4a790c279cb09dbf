/*
 * Runs a camera preview inside a SurfaceView whose lifecycle is split between explicit calls and
 * surface events. start opens the camera and reports its picture sizes. The preview begins in
 * surfaceCreated, either when the surface appears or at once if the surface already exists.
 * takePicture sends the shutter event to the callback and the JPEG back to this view, which
 * decodes it and restarts the preview. stop, or the surface going away, stops the preview and
 * frees the camera so that start can open it again.
 */
package com.hjq.widget.jtcameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Preview of the front camera (the first camera when there is no front one), with a shutter that
 * hands the picture to the callback as a Bitmap. A device with no camera leaves it a plain, empty view.
 */
public class JTCameraView extends SurfaceView implements SurfaceHolder.Callback, Camera.PictureCallback {

    /** What the view reports; onShutter comes from the camera's shutter. */
    public interface Callback extends Camera.ShutterCallback {
        void onCameraClosed();

        void onCameraOpened(Size[] supportedPictureSizes);

        void onPictureSaved(File pictureFile);

        void onOpenFailed();

        void onPictureTaken(Bitmap bitmap);

        void onPreviewStarted();

        void onPreviewStopped();
    }

    /** A picture size the camera supports, in pixels. */
    public static final class Size {
        public final int width;
        public final int height;

        Size(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private Callback callback;
    private Camera camera;

    /**
     * Registering as the holder's callback is what ties preview start and camera release to the
     * surface's creation and destruction.
     */
    public JTCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void start() {
        int count = Camera.getNumberOfCameras();
        // A second open is refused while a camera is held, and a device with no cameras does
        // nothing.
        if (camera != null || count == 0) {
            return;
        }
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Every front-facing camera overwrites id, so with several the last one wins; with none,
        // id stays 0.
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                id = i;
            }
        }
        try {
            // Camera.open throws RuntimeException when the camera is busy or access is denied.
            // That is reported as onOpenFailed and the view stays closed.
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            callback.onOpenFailed();
            return;
        }
        List<Camera.Size> sizes = camera.getParameters().getSupportedPictureSizes();
        Size[] pictureSizes = new Size[sizes.size()];
        for (int i = 0; i < pictureSizes.length; i++) {
            pictureSizes[i] = new Size(sizes.get(i).width, sizes.get(i).height);
        }
        callback.onCameraOpened(pictureSizes);
        // surfaceCreated is not called again for a surface that already exists, so the preview is
        // started by hand here.
        if (getHolder().getSurface().isValid()) {
            surfaceCreated(getHolder());
        }
    }

    public void stop() {
        if (camera == null) {
            return;
        }
        // The preview is stopped and the camera released before the field is cleared, so a later
        // start sees null and reopens.
        camera.stopPreview();
        callback.onPreviewStopped();
        camera.release();
        camera = null;
        callback.onCameraClosed();
    }

    public void takePicture() {
        if (camera != null) {
            try {
                // The callback doubles as the shutter callback, no raw data is requested, and this
                // view receives the JPEG.
                camera.takePicture(callback, null, this);
            } catch (RuntimeException e) {
                // A capture is still pending or the preview is not running; this press is ignored.
            }
        }
    }

    @Override
    public void onPictureTaken(byte[] data, Camera taken) {
        // decodeByteArray returns null for data it cannot decode, and that null is passed on as
        // is. The camera stops its preview after a capture, so the preview is started again here
        // for the next shot.
        callback.onPictureTaken(BitmapFactory.decodeByteArray(data, 0, data.length));
        taken.startPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            callback.onOpenFailed();
            return;
        }
        camera.startPreview();
        callback.onPreviewStarted();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Losing the surface closes the camera; start must be called again to reopen it.
        stop();
    }
}
