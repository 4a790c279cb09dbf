/*
 * Loads one subject's grades when the page opens and shows them in three counters above a list.
 * initView must run before initData, because the success callback writes into the views and the
 * adapter that initView finds and creates. One request fills everything, with the subject number
 * from the arguments sent as text.
 */
package app.project.core.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.weldetra.dezheng.R;
import com.weldetra.dezheng.base.AppFragment;
import com.weldetra.dezheng.http.api.ExamGradesApi;
import com.weldetra.dezheng.http.model.HttpData;
import com.weldetra.dezheng.ui.activity.DZExamGradesActivity;

import app.ui.adapter.ExamGradesAdapter;

/**
 * One subject's real-exam grades (a page of DZExamGradesActivity): the number of exams, the highest
 * score and the passes, then one row per submitted exam.
 */
public final class ExamGradesFragment extends AppFragment<DZExamGradesActivity> {

    private static final String EXAM_SUB_KEY = "examSub";

    private ExamGradesAdapter adapter;
    private TextView examNumView, highestScoreView, passNumView;

    /**
     * initData reads examSub from the arguments, so create the fragment only through this method;
     * without arguments getArguments() is null.
     */
    public static ExamGradesFragment newInstance(int examSub) {
        ExamGradesFragment fragment = new ExamGradesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(EXAM_SUB_KEY, examSub);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.exam_grades_fragment;
    }

    @Override
    protected void initView() {
        examNumView = findViewById(R.id.tv_exam_num);
        highestScoreView = findViewById(R.id.tv_highest_score);
        passNumView = findViewById(R.id.tv_pass_num);
        adapter = new ExamGradesAdapter(getAttachActivity());
        RecyclerView recyclerView = findViewById(R.id.rv_grades_list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Only page 1, with up to 100 records, is asked for, so later records are never shown;
        // passing this fragment ties the callback to it.
        EasyHttp.get(this)
                .api(new ExamGradesApi().setExamSub(String.valueOf(getArguments().getInt(EXAM_SUB_KEY))).setPage(1).setSize(100))
                .request(new HttpCallback<HttpData<ExamGradesApi.ExamGradesBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<ExamGradesApi.ExamGradesBean> result) {
                        ExamGradesApi.ExamGradesBean grades = result.getData();
                        // The numbers are shown through String.valueOf, so a score of 87 shows as
                        // "87"; the list replaces whatever the adapter held before.
                        examNumView.setText(String.valueOf(grades.getExamNum()));
                        highestScoreView.setText(String.valueOf(grades.getHighestScore()));
                        passNumView.setText(String.valueOf(grades.getPassNum()));
                        adapter.setData(grades.getExamRecordList());
                    }
                });
    }
}
