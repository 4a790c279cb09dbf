/*
 * An EditText that paints its content as a row of maxLength separate boxes, one character per box,
 * with its own blinking cursor, and hides the native caret, selection and context menu. The
 * constructor reads styled attributes and then builds the paints in initPaints. onSizeChanged
 * splits the width into boxes, and onTextChanged caches the text and reports completeness to an
 * InputListener. A Timer, started on attach and cancelled on detach, flips the cursor flag from a
 * background thread. onDraw combines all of this into boxes, then characters, then the cursor.
 */
package app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.weldetra.dezheng.R;

import java.util.Timer;
import java.util.TimerTask;

public class SeparatedEditText extends AppCompatEditText {

    /**
     * Values for style. drawBoxes tests the literals 2 (filled rounded box in fillPaint) and 3 (a
     * line along each box's bottom edge); any other value, including the default 1, draws a
     * stroked rounded box.
     */
    private static final int STYLE_FILLED = 2;
    private static final int STYLE_STROKE = 1;
    private static final int STYLE_UNDERLINE = 3;
    private boolean autoFocus = true;
    private Paint borderPaint;
    /**
     * Timer period in milliseconds. It is read only in onAttachedToWindow, so setBlinkInterval
     * takes effect on the next attach. It must be positive, because Timer.scheduleAtFixedRate
     * rejects a period of zero or less.
     */
    private int blinkInterval;
    private RectF boxRect;
    private int charHeight;
    /**
     * Width of one box: the view width minus maxLength + 1 gaps, divided by maxLength. With w 660,
     * spacing 10 and 6 boxes this is 590 / 6 = 98.
     */
    private int charWidth;
    private TimerTask blinkTask;
    private Timer blinkTimer;
    /**
     * Written by the timer thread and read in drawCursor, which draws the line only while this is
     * false, so the cursor shows in alternate periods.
     */
    private boolean cursorShown;
    private int cursorWidth;
    private Paint cursorPaint;
    private int cursorColor;
    private boolean cursorEnabled;
    private int cornerRadius;
    private Paint fillPaint;
    private InputListener inputListener;
    private int itemSpacing;
    private boolean masked;
    private int maxLength;
    private int primaryColor;
    private int strokeColor;
    private int strokeWidth;
    private int style;
    private Paint textPaint;
    private int textColor;
    /**
     * Copy of the latest text from onTextChanged. Drawing reads this rather than getText().
     */
    private CharSequence text;
    private RectF underlineRect;
    private int viewHeight;
    private int viewWidth;

