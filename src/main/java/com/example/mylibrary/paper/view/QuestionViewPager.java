/*
 * Plain ViewPager subclass that adds no behaviour. Both constructors pass straight through, so it
 * can be built in code or inflated from XML.
 */
package com.example.mylibrary.paper.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the answering screen: one question per page.
 */
public class QuestionViewPager extends ViewPager {

    public QuestionViewPager(Context context) {
        super(context);
    }

    public QuestionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
