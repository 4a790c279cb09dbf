package com.weldetra.dezheng.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.n0;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.http.api.StudyRecordApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.hjq.widget.layout.WrapRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.weldetra.dezheng.base.BaseActivity;
import app.main.lib.helper.AppHelper;
import app.exam.nav.GridSpacingDecoration;
import app.exam.pay.ExamManager;
import app.ui.adapter.StudyRecordAdapter;

import com.hjq.base.BaseAdapter;
import e.n.d.b_2;
import com.hjq.toast.ToastUtils;
import e.s.a.a.b.a.f_2;
import e.s.a.a.b.d.h_2;

import java.util.ArrayList;

public final class DZStudyRecordActivity extends BaseActivity
  implements BaseAdapter.OnItemClickListener, h_2 {
  private SmartRefreshLayout refreshLayout;    // 刷新控件
  private StudyRecordAdapter  adapter;
  private TextView           emptyTextView;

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
    recyclerView.setLayoutManager(new GridLayoutManager(this, 1));

    GridSpacingDecoration decoration = new GridSpacingDecoration((int) getResources().
      getDimension(R.dimen.dp_5));
    recyclerView.addItemDecoration(decoration);

    adapter = new StudyRecordAdapter(this);
    adapter.setOnItemClickListener(this);
    recyclerView.setAdapter(adapter);
    adapter.notifyDataSetChanged();
    refreshLayout.t0(this);
  }

  @Override
  public void initData() {
    loadStudyRecords();
  }

  @Override
  public void onBackPressed() {
    AppHelper.openUserCenter(this, ExamManager.getInstance().getExamType());
  }

  /**
   * Load-more: the page moves forward before the request and is stepped back if the request fails.
   */
  @Override
  public void v0(@n0 f_2 refreshLayout) {
    page++;
    loadStudyRecords();
  }

  @Override
  public void K(@n0 f_2 refreshLayout) {
    // The page is reset and old rows are cleared before loading, so a refresh never appends to the
    // previous list.
    page = 1;
    adapter.clearData();
    loadStudyRecords();
  }

  private void loadStudyRecords() {
    b_2.f(this).a(new StudyRecordApi().setPage(page).setSize(pageSize)).s(
      new e.n.d.l.a<HttpData<ArrayList<StudyRecordApi.StudyRecordBean>>>(this) {

      @Override
      public void O(HttpData<ArrayList<StudyRecordApi.StudyRecordBean>> data) {
        if (data == null || data.getData()  == null) {
          ToastUtils.show("数据拉取失败,请稍后尝试");
        } else {
          // A page shorter than pageSize is taken as the last one, e.g. 4 rows of 10 passes true
          // and a full page of 10 passes false.
          if (data.getData().size() < pageSize) {
            refreshLayout.b(true);
          } else {
            refreshLayout.b(false);
          }
          adapter.addData(data.getData());
        }

        // Called on both outcomes, so the empty text also reflects the list after a failed
        // request.
        refreshEmptyView();
        adapter.notifyDataSetChanged();
        finishRefreshOrLoadMore(true);
      }

      @Override
      public void b1(Exception e) {
        super.b1(e);
        refreshEmptyView();
        ToastUtils.show("数据拉取失败,请稍后尝试");
        finishRefreshOrLoadMore(false);
      }
    });
  }

  /**
   * page is checked before the rollback, so a failed page-2 request still ends through h, and the
   * next load-more asks for page 2 again.
   */
  private void finishRefreshOrLoadMore(boolean isSuccess){
    if (page == 1) {
      refreshLayout.S();
    } else {
      refreshLayout.h();
    }

    if (!isSuccess) {
      page--;
    }
  }

  /**
   * The empty text shows when there is no adapter, no data list, or no rows, and hides otherwise.
   * The visibility change is posted to the UI thread.
   */
  private void refreshEmptyView() {
    if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0) {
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

  @Override
  public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
  }
}
