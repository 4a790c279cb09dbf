/*
 * Shows the signed-in user's avatar, phone and nickname, and lets the user change the nickname or
 * the avatar. initView binds the views before initData fills them from the session's user info.
 * Every save reads that user info, and reloadUserInfo replaces it. An avatar change goes from a
 * permission check or an explanation dialog to the picker, then uploadAvatar, then saveProfile. A
 * nickname change goes from the input dialog to onNameConfirm, then saveProfile. Each successful
 * save fetches the user info again and redraws the screen through initData.
 */
package com.weldetra.dezheng.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.PersonalDataApi;
import com.weldetra.dezheng.http.api.UpdateImageApi;
import com.weldetra.dezheng.http.api.UserInfoApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.hjq.widget.layout.SettingBar;
import com.luck.picture.lib.entity.LocalMedia;

import app.annotation.TimeoutMillis;
import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.ExamNavigator;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import app.exam.pay.ExamManager;
import app.ui.activity.PersonalDataNameListener;
import app.ui.dialog.InputDialogs;
import app.ui.dialog.MessageDialog;
import app.util.ImageLoader;
import app.main.lib.util.MediaEngine;
import app.core.common.util.PictureEngine;
import app.util.TimeUtils;

import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

public final class DZPersonalDataActivity extends BaseActivity {

  private ImageView   avatarView;
  private SettingBar  nameBar;
  private SettingBar  userIdBar;
  private ViewGroup   avatarContainer;
  /**
   * Read from the session when the activity is built and replaced only after reloadUserInfo
   * succeeds, so between a save and that reload it can still hold the old nickname and avatar.
   */
  private UserInfoApi.Bean userInfo = ExamNavigator.UserSession.getUserInfo();

  /**
   * Starts this screen with a plain intent and no extras; everything shown comes from the session.
   */
  public static void start(Context context) {
    context.startActivity(new Intent(context, DZPersonalDataActivity.class));

  }

  @Override
  public int getLayoutId() {
    return R.layout.dz_personal_data_activity;
  }

