/*
 * Shows an app-update dialog that downloads a new APK over HTTP, shows progress in the dialog and
 * in a notification, and then hands the file to the system installer. The builder is set up with
 * setTitle, setContent, setApkUrl, setApkMd5 and setForceUpdate before it is shown. A click on the
 * update button passes through a repeat-click filter, a network check and a permission check
 * before startDownload runs. Download callbacks arrive in UpdateDownloadListener, which drives the
 * downloading and downloaded flags and the views through the static accessors here. Installing
 * also goes through the permission aspect and ends in the ACTION_VIEW intent from
 * createInstallIntent.
 */
package app.ui.dialog;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.aop.CheckNetAspect;
import com.weldetra.dezheng.aop.PermissionsAspect;
import com.weldetra.dezheng.aop.SingleClickAspect;

import app.annotation.Traced;
import app.annotation.TimeoutMillis;
import app.annotation.Tags;
import app.exam.pay.AppHolder;
import app.exam.nav.ExamNavigator;

import org.aspectj.lang.JoinPoint;

import java.io.File;
import java.lang.annotation.Annotation;
import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;
import com.hjq.toast.ToastUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.model.HttpMethod;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import timber.log.Timber;

/**
 * @Description: APP 升级
 */
public final class AppUpdate {

    /**
     * Dialog builder whose click, download and install paths go through AspectJ aspects by hand.
     * Each entry method builds a join point, looks up its annotation by reflection and caches it,
     * then passes both to the matching aspect or around-helper.
     */
    public static final class UpdateDialog extends BaseDialog.Builder<UpdateDialog> {

        /**
         * Join point descriptors and annotation caches are static, so every dialog instance shares
         * them. initJoinPoints fills the descriptors once from the static initializer, and each
         * annotation is fetched on first use.
         */
        private static JoinPoint.StaticPart clickJoinPoint = null;
        private static Annotation clickAnnotation;
        private static JoinPoint.StaticPart downloadJoinPoint = null;
        private static Annotation downloadPermissionsAnnotation;
        private static Annotation downloadCheckNetAnnotation;
        private static JoinPoint.StaticPart installJoinPoint = null;
        private static Annotation installPermissionsAnnotation;

        /** 下载地址 */
        private String apkUrl;
        /** 下载 MD5 */
        private String apkMd5;
        /** 是否强制更新 */
        private boolean forceUpdate;
        /** 下载文件对象 */
        private File apkFile;
        /** 是否下载中 */
        private boolean downloading;
        /** 是否已经下载 */
        private boolean downloaded;

        /**
         * Looked up once in the constructor; handleClick tells the two buttons apart by comparing
         * object identity with the clicked view.
         */
        private final TextView nameView;
        private final TextView contentView;
        private final TextView updateButton;

        private final ProgressBar progressBar;
        private final TextView closeButton;

        static {
            initJoinPoints();
        }

        /**
         * The dialog starts non-cancelable. Only setForceUpdate(false), or the end of a download
         * that is not forced, makes it cancelable again.
         */
        public UpdateDialog(Context context) {
            super(context);

            setContentView(R.layout.update_dialog);

            setAnimStyle(AnimAction.ANIM_BOTTOM);
            // 禁止取消
            setCancelable(false);

            // 获取 View 对象
            nameView = findViewById(R.id.tv_update_name);
            contentView = findViewById(R.id.tv_update_content);
            progressBar = findViewById(R.id.pb_update_progress);
            updateButton = findViewById(R.id.tv_update_update);
            closeButton = findViewById(R.id.tv_update_close);

            // 设置点击监听
            setOnClickListener(updateButton, closeButton);

            // 设置内容可滚动
            contentView.setMovementMethod(new ScrollingMovementMethod());
        }

        /**
         * Update-button logic. A finished download whose file still exists opens the installer,
         * and a click while a download is running is ignored. Every other case starts a new
         * download.
         */
        private static final void handleClick(UpdateDialog dialog, View view, JoinPoint joinPoint) throws NoSuchMethodException {
            if (view == dialog.closeButton) {
                dialog.dismiss();
            } else if (view == dialog.updateButton) {
                if (dialog.downloaded) {
                    // If downloaded is true but apkFile no longer exists, control falls through to
                    // downloadApk and the file is fetched again.
                    if (dialog.apkFile.isFile()) {
                        // 跳转安装界面
                        dialog.installApk();
                        return;
                    }
                } else if (dialog.downloading) {
                    // 正在下载中则不处理
                    return;
                }

                // 开始下载
                dialog.downloadApk();
            }
        }

