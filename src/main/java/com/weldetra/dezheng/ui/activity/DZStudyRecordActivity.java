/*
 * Lists the user's study records ten per request, with pull-to-refresh, load-more and a no-data
 * text. Refresh sets page to 1 and clears the adapter, load-more raises page, and loadStudyRecords
 * requests that page and appends the result. After every response, success or failure,
 * refreshEmptyView shows or hides the no-data text from the adapter's item count.
 * finishRefreshOrLoadMore then ends the active spinner and steps the page back on failure.
 */
package com.weldetra.dezheng.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.StudyRecordApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.ExamNavigator;
import app.exam.nav.GridSpacingDecoration;
import app.exam.pay.ExamManager;
import app.ui.adapter.StudyRecordAdapter;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public final class DZStudyRecordActivity extends BaseActivity
  implements BaseAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
  private SmartRefreshLayout refreshLayout;    // 刷新控件
  private StudyRecordAdapter  adapter;
  /**
   * Visible only while the adapter holds no items, as decided in refreshEmptyView.
   */
  private TextView           emptyTextView;

  /**
   * 1-based page number sent with each request; only onRefresh, onLoadMore and a failed finish
   * change it.
   */
  private int               page = 1;
  private final int     pageSize = 10;

  public static void start(Context context) {
    context.startActivity(new Intent(context, DZStudyRecordActivity.class));
  }

  @Override
  public int getLayoutId() {
    return R.layout.dz_study_record_activity;
  }

  @SuppressLint("NotifyDataSetChanged")
  @Override
  public void initView() {
    refreshLayout      = findViewById(R.id.rl_record_refresh);   // 实现下拉刷新
    emptyTextView      = findViewById(R.id.tv_nodata);
    WrapRecyclerView   recyclerView = findViewById(R.id.rv_record_list);

    // 不使用动画
    recyclerView.setItemAnimator(null);
    // A grid with span count 1 gives a plain vertical list, and the decoration adds dp_5 spacing.
    recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

    GridSpacingDecoration decoration = new GridSpacingDecoration((int) getResources().
      getDimension(R.dimen.dp_5));
    recyclerView.addItemDecoration(decoration);

    adapter = new StudyRecordAdapter(this);
    adapter.setOnItemClickListener(this);
    recyclerView.setAdapter(adapter);
    adapter.notifyDataSetChanged();
    refreshLayout.setOnRefreshLoadMoreListener(this);
  }

  @Override
  public void initData() {
    loadStudyRecords();
  }

  @Override
  public void onBackPressed() {
    ExamNavigator.openUserCenter(this, ExamManager.getInstance().getExamType());
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    page++;
    loadStudyRecords();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    page = 1;
    // Clearing first means a failed refresh leaves the list empty, and refreshEmptyView then shows
    // the no-data text.
    adapter.clearData();
    loadStudyRecords();
  }

  private void loadStudyRecords() {
    EasyHttp.get(this).api(new StudyRecordApi().setPage(page).setSize(pageSize)).request(
      new HttpCallback<HttpData<ArrayList<StudyRecordApi.StudyRecordBean>>>(this) {

      @Override
      public void onSucceed(HttpData<ArrayList<StudyRecordApi.StudyRecordBean>> data) {
        if (data == null || data.getData()  == null) {
          ToastUtils.show("数据拉取失败,请稍后尝试");
        } else {
          // A short page marks the end. With pageSize 10, a page of 4 sets no-more-data, while
          // exactly 10 keeps load-more enabled.
          if (data.getData().size() < pageSize) {
            refreshLayout.setNoMoreData(true);
          } else {
            refreshLayout.setNoMoreData(false);
          }
          adapter.addData(data.getData());
        }

        // Checked after appending, so a first page with 0 items shows the no-data text, while an
        // empty later page leaves it hidden because earlier items remain.
        refreshEmptyView();
        adapter.notifyDataSetChanged();
        finishRefreshOrLoadMore(true);
      }

      @Override
      public void onFail(Exception e) {
        super.onFail(e);
        // A failure leaves the adapter unchanged, so the no-data text reflects what was already
        // loaded.
        refreshEmptyView();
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

  private void refreshEmptyView() {
    // A null adapter, a null list and zero items all count as empty.
    if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0) {
      // runOnUiThread runs the change at once when already on the UI thread and posts it
      // otherwise.
      this.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          emptyTextView.setVisibility(View.VISIBLE);
        }
      });
    }else {
      this.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          emptyTextView.setVisibility(View.GONE);
        }
      });
    }
  }

  /**
   * Taps on a record do nothing.
   */
  @Override
  public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
  }
}