  @Override
  public void initData() {
    // The avatar is center-cropped and then circle-cropped, and the same placeholder drawable
    // covers both loading and a failed load.
    Glide.with(getActivity()).load(userInfo.getAvatar()).placeholder(R.drawable.avatar_placeholder_ic).error(R.drawable.avatar_placeholder_ic).transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop())).into(avatarView);
    userIdBar.setRightText(userInfo.getPhone());
    nameBar.setRightText(userInfo.getNickname());
  }

  @Override
  public void initView() {
    avatarContainer = findViewById(R.id.fl_person_data_avatar);
    avatarView      = findViewById(R.id.iv_person_data_avatar);
    userIdBar       = findViewById(R.id.sb_person_data_id);
    nameBar         = findViewById(R.id.sb_person_data_name);
    // The ID bar gets no listener, so the phone shown there cannot be edited from this screen.
    setOnClickListener(avatarContainer, avatarView, nameBar);
  }

  @Override
  public void onBackPressed() {
    // Back goes to the user center for the current exam type instead of just finishing this
    // activity.
    ExamNavigator.openUserCenter(this, ExamManager.getInstance().getExamType());
  }

  @Override
  public void onLeftClick(View view) {
    // Does the same as onBackPressed, so the title bar's left button and the system back key land
    // in the same place.
    ExamNavigator.openUserCenter(this, ExamManager.getInstance().getExamType());
  }

  @TimeoutMillis
  @Override
  public void onClick(View v) {
    // The frame starts an avatar change, the image previews the current avatar, and the name bar
    // opens an edit dialog.
    if (v == avatarContainer) {

      // All three permissions must already be granted to take the direct path; this list is only
      // checked here, never requested.
      ArrayList<String> permissions = new ArrayList<>();
      permissions.add("android.permission.READ_EXTERNAL_STORAGE");
      permissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
      permissions.add("android.permission.CAMERA");
      // When XXPermissions.isGranted accepts all three permissions the picker opens at once. Otherwise the
      // explanation dialog comes first, and its confirm opens the picker through
      // PermissionListener.
      if (XXPermissions.isGranted(this.getContext(), permissions)) {
        openPictureSelector();
        return;
      }

      // Confirming goes through PermissionListener.onConfirm to selectPicture, and cancelling
      // closes the dialog with nothing else done.
      new MessageDialog.Builder(getActivity()).setTitle("权限申请提示")
        .setMessage("对存储空间/照片/相机/摄像头权限申请说明：便于您使用该功能上传您的照片/图片/视频及用于更换头像、意见反馈、等场景中读取和写入相册和文件内容")
        .setConfirm(this.getString(R.string.common_confirm)) // 确定按钮文本
        .setCancel(this.getString(R.string.common_cancel)) // 取消按钮文本
        .setListener(new PermissionListener(this))        // 设置监听
        .show();
    } else if (v == avatarView) {
      // With no avatar there is nothing to preview, so the tap falls through to the change-avatar
      // path as if the frame had been tapped.
      if (null == userInfo.getAvatar() || userInfo.getAvatar().isEmpty()){
        onClick(avatarContainer);
        return;
      }

      ImagePreviewActivity.start(getActivity(), userInfo.getAvatar());
    } else if (v == nameBar) {
      // The dialog starts with the nickname currently shown on the bar, which is also the value
      // saveNameIfChanged compares against.
      new InputDialogs.InputDialog(this).setTitle(this.getString(R.string.personal_data_name_hint)).setText(nameBar.getRightText()).setListener(new PersonalDataNameListener(this)).show();
    }
  }

  /**
   * Static entry point that lets PermissionListener reach the private picker after the user
   * confirms the explanation dialog.
   */
  public static void selectPicture(DZPersonalDataActivity activity) {
    activity.openPictureSelector();
  }

  /**
   * Public hook for the name dialog's confirm; the dialog is passed along but is not dismissed
   * here.
   */
  public void onNameConfirm(BaseDialog dialog, String content) {
    saveNameIfChanged(dialog, content);
  }

  /**
   * Nothing is sent for an empty name, and an unchanged name sends no request.
   */
  private void saveNameIfChanged(BaseDialog dialog, String content) {
    // Compares against the bar text, not the session. For example, bar "Li" and input "Li" send
    // nothing, while input "Lee" sends a save with a null avatar.
    String name = nameBar.getRightText().toString();
    if (content.isEmpty()) return;
    if (!name.equals(content)) {
      // A null avatar leaves the avatar field unset in the request, and the current msgAlert from
      // the login info is sent along with it.
      saveProfile(content, null, ExamNavigator.UserSession.getLoginInfo().getUserInfo().getMsgAlert());
    }
  }

  /**
   * Builds one profile update from a nickname, an optional uploaded file name and the
   * message-alert flag; both the name flow and the avatar flow end here.
   */
  private void saveProfile(String name, String avatar, int msgAlert) {
    PersonalDataApi personalDataApi = new PersonalDataApi();
    personalDataApi.setNickname(name);
    if (!TextUtils.isEmpty(avatar)) {
      personalDataApi.setAvatar(TimeUtils.fileNameFromPath(avatar));
    }
    personalDataApi.setMsgAlert(msgAlert);
    EasyHttp.post(this).api(personalDataApi).request(new HttpCallback<HttpData<String>>(this) {
      @Override
      public void onSucceed(HttpData<String> data) {
        // The bar shows the sent name at once, before the reload arrives.
        nameBar.setRightText(name);
        Glide.with(getActivity()).load(avatar)
          .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
          .into(avatarView);
        ToastUtils.show("提交成功");
        // Reloading stores the server copy in the session and redraws through initData, so later saves
        // start from the updated nickname.
        reloadUserInfo();
      }

      @Override
      public void onFail(Exception e) {
        super.onFail(e);
        ToastUtils.show("提交失败，请稍后再试");
      }
    });
  }

  private void reloadUserInfo() {
    EasyHttp.get(this).api(new UserInfoApi()).request(new HttpCallback<HttpData<UserInfoApi.Bean>>(this) {
      @Override
      public void onSucceed(HttpData<UserInfoApi.Bean> data) {
        ExamNavigator.UserSession.updateUserInfo(data.getData());
        // Read back from the session instead of using data.getData() directly, so this field
        // matches whatever the session keeps.
        userInfo = ExamNavigator.UserSession.getUserInfo();
        initData();
      }

      @Override
      public void onFail(Exception e) {
        super.onFail(e);
      }
    });
  }

  /**
   * Opens a single-image gallery with a camera tile in four columns, with crop and compress
   * engines attached; direct-return hands back the one pick without a confirm step.
   */
  private void openPictureSelector() {
    // 从相册或相机选取一张图片作为头像
    PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
    .setImageEngine(ImageLoader.getInstance())
    .setCropEngine(new MediaEngine())
    .setCompressEngine(new PictureEngine())
    .setMaxSelectNum(1)
    .setMinSelectNum(1)
    .setImageSpanCount(4)
    .isDirectReturnSingle(true)
    .setSelectionMode(SelectModeConfig.SINGLE)
    .isDisplayCamera(true)
    .forResult(new OnResultCallbackListener<LocalMedia>() {
      @SuppressLint("NotifyDataSetChanged")
      @Override
      public void onResult(ArrayList<LocalMedia> result) {
        // A null or empty result ends here, and no upload is made.
        if (result == null || result.isEmpty()) return;

        // The picker's path is parsed as a URI and resolved to a file path; if no path can be
        // resolved, nothing is uploaded.
        String avatar = MediaEngine.getAvailablePath(result.get(0));
        String path = MediaEngine.getRealPath(getContext(), Uri.parse(avatar));
        if (TextUtils.isEmpty(path)) return;
        // isTemp is false here, so the picked file stays on disk after the upload.
        uploadAvatar(new File(path), false);
      }

      @Override
      public void onCancel() {}
    });
  }

  /**
   * Uploads the file, then uses the server's returned file name for a profile save that keeps the
   * current nickname. When isTemp is true, the local file is deleted once the upload succeeds.
   */
  private void uploadAvatar(File avatar, boolean isTemp) {
    EasyHttp.post(this).api(new UpdateImageApi().setFile(avatar))
      .request(new HttpCallback<HttpData<UpdateImageApi.UploadImageBean>>(this) {

      @Override
      public void onSucceed(HttpData<UpdateImageApi.UploadImageBean> data) {
        if (isTemp){
          avatar.delete();
        }
        // A null response or a blank file name stops the chain, so no profile save is made and the
        // old avatar stays.
        if (data == null) return;
        UpdateImageApi.UploadImageBean uploadImageBean = data.getData();
        String filename = uploadImageBean.getFileName();
        if (filename == null || filename.isEmpty()) return;
        saveProfile(userInfo.getNickname(), filename, ExamNavigator.UserSession.getLoginInfo().getUserInfo().getMsgAlert());
      }

      @Override
      public void onFail(Exception e) {
        // Shows the exception message before the base callback's own failure handling runs.
        toast(e.getMessage());
        super.onFail(e);
      }
    });
  }
}