        /**
         * Drops a repeat call of the same method with the same arguments that comes within the
         * annotation's interval. The tag is the declaring class, the method name and the argument
         * strings. The last time and tag live on the aspect singleton, so every filtered method
         * shares them and only one tag is remembered.
         */
        private static final void singleClickAround(UpdateDialog dialog, View view, JoinPoint joinPoint,
                SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint, TimeoutMillis singleClick)
                throws NoSuchMethodException {
            Signature signature = (MethodSignature) proceedingJoinPoint.getSignature();
            String className = signature.getDeclaringType().getName();
            String methodName = signature.getName();
            StringBuilder builder = new StringBuilder(className + "." + methodName);
            builder.append("(");
            Object[] parameters = proceedingJoinPoint.getArgs();
            for (int i = 0; i < parameters.length; i++) {
                Object parameter = parameters[i];
                if (i != 0) {
                    builder.append(", ");
                }
                builder.append(parameter);
            }
            // The clicked View's toString is part of the tag. A click on the close button right
            // after one on the update button therefore has a different tag and is not filtered.
            String tag = builder.append(")").toString();
            // Worked case: the interval is 500 ms and the last call came at 10000 ms. The same tag
            // again at 10300 gives 300 < 500, so the call is dropped and the stored time stays
            // 10000. A call at 10600 passes and becomes the new reference.
            long currentTimeMillis = System.currentTimeMillis();
            // 同一方法在设定间隔内重复触发时忽略
            if (currentTimeMillis
                    - SingleClickAspect.ajc$inlineAccessFieldGet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTime(aspect)
                    < singleClick.value()
                    && tag.equals(SingleClickAspect.ajc$inlineAccessFieldGet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTag(aspect))) {
                Timber.tag("TimeoutMillis");
                Timber.i("%s \u6beb\u79d2\u5185\u53d1\u751f\u5feb\u901f\u70b9\u51fb\uff1a%s", singleClick.value(), tag);
                return;
            }
            // Time and tag are stored before handleClick runs, so a click that throws still counts
            // toward the interval.
            SingleClickAspect.ajc$inlineAccessFieldSet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTime(aspect,
                    currentTimeMillis);
            SingleClickAspect.ajc$inlineAccessFieldSet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTag(aspect,
                    tag);
            handleClick(dialog, view, proceedingJoinPoint);
        }

        /**
         * These static accessors let UpdateDownloadListener reach private state. The two setters
         * return the value they store.
         */
        public static boolean setDownloading(UpdateDialog dialog, boolean downloading) {
            dialog.downloading = downloading;
            return downloading;
        }

        public static boolean setDownloaded(UpdateDialog dialog, boolean downloaded) {
            dialog.downloaded = downloaded;
            return downloaded;
        }

        public static TextView getCloseButton(UpdateDialog dialog) {
            return dialog.closeButton;
        }

        public static ProgressBar getProgressBar(UpdateDialog dialog) {
            return dialog.progressBar;
        }

        public static TextView getUpdateButton(UpdateDialog dialog) {
            return dialog.updateButton;
        }

        /**
         * The completion notification's PendingIntent also uses this, so the notification and the
         * dialog open the same installer intent.
         */
        public static Intent getInstallIntent(UpdateDialog dialog) {
            return dialog.createInstallIntent();
        }

        public static void triggerInstall(UpdateDialog dialog) {
            dialog.installApk();
        }

        public static boolean isForceUpdate(UpdateDialog dialog) {
            return dialog.forceUpdate;
        }