    /**
     * Returns true without calling super, so cut, copy, paste and other context actions are
     * swallowed.
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        return true;
    }

    public interface InputListener {
        void onTextComplete(CharSequence charSequence);

        void onTextIncomplete(CharSequence charSequence);
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    public void clearText() {
        setText("");
    }

    public SeparatedEditText(Context context) {
        this(context, (AttributeSet) null);
    }

    public SeparatedEditText(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The order matters: selection, long-click and action modes are disabled first (every callback
     * returns false, so no mode starts). Attributes are then read with defaults of 6 boxes, 500 ms
     * blink and stroke style. initPaints runs last because the paints take their colors and widths
     * from these fields.
     */
    public SeparatedEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setLongClickable(false);
        setTextIsSelectable(false);
        setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                return false;
            }

            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                return false;
            }
        });
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SeparatedEditText);
        this.autoFocus = obtainStyledAttributes.getBoolean(R.styleable.SeparatedEditText_sepAutoFocus, true);
        this.masked = obtainStyledAttributes.getBoolean(R.styleable.SeparatedEditText_sepPassword, false);
        this.cursorEnabled = obtainStyledAttributes.getBoolean(R.styleable.SeparatedEditText_sepShowCursor, true);
        this.strokeColor = obtainStyledAttributes.getColor(R.styleable.SeparatedEditText_sepBorderColor, ContextCompat.getColor(getContext(), R.color.common_text_d3d3d3));
        this.primaryColor = obtainStyledAttributes.getColor(R.styleable.SeparatedEditText_sepBlockColor, ContextCompat.getColor(getContext(), R.color.colorPrimary));
        this.textColor = obtainStyledAttributes.getColor(R.styleable.SeparatedEditText_sepTextColor, ContextCompat.getColor(getContext(), R.color.common_text_d3d3d3));
        this.cursorColor = obtainStyledAttributes.getColor(R.styleable.SeparatedEditText_sepCursorColor, ContextCompat.getColor(getContext(), R.color.common_text_d3d3d3));
        this.cornerRadius = (int) obtainStyledAttributes.getDimension(R.styleable.SeparatedEditText_sepCorner, 0.0f);
        this.itemSpacing = (int) obtainStyledAttributes.getDimension(R.styleable.SeparatedEditText_sepBlockSpacing, 0.0f);
        this.style = obtainStyledAttributes.getInt(R.styleable.SeparatedEditText_sepShape, 1);
        this.maxLength = obtainStyledAttributes.getInt(R.styleable.SeparatedEditText_sepMaxLength, 6);
        this.blinkInterval = obtainStyledAttributes.getInt(R.styleable.SeparatedEditText_sepCursorDuration, 500);
        this.cursorWidth = (int) obtainStyledAttributes.getDimension(R.styleable.SeparatedEditText_sepCursorWidth, 2.0f);
        this.strokeWidth = (int) obtainStyledAttributes.getDimension(R.styleable.SeparatedEditText_sepLineWidth, 5.0f);
        obtainStyledAttributes.recycle();
        initPaints();
    }

    public static boolean isCursorShown(SeparatedEditText separatedEditText) {
        return separatedEditText.cursorShown;
    }

    /**
     * Returns the value it stored, so the timer task can flip the flag in one expression.
     */
    public static boolean setCursorShown(SeparatedEditText separatedEditText, boolean shown) {
        separatedEditText.cursorShown = shown;
        return shown;
    }

    @Override
    public void onAttachedToWindow() {
        // Each attach creates a fresh Timer, because a cancelled Timer cannot be scheduled again.
        // The first toggle runs at once. postInvalidate is used because the task runs off the UI
        // thread.
        super.onAttachedToWindow();
        this.blinkTimer = new Timer();
        // Toggles the cursor flag so that drawCursor makes it blink
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                SeparatedEditText separatedEditText = SeparatedEditText.this;
                SeparatedEditText.setCursorShown(separatedEditText, !SeparatedEditText.isCursorShown(separatedEditText));
                SeparatedEditText.this.postInvalidate();
            }
        };
        this.blinkTask = task;
        this.blinkTimer.scheduleAtFixedRate(task, 0, (long) this.blinkInterval);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Timer timer = this.blinkTimer;
        // The null check makes a second detach harmless. Clearing both fields lets the next attach
        // start cleanly.
        if (timer != null) {
            timer.cancel();
            this.blinkTimer = null;
            this.blinkTask = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawBoxes(canvas);
        drawCharacters(canvas, this.text);
        drawCursor(canvas);
    }

    /**
     * Keeps the caret at the end of the text. Any other selection, such as a tap at index 1 of
     * "abc", is replaced by setSelection(3, 3), which re-enters here with matching values and
     * reaches super.
     */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        CharSequence current = getText();
        if (current == null || (selStart == current.length() && selEnd == current.length())) {
            super.onSelectionChanged(selStart, selEnd);
        } else {
            setSelection(current.length(), current.length());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        int spacing = this.itemSpacing;
        int count = this.maxLength;
        this.charWidth = (w - ((count + 1) * spacing)) / count;
        this.charHeight = h;
        this.boxRect.set(0.0f, 0.0f, (float) w, (float) h);
        this.textPaint.setTextSize(this.charWidth / 2);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(charSequence, start, lengthBefore, lengthAfter);
        this.text = charSequence;
        invalidate();
        if (this.inputListener != null) {
            if (charSequence.length() == this.maxLength) {
                this.inputListener.onTextComplete(charSequence);
            } else {
                this.inputListener.onTextIncomplete(charSequence);
            }
        }
    }

    private void drawCursor(Canvas canvas) {
        // The cursor is skipped when all boxes are full, when it is disabled, or when the view
        // lacks focus.
        if (!this.cursorShown && this.cursorEnabled && this.text.length() < this.maxLength && hasFocus()) {
            int length = this.text.length();
            int position = length + 1;
            int spacing = this.itemSpacing * position;
            int width = this.charWidth;
            // Centre of the next empty box. With spacing 10, charWidth 98 and 2 characters: 30 +
            // 196 + 49 = 275. The line runs from a quarter to three quarters of the height.
            int x = spacing + ((position - 1) * width) + (width / 2);
            int height = this.charHeight;
            canvas.drawLine((float) x, (float) (height / 4), (float) x, (float) (height - (height / 4)), this.cursorPaint);
        }
    }

    private void drawBoxes(Canvas canvas) {
        int i = 0;
        while (i < this.maxLength) {
            int next = i + 1;
            // Box i starts after i + 1 gaps and i boxes, so with spacing 10 and width 98, box 1
            // spans 118 to 216. underlineRect takes the full height.
            this.underlineRect.set((float) ((this.itemSpacing * next) + (this.charWidth * i)), 0.0f, (float) ((this.itemSpacing * next) + (this.charWidth * i) + this.charWidth), (float) this.charHeight);
            RectF rectF = this.boxRect;
            float left = (float) ((this.itemSpacing * next) + (this.charWidth * i));
            float halfStroke = (float) (this.strokeWidth / 2);
            float top = (float) 0;
            float bottom = (float) (this.charHeight - (this.strokeWidth / 2));
            // boxRect is inset by half the stroke at top and bottom so the stroked border is not
            // clipped at the view edges. The left and right edges are not inset.
            rectF.set(left, halfStroke + top, (float) ((this.itemSpacing * next) + (this.charWidth * i) + this.charWidth), bottom);
            int currentStyle = this.style;
            if (currentStyle == 2) {
                canvas.drawRoundRect(this.underlineRect, (float) this.cornerRadius, (float) this.cornerRadius, this.fillPaint);
            } else if (currentStyle == 3) {
                RectF lineRect = this.underlineRect;
                canvas.drawLine(lineRect.left, lineRect.bottom, lineRect.right, lineRect.bottom, this.borderPaint);
            } else {
                canvas.drawRoundRect(this.boxRect, (float) this.cornerRadius, (float) this.cornerRadius, this.borderPaint);
            }
            i = next;
        }
    }

    private void drawCharacters(Canvas canvas, CharSequence charSequence) {
        int i = 0;
        while (i < charSequence.length()) {
            int next = i + 1;
            int left = (this.itemSpacing * next) + (this.charWidth * i);
            // Horizontal centring subtracts half the glyph's measured width from the box centre.
            int textX = (int) (((float) (left + (this.charWidth / 2))) - (this.textPaint.measureText(String.valueOf(charSequence.charAt(i))) / 2.0f));
            // ascent is negative, so subtracting the mean of ascent and descent moves the baseline
            // down until the glyph sits centred vertically.
            int textY = (int) (((float) (0 + (this.charHeight / 2))) - ((this.textPaint.ascent() + this.textPaint.descent()) / 2.0f));
            int centerX = left + (this.charWidth / 2);
            int centerY = 0 + (this.charHeight / 2);
            // Masked characters become dots whose radius is a sixth of the smaller box side.
            int radius = Math.min(this.charWidth, this.charHeight) / 6;
            if (this.masked) {
                canvas.drawCircle((float) centerX, (float) centerY, (float) radius, this.textPaint);
            } else {
                canvas.drawText(String.valueOf(charSequence.charAt(i)), (float) textX, (float) textY, this.textPaint);
            }
            i = next;
        }
    }

    /**
     * Runs from the constructor and again from setStrokeColor. Each run rebuilds every paint and
     * rect from the current fields and resets the LengthFilter. On the first run charWidth is
     * still 0, so text size waits for onSizeChanged. Later runs restore the size on the new
     * textPaint.
     */
    private void initPaints() {
        try {
            setFocusable(true);
            setFocusableInTouchMode(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (this.autoFocus) {
            requestFocus();
        }
        // Hides the native caret, leaving only the one drawCursor paints.
        setCursorVisible(false);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.maxLength)});
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setColor(this.primaryColor);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setStrokeWidth(1.0f);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(this.textColor);
        this.textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.textPaint.setStrokeWidth(1.0f);
        this.borderPaint = new Paint();
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(this.strokeColor);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(this.strokeWidth);
        this.cursorPaint = new Paint();
        this.cursorPaint.setAntiAlias(true);
        this.cursorPaint.setColor(this.cursorColor);
        this.cursorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.cursorPaint.setStrokeWidth(this.cursorWidth);
        this.boxRect = new RectF();
        this.underlineRect = new RectF();
        if (this.charWidth != 0) {
            this.textPaint.setTextSize(this.charWidth / 2);
        }
    }

    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
        postInvalidate();
    }

    public void setPrimaryColor(int color) {
        this.primaryColor = color;
        this.fillPaint.setColor(color);
        postInvalidate();
    }

    public void setCursorColor(int color) {
        this.cursorColor = color;
        this.cursorPaint.setColor(color);
        postInvalidate();
    }

    public void setBlinkInterval(int interval) {
        this.blinkInterval = interval;
        postInvalidate();
    }

    public void setCursorWidth(int width) {
        this.cursorWidth = width;
        this.cursorPaint.setStrokeWidth(width);
        postInvalidate();
    }

    /**
     * Goes through initPaints, so all four paints are rebuilt, not just the border.
     */
    public void setStrokeColor(int color) {
        this.strokeColor = color;
        initPaints();
        postInvalidate();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        this.textColor = color;
        this.textPaint.setColor(color);
        postInvalidate();
    }

    /**
     * When the view is already measured, the box width is recomputed with the current spacing.
     * Width 660, spacing 10 and length 4 give (660 - 50) / 4 = 152, with text size 76.
     */
    public void setMaxLength(int length) {
        this.maxLength = length;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        if (this.viewWidth != 0) {
            this.charWidth = (this.viewWidth - ((length + 1) * this.itemSpacing)) / length;
            this.textPaint.setTextSize(this.charWidth / 2);
        }
        postInvalidate();
    }

    public void setStrokeWidth(int width) {
        this.strokeWidth = width;
        this.borderPaint.setStrokeWidth(width);
        postInvalidate();
    }

    public void setMasked(boolean masked) {
        this.masked = masked;
        postInvalidate();
    }

    public void setCursorEnabled(boolean enabled) {
        this.cursorEnabled = enabled;
        postInvalidate();
    }

    /**
     * charWidth keeps its value until the next onSizeChanged or setMaxLength.
     */
    public void setItemSpacing(int spacing) {
        this.itemSpacing = spacing;
        postInvalidate();
    }

    public void setInputListener(InputListener listener) {
        this.inputListener = listener;
    }

    /**
     * 2 selects filled, 3 underline; anything else draws stroked boxes.
     */
    public void setStyle(int style) {
        this.style = style;
        postInvalidate();
    }
}
