/*
 * Shows the icons of one category in a two-column grid and opens a preview when one is tapped.
 * startWithTypeInfo puts the category id and name into the intent, initView builds the grid and
 * empty adapter, and initData reads both extras, sets the title and requests that category's
 * icons. A tap hands the adapter's whole list and the tapped position to
 * MainTubiaoSujiImagePreviewActivity.
 */
package com.weldetra.dezheng.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.IconListApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.WrapRecyclerView;

import com.weldetra.dezheng.base.BaseActivity;
import com.weldetra.dezheng.base.AppFragment;
import app.annotation.TimeoutMillis;
import app.ui.adapter.IconSubListAdapter;
import app.home.HomeFragment;
import app.util.TimeUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import okhttp3.Call;

public final class MainTuBiaoSujiSubActivity extends BaseActivity
        implements BaseAdapter.OnItemClickListener
{
    /**
     * Extra keys shared by startWithTypeInfo, which writes them, and initData, which reads them.
     */
    private static final String typeNameKey = "typename";
    private static final String typeIdKey = "typeid";

    public  String typeName ;
    public  int typeId;

    private WrapRecyclerView recyclerView;
    private TitleBar titleBar;
    private IconSubListAdapter adapter;
    public static IconSubListAdapter getAdapter(MainTuBiaoSujiSubActivity activity) {
        return activity.adapter;
    }

    /**
     * A context that is not an Activity cannot start an activity in its own task, so NEW_TASK is
     * added in that case.
     */
    public static void startWithTypeInfo(Context context, int typeId,String typeNameA) {
        Intent intent = new Intent(context, MainTuBiaoSujiSubActivity.class);
        intent.putExtra(typeNameKey, typeNameA);
        intent.putExtra(typeIdKey, typeId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The intent carries no category id or name, so initData finds neither extra.
     */
    public static void startWithPageClass(Context context, Class<? extends AppFragment<?>> pageClass) {
        Intent intent = new Intent(context, MainTuBiaoSujiSubActivity.class);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        startWithPageClass(context, HomeFragment.class);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // The preview gets the full icon list and the tapped index, so it can page through all
        // icons of the category.
        MainTubiaoSujiImagePreviewActivity.start(this,adapter.getData(),position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_tubiaosuji_sub;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.rv_status_list);
        titleBar = findViewById(R.id.titel_bar);

        // Two columns per row for the icon grid.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new IconSubListAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Extras are read here, after initView has bound the title bar these values are written
        // to.
        typeName  = getString(typeNameKey);
        typeId  = getInt(typeIdKey);
        // The left title view is widened to 400 dp before the category name is set as its text.
        titleBar.getLeftView().setWidth(TimeUtils.dpToPx(400));
        titleBar.setLeftTitle(typeName);
        loadIconList();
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
        v.getId();
    }


    //这个位置描述http的通信代码
    private void loadIconList() {
        // The request is filtered by the category id read in initData, asking for page 1 with up
        // to 1000 icons.
        EasyHttp.get(this)
                .api(new IconListApi().setPage(1).setSize(1000).setIconTypeId(typeId))
                .request(new HttpCallback<HttpData<ArrayList<IconListApi.IconListBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<ArrayList<IconListApi.IconListBean>> result) {
                        Logger.e("getIconList：" + result.getData());
                        // A null or empty list leaves the grid unchanged and shows the same toast
                        // as a failed request.
                        if (result.getData() != null && result.getData().size() > 0) {
                            MainTuBiaoSujiSubActivity.getAdapter(MainTuBiaoSujiSubActivity.this).setData(result.getData());
                        } else {
                            ToastUtils.show("数据更新失败,请稍后尝试");
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The base callback's failure handling runs before the toast.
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
