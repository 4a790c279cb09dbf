/*
 * Lists the user's study orders in a single-column list, loaded ten at a time with pull-to-refresh
 * and load-more. The page field is the shared state: refresh resets it to 1 and clears the
 * adapter, load-more raises it, and loadStudyOrders requests whatever page it holds. Each response
 * sets the no-more-data footer and appends its items. finishRefreshOrLoadMore then ends the active
 * spinner and steps the page back on failure.
 */
package com.weldetra.dezheng.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.StudyOrderApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.ExamNavigator;
import app.exam.nav.GridSpacingDecoration;
import app.exam.pay.ExamManager;
import app.ui.adapter.StudyOrderAdapter;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public final class DZStudyOrderActivity extends BaseActivity
  implements BaseAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
  private SmartRefreshLayout refreshLayout;    // 刷新控件
  private StudyOrderAdapter  adapter;

  /**
   * 1-based page number sent with each request; it changes only through onRefresh, onLoadMore and
   * a failed finish.
   */
  private int               page = 1;
  private final int     pageSize = 10;

  public static void start(Context context) {
    context.startActivity(new Intent(context, DZStudyOrderActivity.class));
  }

  @Override
  public int getLayoutId() {
    return R.layout.dz_study_order_activity;
  }

  @SuppressLint("NotifyDataSetChanged")
  @Override
  public void initView() {
    // Pull-to-refresh and load-more both come back to this activity through onRefresh and onLoadMore.
    refreshLayout      = findViewById(R.id.rl_order_refresh);   // 实现下拉刷新
    WrapRecyclerView   recyclerView = findViewById(R.id.rv_order_list);

    // 不使用动画
    recyclerView.setItemAnimator(null);
    // A grid with span count 1 lays items out as a plain vertical list, and the decoration adds
    // dp_5 spacing around them.
    recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

    GridSpacingDecoration decoration = new GridSpacingDecoration((int) getResources().
      getDimension(R.dimen.dp_5));
    recyclerView.addItemDecoration(decoration);

    adapter = new StudyOrderAdapter(this);
    adapter.setOnItemClickListener(this);
    recyclerView.setAdapter(adapter);
    adapter.notifyDataSetChanged();
    refreshLayout.setOnRefreshLoadMoreListener(this);
  }

  @Override
  public void initData() {
    // The first load runs on page 1 with no load-more active, so its finish takes the refresh
    // branch.
    loadStudyOrders();
  }

  @Override
  public void onBackPressed() {
    ExamNavigator.openUserCenter(this, ExamManager.getInstance().getExamType());
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    page++;
    loadStudyOrders();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    page = 1;
    // The adapter is cleared before the request, so the list is empty while page 1 loads and stays
    // empty if that request fails.
    adapter.clearData();
    loadStudyOrders();
  }

  private void loadStudyOrders() {
    EasyHttp.get(this).api(new StudyOrderApi().setPage(page).setSize(pageSize)).request(
      new HttpCallback<HttpData<ArrayList<StudyOrderApi.StudyOrderBean>>>(this) {

      @Override
      public void onSucceed(HttpData<ArrayList<StudyOrderApi.StudyOrderBean>> data) {
        if (data == null || data.getData()  == null) {
          ToastUtils.show("数据拉取失败,请稍后尝试");
        } else {
          // A short page marks the end. With pageSize 10, a page of 7 items sets no-more-data,
          // while exactly 10 leaves load-more on even if the next page turns out empty.
          if (data.getData().size() < pageSize) {
            refreshLayout.setNoMoreData(true);
          } else {
            refreshLayout.setNoMoreData(false);
          }
          adapter.addData(data.getData());
        }

        // Runs even when the response had no data, so the list redraws whatever the adapter
        // already holds.
        adapter.notifyDataSetChanged();
        finishRefreshOrLoadMore(true);
      }

      @Override
      public void onFail(Exception e) {
        super.onFail(e);
        ToastUtils.show("数据拉取失败,请稍后尝试");
        finishRefreshOrLoadMore(false);
      }
    });
  }

  /**
   * The footer's loading state, not the page, picks which spinner ends, so a load-more after a failed
   * first load still ends through finishLoadMore. A failed request steps the page back, and the next
   * load-more asks for that page again.
   */
  private void finishRefreshOrLoadMore(boolean isSuccess){
    if (!refreshLayout.isLoading()) {
      refreshLayout.finishRefresh();
    } else {
      refreshLayout.finishLoadMore();
    }

    if (!isSuccess) {
      page--;
    }
  }

  @Override
  public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
    // Taps are only logged; this screen opens nothing for an order.
    Logger.d("onItemClick:" + position);
  }
}
