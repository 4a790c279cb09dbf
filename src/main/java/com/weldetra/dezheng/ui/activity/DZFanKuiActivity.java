/*
 * Collects feedback text, a contact number and up to six uploaded images, then sends them in one
 * request. Tapping the add cell leads through a permission explanation dialog to the picture
 * selector. The chosen picture is uploaded, and the server file name that comes back is inserted
 * into backImages, which the adapter displays. Close clicks remove entries from that same list. On
 * submit, the non-empty entries of the adapter's data become the image list. The request goes out
 * only when content, phone and at least one image are all present.
 */
package com.weldetra.dezheng.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.FanKuiAddApi;
import com.weldetra.dezheng.http.api.UpdateImageApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.luck.picture.lib.entity.LocalMedia;

import app.annotation.TimeoutMillis;
import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.ExamNavigator;
import app.exam.nav.GridSpacingDecoration;
import app.exam.pay.ExamManager;
import app.ui.adapter.BackImageSelectAdapter;
import app.ui.dialog.MessageDialog;
import app.util.ImageLoader;
import app.main.lib.util.MediaEngine;
import app.core.common.util.PictureEngine;

import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Feedback screen: the user enters text and a contact number, attaches uploaded images, and
 * submits them. onChildClick below handles clicks on the add and close views bound in initView.
 */
