/*
 * Shows the user's message notices in a pull-to-refresh list and lets them mark every message as
 * read. initData is the single reload path. It shows or hides the notification prompt views based
 * on the system notification setting. It then requests page 1 of up to 200 messages, and a
 * successful response replaces both the messages field and the adapter data on the list's UI
 * queue. Pull-to-refresh, load-more and a successful mark-all-read all reload through initData, so
 * load-more fetches the same first page again rather than appending. Tapping the reminder row
 * opens notification settings, and tapping an item that has a link opens it in a browser dialog.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weldetra.dezheng.R;
import app.annotation.TimeoutMillis;
import com.weldetra.dezheng.base.AppFragment;
import com.weldetra.dezheng.base.BaseActivity;
import com.weldetra.dezheng.http.api.MessageListApi;
import com.weldetra.dezheng.http.api.MessageReadAllApi;
import com.weldetra.dezheng.http.model.HttpData;
import app.ui.adapter.MessageListAdapter;
import app.ui.dialog.BrowserDialog;
import app.ui.dialog.MessageDialog;
import app.home.HomeFragment;
import com.weldetra.dezheng.util.NotificationUtils;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseAdapter;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import okhttp3.Call;
import com.hjq.bar.OnTitleBarListener;

/**
 * 消息通知
 */
