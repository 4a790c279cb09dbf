/*
 * Lists the icon categories fetched from the server and opens a category's icon grid when one is
 * tapped. start sets the shared exam size and launches the screen, initView builds an empty
 * adapter and title bar, and initData runs one request whose result fills that adapter. A tap
 * reads the category bean at the tapped position and passes its id and name to
 * MainTuBiaoSujiSubActivity.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.IconTypeListApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;

import com.weldetra.dezheng.base.BaseActivity;
import app.annotation.TimeoutMillis;
import app.exam.pay.ExamManager;
import app.ui.adapter.IconTypeAdapter;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import okhttp3.Call;
import com.hjq.bar.OnTitleBarListener;

public final class MainTuBiaoSujiActivity extends BaseActivity
        implements BaseAdapter.OnItemClickListener
{

    private WrapRecyclerView recyclerView;

    private TitleBar titleBar;
    private IconTypeAdapter adapter;
    /**
     * Static accessor the anonymous HTTP callback uses to reach this activity's adapter.
     */
    public static IconTypeAdapter getAdapter(MainTuBiaoSujiActivity activity) {
        return activity.adapter;
    }

    public static void start(Context context) {
        start(context, false);
    }

    /**
     * Each launch sets the exam size on the shared ExamManager to 5 first; with isNewTask the
     * screen starts in a fresh task and the old task is cleared.
     */
    public static void start(Context context, boolean isNewTask) {
        ExamManager.getInstance().setExamSize(5);
        Intent intent = new Intent(context, MainTuBiaoSujiActivity.class);
        if (isNewTask) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Logger.d("onItemClick:"+position);
        // The position indexes the adapter's current data, which holds whatever the last
        // successful request loaded.
        IconTypeListApi.IconTypeListBean info = adapter.getItem(position);
        String strTitle = info.getIconTypeName();

        MainTuBiaoSujiSubActivity.startWithTypeInfo(this,info.getIconTypeId(),strTitle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_tubiaosuji;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.rv_status_list);
        titleBar = findViewById(R.id.titel_bar);

        // The adapter is created empty here and only gets data once loadIconTypeList succeeds in
        // initData.
        adapter = new IconTypeAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setAdapter(adapter);
        titleBar.setOnTitleBarListener( new OnTitleBarListener() {

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onLeftClick(View v) {
                // The left title button just closes this screen.
                MainTuBiaoSujiActivity.this.finish();

            }

            @Override
            public void onRightClick(View v) {
            }
    });
    }

    @Override
    public void initData() {
        loadIconTypeList();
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

    }


    //这个位置描述http的通信代码
    private void loadIconTypeList() {
        // All categories are requested in one call, page 1 with up to 1000 items, so nothing is
        // paged further.
        EasyHttp.get(this)
                .api(new IconTypeListApi().setPage(1).setSize(1000))
                .request(new HttpCallback<HttpData<ArrayList<IconTypeListApi.IconTypeListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<ArrayList<IconTypeListApi.IconTypeListBean>> result) {
                        Logger.e("getIconTypeList：" + result.getData());
                        // A null or empty list counts as a failure: the adapter keeps its previous
                        // data and a toast is shown.
                        if (result.getData() != null && result.getData().size() > 0) {
                            MainTuBiaoSujiActivity.getAdapter(MainTuBiaoSujiActivity.this).setData(result.getData());
                        } else {
                            ToastUtils.show("数据更新失败,请稍后尝试");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The base callback's failure handling runs first, then the same toast as
                        // an empty result.
                        super.onFail(e);
                        ToastUtils.show("数据更新失败,请稍后尝试");
                    }

                    @Override
                    public void onEnd(Call call) {}

                    @Override
                    public void onStart(Call call) {}
                });
    }

}
