/*
 * Wraps SeparatedEditText's two input callbacks into one listener that receives the text and
 * whether input is finished. The OnPasswordListener form goes through the same path.
 */
package com.weldetra.dezheng.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.view.SeparatedEditText;

/**
 * Verification-code box: the cells are SeparatedEditText's (maxLength of them, six unless the layout
 * says otherwise); each change is reported with whether every cell is filled.
 */
public class MNPasswordEditText extends SeparatedEditText {

    public MNPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        // onTextComplete maps to true and onTextIncomplete to false. With six cells, typing "123"
        // reports ("123", false) and "123456" reports ("123456", true).
        setInputListener(new InputListener() {
            @Override
            public void onTextComplete(CharSequence text) {
                listener.onTextChange(text.toString(), true);
            }

            @Override
            public void onTextIncomplete(CharSequence text) {
                listener.onTextChange(text.toString(), false);
            }
        });
    }

    public void setOnPasswordListener(OnPasswordListener listener) {
        setOnTextChangeListener(listener::onPasswordChanged);
    }

    public interface OnTextChangeListener {
        void onTextChange(String text, boolean isInputFinish);
    }

    public interface OnPasswordListener {
        void onPasswordChanged(String text, boolean isInputFinish);
    }
}
