/*
 * Builds a camera dialog. The constructor inflates the layout, loads the signed-in user's avatar
 * as a circle, and wires the compare button to take a picture. show then checks the CAMERA
 * permission and starts the preview only if it is already granted. A taken picture is rotated by
 * -90 degrees and written as JPEG to picture.jpg in the app's external Pictures directory, on a
 * background HandlerThread created on first use. The saved path then goes to CameraResultHandler,
 * which dismisses the dialog and hands the path to the listener; that listener field is static and
 * shared by all CameraDialog instances.
 */
package app.ui.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldetra.dezheng.R;
import com.hjq.widget.jtcameraview.JTCameraView;

import app.exam.nav.ExamNavigator;
import app.util.FileHelper;
import com.hjq.base.BaseDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import com.orhanobut.logger.Logger;

/**
 * 相機彈框
 */
public final class CameraDialogs {

    public interface CameraListener {
        /**
         * 拍照完成
         */
        void onPhotoTaken(final String path);

        /**
         * 关闭窗口
         */
        void onClose();
    }

    /**
     * 拍照弹框
     */
    public static final class CameraDialog
            extends BaseDialog.Builder<CameraDialog> implements JTCameraView.Callback {

        /**
         * Because this is static, setListener on any instance replaces the listener for every
         * instance, and the listener outlives the dialog that set it.
         */
        private static  CameraListener listener;

        public static CameraListener getListener() {
            return listener;
        }

        /**
         * Static accessors let the anonymous click listener and the background Runnable reach this
         * builder's instance fields.
         */
        private static JTCameraView getCameraView(CameraDialog cameraDialog) {
            return cameraDialog.cameraView;
        }

        private static CameraResultHandler getResultHandler(CameraDialog cameraDialog) {
            return cameraDialog.resultHandler;
        }

        /**
         * As an inner class it holds the enclosing builder. The no-argument Handler constructor
         * ties it to the Looper of the thread that built the builder, so messages are handled
         * there.
         */
        public class CameraResultHandler extends  Handler {

            private WeakReference<Activity> activityRef;

            public CameraResultHandler(Activity activity) {
                activityRef = new WeakReference<>(activity);
            }

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // msg.obj must be the saved file's path String, as sent by onPictureTaken.
                final String imagePath = (String)msg.obj;
                File imageFile = new File(imagePath);
                // With no listener set, the dialog stays open and the path is dropped.
                if (CameraDialog.getListener() != null) {
                    CameraDialog.this.getDialog().dismiss();
                    CameraDialog.getListener().onPhotoTaken(imagePath);
                }

            }
        }

        // 拍照结果处理
        private CameraResultHandler resultHandler;
        /**
         * When permission has to be requested, this call does not start the preview; a later show
         * or checkCameraPermission call starts it once permission is granted.
         */
        private static final int REQUEST_CAMERA_PERMISSION = 100;

        public CameraDialog(Context context) {
            super(context);

            setContentView(R.layout.zhenshi_camser_dialog);
            setAnimStyle(android.R.style.Animation_Toast);

            setBackgroundDimEnabled(true);
            setCancelable(true);
            setThemeStyle(R.style.MaterialDialogSheet);

            compareView = findViewById(R.id.tv_duibi);
            picView = findViewById(R.id.tv_pic);
            headerView = findViewById(R.id.iv_header);
            cameraView = findViewById(R.id.ftdv);
            cameraView.setCallback(this);
            // Must exist before onPictureTaken delivers a picture, since the saved path is sent through it.
            resultHandler = new CameraResultHandler(getActivity());
            // getUserInfo() is dereferenced directly, so a user session must exist. CenterCrop
            // followed by CircleCrop produces a round avatar.
            Glide.with(getActivity()).load(ExamNavigator.UserSession.getUserInfo().getAvatar())
                    .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop())).into(headerView);

            compareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // takePicture leads to onPictureTaken with the captured bitmap.
                    if (CameraDialog.getCameraView(CameraDialog.this) != null) {
                        CameraDialog.getCameraView(CameraDialog.this).takePicture();
                    }
                }
            });
        }

        // 相机预览对象
        private JTCameraView cameraView;

        private final TextView compareView;
        private final ImageView picView;
        private final ImageView headerView;

        public CameraDialog setListener(CameraListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public void show() {
            super.show();
            // The permission check, and with it the camera start, runs every time show runs, after
            // the base call.
            checkCameraPermission();
        }

        public void checkCameraPermission() {
            //先申请照相机权限
            int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                //没有相机权限,去申请权限
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            } else {
                //申请权限过了，开启只定义好的相机
                cameraView.start();
            }
        }

        /**
         * Stops the preview that checkCameraPermission started; nothing in this class calls it.
         */
        public void stopCamera() {
            cameraView.stop();
        }

        @Override
        public void onCameraClosed() {

        }

        @Override
        public void onCameraOpened(JTCameraView.Size[] supportedPictureSizes) {

        }

        @Override
        public void onPictureSaved(File pictureFile) {

        }

        @Override
        public void onOpenFailed() {

        }

        @Override
        public void onPictureTaken(Bitmap bitmap) {
            //新开的一个线程，处理图片旋转角度
            getBackgroundHandler().post(new Runnable() {
                @Override
                public void run() {
                    //图片保存路径
                    File pictureFile =new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picture.jpg");
                    try {
                        if (pictureFile.exists()) {
                            pictureFile.delete();
                        }
                        // The picture is turned by -90 degrees through FileHelper, then compressed
                        // to JPEG at quality 100.
                        Bitmap rotatedBitmap = FileHelper.rotateBitmap(bitmap, -90);
                        OutputStream os =new FileOutputStream(pictureFile);
                        BufferedOutputStream bos =  new BufferedOutputStream(new FileOutputStream(pictureFile));
                        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.close();
                        os.flush();
                        os.close();
                        // Only the rotated copy is recycled here; the bitmap that was passed in is
                        // not touched.
                        rotatedBitmap.recycle();
                        // Passes the path to CameraResultHandler so that the dismiss and the
                        // listener call happen on its thread rather than this background one.
                        Message msg = CameraDialog.getResultHandler(CameraDialog.this).obtainMessage();
                        msg.obj = pickPictrue(pictureFile);
                        CameraDialog.getResultHandler(CameraDialog.this).sendMessage(msg);
                    } catch (IOException ex) {
                        // On a write failure only a warning is logged. No message is sent, so the
                        // dialog stays open and the listener is not called.
                        Logger.w("图像文件写入失败： "+ pictureFile);
                    }
                }
            });
        }

        @Override
        public void onPreviewStarted() {

        }

        @Override
        public void onPreviewStopped() {

        }

        @Override
        public void onShutter() {

        }

//----- Private Methods -----
        private String pickPictrue(File pictureFile) {
            // Returns the absolute-or-relative path exactly as the File holds it, which is what
            // the listener receives.
            return pictureFile.getPath();
        }

        private Handler backgroundHandler;
        /**
         * Created on first use and reused for later pictures. onPictureTaken only posts Runnables
         * here, so the handleMessage below runs only for messages sent to this handler.
         */
        private Handler getBackgroundHandler() {
            if (backgroundHandler == null) {
                handlerThread = new HandlerThread("background");
                handlerThread.start();
                backgroundHandler = new Handler(handlerThread.getLooper()) {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        final String imagePath = (String)msg.obj;
                        File imageFile = new File(imagePath);
                        Logger.d("handleMessage:" + imageFile.length());
                    }
                };
            }
            return backgroundHandler;
        }

        private HandlerThread handlerThread;
    }
}