        /**
         * Builds the static descriptors for onClick, downloadApk and installApk. The modifier
         * strings "1" and "2" are the public and private flags of java.lang.reflect.Modifier,
         * matching how each method is declared.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("UpdateDialog.java", UpdateDialog.class);
            clickJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "app.ui.dialog.AppUpdate$UpdateDialog", "android.view.View", "view", "", "void"), 129);
            downloadJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "downloadApk", "app.ui.dialog.AppUpdate$UpdateDialog", "", "", "", "void"), 155);
            installJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "installApk", "app.ui.dialog.AppUpdate$UpdateDialog", "", "", "", "void"), 283);
        }

        /**
         * 设置下载地址
         */
        public UpdateDialog setApkUrl(String url) {
            apkUrl = url;
            return this;
        }

        /**
         * 设置 MD5
         */
        public UpdateDialog setApkMd5(String md5) {
            apkMd5 = md5;
            return this;
        }

        /**
         * 设置是否需要强制更新
         */
        public UpdateDialog setForceUpdate(boolean force) {
            // A forced update hides the close button and blocks cancelling; passing false restores
            // both.
            forceUpdate = force;
            closeButton.setVisibility(force ? View.GONE : View.VISIBLE);
            // 强制更新时禁止取消
            setCancelable(!force);
            return this;
        }

        /**
         * 设置新版本文案内容
         */
        public UpdateDialog setContent(CharSequence text) {
            contentView.setText(text);
            // Null hides the content area, while an empty string keeps it visible.
            contentView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }

        /**
         * 设置新版本名称
         */
        public UpdateDialog setTitle(CharSequence text) {
            // The title text also becomes part of the downloaded file name in startDownload, so
            // set it before a download can start.
            nameView.setText(text);
            return this;
        }

