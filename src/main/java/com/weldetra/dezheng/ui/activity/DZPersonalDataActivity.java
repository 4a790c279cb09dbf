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
import app.main.lib.helper.AppHelper;
import app.main.lib.image.loader.ImageLoader;
import app.exam.pay.ExamManager;
import app.ui.activity.PersonalDataListener2;
import app.ui.dialog.InputDialog;
import app.main.lib.ui.dialog.MessageDialog;
import app.main.lib.util.ImageEngine;
import app.main.lib.util.MediaEngine;
import app.main.lib.util.MediaFileEngine;
import app.util.TimeUtils;

import e.h.a.r.h_2;
import e.h.a.r.r.d.n;
import com.hjq.base.BaseDialog;
import e.n.d.b_2;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import e.o.a.a.i.q;
import e.o.a.a.p.c0;

import java.io.File;
import java.util.ArrayList;

public final class DZPersonalDataActivity extends BaseActivity {

  private ImageView   avatarView;
  private SettingBar  nameBar;
  private SettingBar  userIdBar;
  private ViewGroup   avatarContainer;
  /**
   * Read once, when the activity object is built; only reloadUserInfo replaces it with the
   * session's refreshed copy.
   */
  private UserInfoApi.Bean userInfo = AppHelper.userSession.getUserInfo();

  public static void start(Context context) {
    context.startActivity(new Intent(context, DZPersonalDataActivity.class));

  }

  @Override
  public int getLayoutId() {
    return R.layout.dz_personal_data_activity;
  }

  @Override
  public void initData() {
    // Empty or missing avatars fall back to the placeholder drawable; the phone number fills the
    // ID bar.
    ImageLoader.with(getActivity()).s(userInfo.getAvatar()).w0(R.drawable.avatar_placeholder_ic).x(R.drawable.avatar_placeholder_ic).J0(new h_2<>(new e.h.a.r.r.d.l_2(), new n())).k1(avatarView);
    userIdBar.E(userInfo.getPhone());
    nameBar.E(userInfo.getNickname());
  }

  @Override
  public void initView() {
    avatarContainer = findViewById(R.id.fl_person_data_avatar);
    avatarView      = findViewById(R.id.iv_person_data_avatar);
    userIdBar       = findViewById(R.id.sb_person_data_id);
    nameBar         = findViewById(R.id.sb_person_data_name);
    setOnClickListener(avatarContainer, avatarView, nameBar);
  }

  /**
   * Back does not call super, so instead of just finishing it opens the user center for the
   * current exam type.
   */
  @Override
  public void onBackPressed() {
    AppHelper.openUserCenter(this, ExamManager.getInstance().getExamType());
  }

  @Override
  public void onLeftClick(View view) {
    AppHelper.openUserCenter(this, ExamManager.getInstance().getExamType());
  }

  @TimeoutMillis
  @Override
  public void onClick(View v) {
    if (v == avatarContainer) {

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

      new MessageDialog.Builder(getActivity()).setTitle("权限申请提示")
        .setMessage("对存储空间/照片/相机/摄像头权限申请说明：便于您使用该功能上传您的照片/图片/视频及用于更换头像、意见反馈、等场景中读取和写入相册和文件内容")
        .setConfirm(this.getString(R.string.common_confirm)) // 确定按钮文本
        .setCancel(this.getString(R.string.common_cancel)) // 取消按钮文本
        .setListener(new PermissionListener(this))        // 设置监听
        .show();
    } else if (v == avatarView) {
      // With no avatar there is nothing to preview, so tapping the image starts the same flow as
      // tapping its container.
      if (null == userInfo.getAvatar() || userInfo.getAvatar().isEmpty()){
        onClick(avatarContainer);
        return;
      }

      ImagePreviewActivity.start(getActivity(), userInfo.getAvatar());
    } else if (v == nameBar) {
      new InputDialog.Builder(this).setTitle(this.getString(R.string.personal_data_name_hint)).setContent(nameBar.g()).setListener(new PersonalDataListener2(this)).show();
    }
  }

  /**
   * Static bridge so PermissionListener can reach the private openPictureSelector.
   */
  public static void selectPicture(DZPersonalDataActivity activity) {
    activity.openPictureSelector();
  }

  public void onNameConfirm(BaseDialog dialog, String content) {
    saveNameIfChanged(dialog, content);
  }

