/*
 * Builder for a PopupWindow sized to its content. It holds the content view, drop-down gravity and
 * animation style. create makes a new BasePopupWindow from them, and showAsDropDown creates one on
 * first use and anchors it to a view. Later showAsDropDown calls reuse that window, so settings
 * changed after the first create only reach it if create is called again.
 */
package com.hjq.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.hjq.base.action.ResourcesAction;

/**
 *    desc   : PopupWindow 技术基类
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ResourcesAction {

        private final Context mContext;
        private View mContentView;
        private BasePopupWindow mPopupWindow;

        private int mAnimStyle;
        /**
         * Used as the alignment gravity against the anchor in showAsDropDown.
         */
        private int mGravity = Gravity.NO_GRAVITY;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * 设置布局
         */
        public B setContentView(@LayoutRes int id) {
            // A temporary FrameLayout parent lets the root's layout_ attributes be read without
            // attaching the view.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            return (B) this;
        }

        /**
         * 设置重心位置
         */
        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        /**
         * 设置动画，具体可见{@link com.hjq.base.action.AnimAction}类
         */
        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            return (B) this;
        }

        /**
         * 创建
         */
        public BasePopupWindow create() {
            // Each call builds a new window, and getPopupWindow then returns the newest one.
            mPopupWindow = new BasePopupWindow(mContext);
            mPopupWindow.setContentView(mContentView);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Style 0 when setAnimStyle was never called.
            mPopupWindow.setAnimationStyle(mAnimStyle);
            return mPopupWindow;
        }

        /**
         * 在指定 View 下方显示
         */
        public void showAsDropDown(View anchor) {
            if (mPopupWindow == null) {
                create();
            }
            // No offsets; mGravity alone decides how the popup lines up with the anchor.
            mPopupWindow.showAsDropDown(anchor, 0, 0, mGravity);
        }

        /**
         * 销毁当前 PopupWindow
         */
        public void dismiss() {
            // Does nothing before the first create.
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        /**
         * 获取当前 PopupWindow 对象
         */
        public BasePopupWindow getPopupWindow() {
            return mPopupWindow;
        }
    }
}
