// Stand-in for MagicIndicator's LinePagerIndicator (not served here): a line at the bottom under the
// selected tab, lineHeight high, raised by yOffset, narrowed by xOffset on each side (negative widens),
// in the first colour. The mode (how the line's width follows the title) is accepted and not used.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

public class LinePagerIndicator extends View implements IPagerIndicator {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mXOffset, mYOffset, mLineHeight, mRoundRadius;
    private int mPosition, mCount = 1;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        mPaint.setColor(colors[0]);
    }

    @Override
    public void onPageSelected(int position, int totalCount) {
        mPosition = position;
        mCount = Math.max(totalCount, 1);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The line jumps to the tab's equal share of the width, where the library places it from
        // the title's measured position and slides it while the page scrolls.
        float width = getWidth() / (float) mCount;
        float bottom = getHeight() - mYOffset;
        canvas.drawRoundRect(width * mPosition + mXOffset, bottom - mLineHeight, width * (mPosition + 1) - mXOffset,
                bottom, mRoundRadius, mRoundRadius, mPaint);
    }
}
