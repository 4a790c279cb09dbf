// Stand-in for TitleBar (com.hjq.bar, getActivity's title bar library; not served here): a bar with a
// left (back) view, a centred title and a right view, drawn by the default ITitleBarStyle and reporting
// clicks to an OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private static ITitleBarStyle sDefaultStyle;

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    /**
     * Only FrameLayout reads attrs here, so a title, texts or icons set on the bar in XML are
     * ignored; the library's TitleBar applies them.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLeftView = addChild(Gravity.START | Gravity.CENTER_VERTICAL);
        mTitleView = addChild(Gravity.CENTER);
        mRightView = addChild(Gravity.END | Gravity.CENTER_VERTICAL);
        if (sDefaultStyle != null) {
            setBackground(sDefaultStyle.getTitleBarBackground(context));
            mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(sDefaultStyle.getBackButtonDrawable(context), null, null, null);
        }
    }

    private TextView addChild(int gravity) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    public static void setDefaultStyle(ITitleBarStyle style) {
        sDefaultStyle = style;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setLeftTitle(CharSequence title) {
        mLeftView.setText(title);
        return this;
    }

    public TitleBar setRightIcon(Drawable drawable) {
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    @Override
    public void onClick(View view) {
        if (mListener == null) {
            return;
        }
        if (view == mLeftView) {
            mListener.onLeftClick(view);
        } else if (view == mTitleView) {
            mListener.onTitleClick(view);
        } else {
            mListener.onRightClick(view);
        }
    }
}