  /**
   * Nothing is sent while the bar shows an empty name, and an unchanged name sends no request.
   */
  private void saveNameIfChanged(BaseDialog dialog, String content) {
    String name = nameBar.g().toString();
    if (name.isEmpty()) return;
    if (!name.equals(content)) {
      // Passes a null avatar, so only the nickname and the current message-alert setting are sent.
      saveProfile(content, null, AppHelper.userSession.getLoginInfo().getUserConfig().getMsgAlert());
    }
  }

  /**
   * The avatar field is set only for a non-empty value; msgAlert is always resent from the login
   * user config.
   */
  private void saveProfile(String name, String avatar, int msgAlert) {
    PersonalDataApi personalDataApi = new PersonalDataApi();
    personalDataApi.setNickname(name);
    if (!TextUtils.isEmpty(avatar)) {
      personalDataApi.setAvatar(TimeUtils.fileNameFromPath(avatar));
    }
    personalDataApi.setMsgAlert(msgAlert);
    b_2.j(this).a(personalDataApi).s(new e.n.d.l.a<HttpData<String>>(this) {
      @Override
      public void O(HttpData<String> data) {
        nameBar.E(name);
        ImageLoader.with(getActivity()).s(avatar)
          .J0(new h_2<>(new e.h.a.r.r.d.l_2(), new n()))
          .k1(avatarView);
        ToastUtils.show("提交成功");
        // Reloading stores the server copy in the session and redraws through e2, so later saves
        // start from the updated nickname.
        reloadUserInfo();
      }

      @Override
      public void b1(Exception e) {
        super.b1(e);
        ToastUtils.show("提交失败，请稍后再试");
      }
    });
  }

  private void reloadUserInfo() {
    b_2.f(this).a(new UserInfoApi()).s(new e.n.d.l.a<HttpData<UserInfoApi.Bean>>(this) {
      @Override
      public void O(HttpData<UserInfoApi.Bean> data) {
        AppHelper.userSession.updateUserInfo(data.getData());
        userInfo = AppHelper.userSession.getUserInfo();
        initData();
      }

      @Override
      public void b1(Exception e) {
        super.b1(e);
      }
    });
  }

  private void openPictureSelector() {
    // 从相册或相机选取一张图片作为头像
    q.b(this).j(e.o.a.a.j.i_2.c())
    .p0(ImageEngine.getInstance())
    .e0(new MediaEngine())
    .c0(new MediaFileEngine())
    .v0(1)
    .y0(1)
    .q0(4)
    .l(true)
    .d1(1)
    .m(true)
    .e(new c0<LocalMedia>() {
      @SuppressLint("NotifyDataSetChanged")
      @Override
      public void a(ArrayList<LocalMedia> result) {
        if (result == null || result.isEmpty()) return;

        // Only the first picked item is used.
        String avatar = MediaEngine.getAvailablePath(result.get(0));
        String path = MediaEngine.getRealPath(getContext(), Uri.parse(avatar));
        // An empty path ends the flow before any upload.
        if (avatar.isEmpty()) return;
        // false: the picked file belongs to the user and is never deleted after upload.
        uploadAvatar(new File(path), false);
      }

      @Override
      public void onCancel() {}
    });
  }

  private void uploadAvatar(File avatar, boolean isTemp) {
    b_2.j(this).a(new UpdateImageApi().setFile(avatar))
      .s(new e.n.d.l.a<HttpData<UpdateImageApi.UploadImageBean>>(this) {

      @Override
      public void O(HttpData<UpdateImageApi.UploadImageBean> data) {
        // A temporary file is deleted as soon as a response arrives, before the checks below, so
        // it goes even when no file name comes back.
        if (isTemp){
          avatar.delete();
        }
        if (data == null) return;
        UpdateImageApi.UploadImageBean uploadImageBean = data.getData();
        String filename = uploadImageBean.getFileName();
        if (filename == null || filename.isEmpty()) return;
        // Keeps the current nickname and stores the file name returned by the upload as the new
        // avatar.
        saveProfile(userInfo.getNickname(), filename, AppHelper.userSession.getLoginInfo().getUserConfig().getMsgAlert());
      }

      @Override
      public void b1(Exception e) {
        toast(e.getMessage());
        super.b1(e);
      }
    });
  }
}