public final class MainNoticeActivity extends BaseActivity
        implements BaseAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private WrapRecyclerView recyclerView;
    private View emptyView;
    private MessageListAdapter adapter;
    private TextView openRemindView;
    /**
     * Holds the last list returned by the server. It is replaced as a whole on each successful
     * load and may become null if the response carries no data, which updateEmptyState accepts.
     */
    public ArrayList<MessageListApi.MessageBean> messages = new ArrayList<>();

    /**
     * The class argument is not read; the intent always targets this activity.
     */
    public static void launchActivity(Context context, Class<? extends AppFragment<?>> activityClass) {
        context.startActivity(new Intent(context, MainNoticeActivity.class));
    }
    public static void start(Context context) {
        launchActivity(context, HomeFragment.class);
    }
    @Override
    public int getLayoutId() {
        return R.layout.home_notice;
    }

    private void requestMessageList() {

        // Only page 1 with size 200 is requested, so at most 200 messages are shown and later
        // pages are never fetched.
        EasyHttp.post(this)
                .api(new MessageListApi().setPage(1).setSize(200))
                .request(new HttpCallback<HttpData<ArrayList<MessageListApi.MessageBean>>>(this) {
                    // The start and end hooks are overridden with empty bodies that do not call
                    // super, so no base-class start or end handling runs for this request.
                    @Override
                    public void onEnd(Call call) {
                    }
                    @Override
                    public void onSucceed(HttpData<ArrayList<MessageListApi.MessageBean>> data) {
                        // Posting through the RecyclerView queues the field update, the visibility
                        // change and the adapter change together as one task on the view's thread.
                        recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                messages = data.getData();
                                updateEmptyState();
                                adapter.setData(messages);
                                // The RecyclerView's adapter is the one set in initView, so this
                                // rebinds the whole list from the new data.
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        });

                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // On failure, messages keeps its previous value. The list stays visible if
                        // an earlier load succeeded, and the empty view shows only when nothing
                        // has loaded yet.
                        updateEmptyState();
                    }
                    @Override
                    public void onStart(Call call) {
                    }
                });
    }

    /**
     * 更新空视图状态
     */
    private void updateEmptyState() {
        // Null and zero-length lists both count as empty; for example, a response with null data
        // hides the list and shows the no-data view.
        if (messages == null || messages.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {

        emptyView = findViewById(R.id.nodata);
        refreshLayout = findViewById(R.id.rl_status_refresh);
        recyclerView = findViewById(R.id.rv_status_list);
        openRemindView = findViewById(R.id.ll_open_remind);

        adapter = new MessageListAdapter(this);
        // Giving the adapter the initially empty field list means it has data before the first
        // request returns.
        adapter.setData(messages); // 设置空列表
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Clicks on the reminder row go to onClick, which picks them out by view id.
        openRemindView.setOnClickListener(this);

        getTitleBar().setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onTitleClick(View v) {}
            @Override
            public void onLeftClick(View v) {
                onBackPressed();
            }
            @Override
            public void onRightClick(View v) {
                // The right title button asks for confirmation before any request is sent.
                showReadAllDialog();
            }
        });
    }

    @NonNull
    @Override
    public ImmersionBar getStatusBarConfig() {
        return super.getStatusBarConfig()
                .navigationBarColor(R.color.white);
    }

    @TimeoutMillis
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_open_remind) {

            checkNotificationPermission();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Waits one second, then reloads through initData and ends the refresh animation. The
        // animation ends as soon as the request is sent, not when it completes.
        postDelayed(() -> finishRefresh(), 1000L);
    }
    private void finishLoadMore() {
        initData();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more performs the same reload as refresh, fetching page 1 again instead of adding
        // items.
        postDelayed(() -> finishLoadMore(), 1000L);
    }
    private void finishRefresh() {
        initData();
        refreshLayout.finishRefresh();
    }

    /**
     * 显示全部已读对话框
     */
    private void showReadAllDialog() {
        new MessageDialog.Builder(getActivity())
                .setTitle(null)
                .setMessage("是否全部设置为已读")
                .setCancelable(true)
                .setConfirm(getString(R.string.common_confirm))
                .setTextColor(R.id.tv_ui_cancel, getResources().getColor(R.color.common_text_333333))
                .setTextColor(R.id.tv_ui_confirm, getResources().getColor(R.color.common_text_333333))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // The dialog is passed along so it stays open until the request finishes
                        // and is dismissed on either outcome.
                        markAllRead(dialog);
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        // 取消操作
                    }
                })
                .show();
    }
    /**
     * 全部设置为已读
     * @param dialog 对话框
     */
    private void markAllRead(BaseDialog dialog) {
        EasyHttp.post(this)
                .api(new MessageReadAllApi())
                .request(new HttpCallback<HttpData<String>>(this) {
                    @Override
                    public void onEnd(Call call) {
                    }
                    @Override
                    public void onSucceed(HttpData<String> resultData) {
                        dialog.dismiss();
                        // Reloads the list after a successful mark-all-read so items show their
                        // new state.
                        initData();
                    }
                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // On failure the dialog closes but the list is not reloaded.
                        dialog.dismiss();
                    }
                    @Override
                    public void onStart(Call call) {
                    }
                });
    }

    @Override
    public void initData() {
        // The setting is read again on every reload, so refreshing after the user enables
        // notifications hides the top notice and the reminder row.
        boolean notificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        Logger.d("notificationsEnabled:" + notificationsEnabled);
        if (notificationsEnabled) {
            findViewById(R.id.tv_top_notice).setVisibility(View.GONE);
            findViewById(R.id.ll_open_remind).setVisibility(View.GONE);
        } else {
            findViewById(R.id.tv_top_notice).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_open_remind).setVisibility(View.VISIBLE);
        }
        requestMessageList();
    }

    /**
     * 检查通知权限
     */
    private void checkNotificationPermission() {
        // The result is only logged; the settings screen opens whether or not notifications are
        // already enabled.
        boolean isEnabled = NotificationUtils.isNotificationEnabled(this);
        Logger.d("检查是否有通知权限: " + isEnabled);

        // 直接打开设置界面
        NotificationUtils.openNotificationSettings(this);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        MessageListApi.MessageBean messageBean = adapter.getItem(position);
        String url = messageBean.getNoticeUrl();
        // Taps on items without a URL do nothing.
        if (!TextUtils.isEmpty(url)) {
            BrowserDialog.showUrlWithMode(this, url, 2);
        }
    }
}
