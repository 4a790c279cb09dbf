/*
 * Draws an evenly spaced grid of gray lines over the whole view: columnCount + 1 columns by eleven
 * rows, which gives the header row, the ten question rows and the header column. setColumnCount
 * stores the new count and invalidates, and every onDraw recomputes the cell sizes from the view's
 * current width and height.
 */
package com.weldetra.dezheng.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ruled table behind the real-exam answer sheet: a header row and ten rows, a header column and
 * columnCount columns (10 for subject one's 100 questions, 5 for subject four's 50).
 */
public final class ZhenShi100View extends View {

    private final Paint paint = new Paint();
    private int columnCount = 10;

    public ZhenShi100View(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A view 1101 px wide with 10 columns gives 1100 / 11 = 100 px cells and vertical lines at
        // x = 0, 100, … 1100. Subtracting 1 keeps the last line on the view's final pixel.
        float cellWidth = (getWidth() - 1) / (float) (columnCount + 1);
        float cellHeight = (getHeight() - 1) / 11f;
        for (int i = 0; i <= columnCount + 1; i++) {
            canvas.drawLine(i * cellWidth, 0, i * cellWidth, getHeight(), paint);
        }
        for (int i = 0; i <= 11; i++) {
            canvas.drawLine(0, i * cellHeight, getWidth(), i * cellHeight, paint);
        }
    }
}