        @Tags({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.REQUEST_INSTALL_PACKAGES"})
        @Traced
        private void downloadApk() throws NoSuchMethodException {
            // Entry point for downloads. It passes control to checkNetAroundDownload with this
            // method's Traced annotation, which is cached in downloadCheckNetAnnotation after the
            // first reflective lookup.
            JoinPoint joinPoint = Factory.makeJP(downloadJoinPoint, this, this);
            CheckNetAspect aspect = CheckNetAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = downloadCheckNetAnnotation;
            if (annotation == null) {
                annotation = UpdateDialog.class.getDeclaredMethod("downloadApk").getAnnotation(Traced.class);
                downloadCheckNetAnnotation = annotation;
            }
            checkNetAroundDownload(this, joinPoint, aspect, proceedingJoinPoint, (Traced) annotation);
        }

        /**
         * Runs only after the network and permission checks have passed. It locks the dialog,
         * prepares a silent notification, picks the target file and starts a GET download with an
         * MD5 check. Progress and the result then arrive in UpdateDownloadListener, which uses the
         * same manager, uid and builder.
         */
        public static final void startDownload(UpdateDialog dialog, JoinPoint joinPoint) {
            dialog.setCancelable(false);
            NotificationManager manager = dialog.getSystemService(NotificationManager.class);
            // The app's uid is also the notification id, so each progress update replaces the same
            // notification and onError can cancel it by that id.
            int uid = dialog.getContext().getApplicationInfo().uid;
            String channelId;
            // Notification channels exist only from Android O on. On older versions
            // NotificationCompat ignores the channel id, so an empty string is enough.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(dialog.getString(R.string.update_notification_channel_id),
                        dialog.getString(R.string.update_notification_channel_name), NotificationManager.IMPORTANCE_LOW);
                channel.enableLights(false);
                channel.enableVibration(false);
                // Lights, vibration and sound are turned off both on the channel and on the
                // builder, so progress updates stay silent on both API paths.
                channel.setVibrationPattern(new long[]{0L});
                channel.setSound(null, null);
                manager.createNotificationChannel(channel);
                channelId = channel.getId();
            } else {
                channelId = "";
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(dialog.getContext(), channelId).setWhen(System.currentTimeMillis())
                    .setContentTitle(dialog.getString(R.string.app_name)).setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(BitmapFactory.decodeResource(dialog.getResources(), R.mipmap.ic_launcher)).setDefaults(8).setVibrate(new long[]{0L}).setSound(null)
                    .setPriority(0);
            // Example: app name "Exam" and title "2.1.0" give "Exam_v2.1.0.apk" in the app's
            // external Downloads directory. The same title always reuses the same path.
            dialog.apkFile = new File(dialog.getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    dialog.getString(R.string.app_name) + "_v" + dialog.nameView.getText().toString() + ".apk");
            EasyHttp.download(dialog.getDialog()).method(HttpMethod.GET).file(dialog.apkFile).url(dialog.apkUrl).md5(dialog.apkMd5)
                    .listener(new UpdateDownloadListener(dialog, manager, uid, builder)).start();
        }

        /**
         * Puts the dialog and join point into a DownloadJoinPoint closure. PermissionsAspect runs
         * that closure according to the Tags permissions on downloadApk, and the Tags annotation
         * is cached after the first lookup.
         */
        private static final void permissionsAroundDownload(UpdateDialog dialog, JoinPoint joinPoint) throws NoSuchMethodException {
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] state = {dialog, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new DownloadJoinPoint(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = downloadPermissionsAnnotation;
            if (annotation == null) {
                annotation = UpdateDialog.class.getDeclaredMethod("downloadApk").getAnnotation(Tags.class);
                downloadPermissionsAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (Tags) annotation);
        }

        /**
         * Stops with a toast when the active network is missing or not connected. If the
         * application or the ConnectivityManager is unavailable, the check is skipped and the
         * permission step runs anyway.
         */
        private static final void checkNetAroundDownload(UpdateDialog dialog, JoinPoint joinPoint, CheckNetAspect aspect,
                ProceedingJoinPoint proceedingJoinPoint, Traced checkNet) throws NoSuchMethodException {
            Application application = AppHolder.getInstance().getApplication();
            if (application != null) {
                ConnectivityManager manager = ContextCompat.getSystemService(application, ConnectivityManager.class);
                if (manager != null) {
                    NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
                    // 无网络时提示并中止
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        ToastUtils.show(R.string.common_network_hint);
                        return;
                    }
                }
            }
            permissionsAroundDownload(dialog, proceedingJoinPoint);
        }

        /**
         * 跳转安装界面
         */
        private Intent createInstallIntent() {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(getContext(), ExamNavigator.getPackageName() + ".provider", apkFile);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apkFile);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK lets the intent start from a context that is not an activity, as happens
            // with the notification's PendingIntent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

        @Tags("android.permission.REQUEST_INSTALL_PACKAGES")
        private void installApk() {
            try {
                // Same pattern as downloadApk: the dialog and join point go into a closure that
                // PermissionsAspect runs under the REQUEST_INSTALL_PACKAGES check. Any Throwable
                // is rethrown unchanged.
                JoinPoint joinPoint = Factory.makeJP(installJoinPoint, this, this);
                PermissionsAspect aspect = PermissionsAspect.aspectOf();
                Object[] state = {this, joinPoint};
                ProceedingJoinPoint proceedingJoinPoint = new SingleClickClosure(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = installPermissionsAnnotation;
                if (annotation == null) {
                    annotation = UpdateDialog.class.getDeclaredMethod("installApk").getAnnotation(Tags.class);
                    installPermissionsAnnotation = annotation;
                }
                aspect.aroundJoinPoint(proceedingJoinPoint, (Tags) annotation);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        /**
         * Opens the system installer with the intent from createInstallIntent, which needs apkFile
         * to be set.
         */
        public static final void startInstall(UpdateDialog dialog, JoinPoint joinPoint) {
            dialog.getContext().startActivity(dialog.createInstallIntent());
        }

        @Override
        @TimeoutMillis
        public void onClick(View view) {
            try {
                // Every click on the dialog's registered views enters here. It goes to
                // singleClickAround with this method's TimeoutMillis annotation, which is read by
                // reflection once and then cached in clickAnnotation.
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
                SingleClickAspect aspect = SingleClickAspect.aspectOf();
                ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
                Annotation annotation = clickAnnotation;
                if (annotation == null) {
                    annotation = UpdateDialog.class.getDeclaredMethod("onClick", View.class).getAnnotation(TimeoutMillis.class);
                    clickAnnotation = annotation;
                }
                singleClickAround(this, view, joinPoint, aspect, proceedingJoinPoint, (TimeoutMillis) annotation);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // 原样抛出受检异常
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to the type variable is unchecked and erased, so any Throwable leaves
            // unchanged, checked or not. The RuntimeException return type only lets callers write
            // throw rethrow(t); the method never returns.
            throw (T) thrown;
        }
    }
}
