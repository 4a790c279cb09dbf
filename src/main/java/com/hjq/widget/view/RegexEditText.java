/*
 * Adds itself as an InputFilter the first time a regex is set. From then on it judges each edit by
 * building the text the edit would produce and matching it against the pattern.
 */
package com.hjq.widget.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * desc   : 正则输入限制编辑框: once setInputRegex is set, an edit is kept only if the whole text
 *          after it still matches the regex.
 */
public final class RegexEditText extends AppCompatEditText implements InputFilter {

    private Pattern pattern;

    public RegexEditText(Context context) {
        super(context);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInputRegex(String regex) {
        // The null check keeps the filter from being added twice; later calls only swap the
        // pattern.
        if (pattern == null) {
            InputFilter[] filters = getFilters();
            filters = Arrays.copyOf(filters, filters.length + 1);
            filters[filters.length - 1] = this;
            setFilters(filters);
        }
        pattern = Pattern.compile(regex);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Example: with text "12", typing "a" at the end gives dstart = dend = 2 and result "12a".
        // With regex \d* that fails, so "" is returned and the edit is dropped; null would keep it
        // as typed. Deletions are checked the same way.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return pattern.matcher(result).matches() ? null : "";
    }
}