public final class DZFanKuiActivity extends BaseActivity
                          implements BaseAdapter.OnChildClickListener {

    private EditText contentEdit, phoneEdit;
    private TextView contentNumText;

    /**
     * Holds uploaded server file names, followed by a null "add" cell while fewer than six names
     * are held. Index positions here must match adapter positions, because onChildClick removes by position.
     */
    private final ArrayList<String> backImages = new ArrayList<>();
    private BackImageSelectAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.dz_fankui_activity;
    }

    @Override
    public void initView() {
        contentNumText = findViewById(R.id.tv_content_num);
        contentEdit = findViewById(R.id.et_content_str);
        phoneEdit = findViewById(R.id.et_phone_num);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // The empty check gives the same number as text.length(), so the counter always
                // equals the character count.
                int length = text.isEmpty() ? 0 : text.length();
                // The 300 here is only displayed text; this watcher does not shorten the input.
                contentNumText.setText("已输入" + length + "/300");
            }
        });

        RecyclerView backImagesRecycler = findViewById(R.id.recycler_back_img);

        // The trailing null entry is the "add image" placeholder
        backImages.add(null);
        // The adapter is built from backImages. Every later change to that list is followed by
        // notifyDataSetChanged so the grid matches it.
        adapter = new BackImageSelectAdapter(DZFanKuiActivity.this, backImages);

        adapter.setOnChildClickListener(R.id.back_img_select_rl_add, this);
        adapter.setOnChildClickListener(R.id.imv_close, this);

        backImagesRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // With no item animator, the full-data refreshes after each add or remove redraw the grid
        // without change animations.
        backImagesRecycler.setItemAnimator(null);
        backImagesRecycler.addItemDecoration(new GridSpacingDecoration((int) getResources().getDimension(R.dimen.dp_15)));

        setOnClickListener(R.id.bt_submit);
    }

    @Override
    public void initData() {}

    @Override
    public void onBackPressed() {
        // Back press opens the user center for the current exam type instead of running the
        // default back handling.
        ExamNavigator.openUserCenter(DZFanKuiActivity.this, ExamManager.getInstance().getExamType());
    }

    private void checkPermissionsAndPick() {
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissions.add(Manifest.permission.CAMERA);

        // If any of the three permissions is missing, an explanation dialog is shown first. Only
        // its confirm button goes on to openPicker; cancel does nothing.
        if (!XXPermissions.isGranted(getContext(), permissions)) {
            new MessageDialog.Builder(getActivity())
                    .setTitle("权限申请提示")
                    .setMessage("对存储空间/照片/相机/摄像头权限申请说明：便于您使用该功能上传您的照片/图片/视频及用于更换头像、意见反馈、等场景中读取和写入相册和文件内容")
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {
                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            DZFanKuiActivity.this.openPicker();
                        }
                        @Override
                        public void onCancel(BaseDialog dialog) {}
                    }).show();
        } else {
            openPicker();
        }
    }

    // Opens the picture selector for a single image and uploads the chosen one
    private void openPicker() {
        PictureSelector.create(DZFanKuiActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageLoader.getInstance())
                .setCompressEngine(new PictureEngine())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .setImageSpanCount(4)
                .isDirectReturnSingle(false)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .isDisplayCamera(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null or empty selection leaves the image list unchanged.
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        // The selector's usable path is turned into a Uri and resolved to a file
                        // system path that can be wrapped in a File for upload.
                        String realPath = MediaEngine.getAvailablePath(result.get(0));
                        String filePath = MediaEngine.getRealPath(getContext(), Uri.parse(realPath));
                        // A picture with no file behind it is left out, as on the personal data screen.
                        if (TextUtils.isEmpty(filePath)) return;
                        // The picked file is not deleted after upload, because delete is false
                        // here.
                        DZFanKuiActivity.this.uploadImage(new File(filePath), false);
                    }

                    @Override
                    public void onCancel() {}
                });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void uploadImage(File file, boolean delete) {
        EasyHttp.post(this)
                .api(new UpdateImageApi()
                        .setFile(file))
                .request(new HttpCallback<HttpData<UpdateImageApi.UploadImageBean>>(DZFanKuiActivity.this) {
                    @Override
                    public void onSucceed(HttpData<UpdateImageApi.UploadImageBean> result) {
                        String fileName = result.getData().getFileName();
                        // Insert before the placeholder; at most six images are kept
                        backImages.add(backImages.size() - 1, fileName);
                        // With five names, [a..e, null] grows to size 7 after the insert.
                        // remove(6) then drops the trailing null, leaving six names and no add
                        // cell, so no further picks are possible until one is closed.
                        if (backImages.size() == 7) backImages.remove(6);
                        adapter.notifyDataSetChanged();
                        // The local file is removed only when the caller asks for it.
                        if (delete) {
                            file.delete();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The failure message is shown as a toast before the base callback's own
                        // failure handling runs.
                        DZFanKuiActivity.this.toast(e.getMessage());
                        super.onFail(e);
                    }
                });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, DZFanKuiActivity.class));
    }

    @Override
    @TimeoutMillis
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        if (v.getId() == R.id.bt_submit) {
            String content = contentEdit.getText().toString().trim();
            String phoneNum = phoneEdit.getText().toString().trim();

            List<String> tempArray;
            // The adapter data still holds the null add cell when fewer than six images are
            // present. Null and empty entries are skipped, so only uploaded file names are sent.
            tempArray = adapter.getData();
            ArrayList<String> imgArray = new ArrayList<>();

            if (tempArray != null && !tempArray.isEmpty()) {
                for (int i = 0; i < tempArray.size(); i++) {
                    String filePath = tempArray.get(i);
                    if (TextUtils.isEmpty(filePath)) {
                        continue;
                    }
                    imgArray.add(filePath);
                }
            }

            // Any missing field or having no image shows a single "complete the form" toast, and
            // nothing is sent.
            if (TextUtils.isEmpty(content) || TextUtils.isEmpty(phoneNum) || imgArray.isEmpty()) {
                ToastUtils.show("请完善提交内容");
                return;
            }

            submitFeedback(content, phoneNum, imgArray);
        }
    }

    private void submitFeedback(String content, String phoneNum, List<String> images) {
        PostRequest request = EasyHttp.post(this);
        FanKuiAddApi api = new FanKuiAddApi();
        api.setContent(content);
        api.setContactWay(phoneNum);
        api.setImgList(images);
        // On success a toast is shown and the screen finishes. On failure the base callback runs
        // first and then a retry-later toast appears, leaving the form as it was.
        request.api(api).request(new HttpCallback<HttpData<String>>(DZFanKuiActivity.this) {
            @Override
            public void onSucceed(HttpData<String> result) {
                ToastUtils.show("提交成功");
                finish();
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                ToastUtils.show("提交失败，请稍后再试");
            }
        });
    }

    @SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
    @Override
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        switch (childView.getId()) {
            case R.id.back_img_select_rl_add:
                // Clicking the add cell runs the permission check, which opens the picker.
                this.checkPermissionsAndPick();
                break;
            case R.id.imv_close:
                // The adapter position indexes backImages directly, so the list and the adapter
                // must hold the same order.
                this.backImages.remove(position);
                // A null is re-added only when the list ended with a name. For example, [a..f]
                // minus one becomes five names plus null. [a, null] minus a becomes [null], which
                // already ends with the placeholder, so no second null is added.
                if (this.backImages.isEmpty() || this.backImages.get(this.backImages.size() - 1) != null) {
                    this.backImages.add(null);
                }
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }
}
