/*
 * Draws a fixed row of six password cells, an outer border with vertical dividers, and fills one
 * centred dot per character entered. Callers report the current length through setPasswordLength,
 * which triggers a redraw. onMeasure substitutes the cells' natural size, six cell widths by one
 * cell height, when the parent does not fix a dimension exactly. The border path is built once in
 * the constructor from the dimension-resource cell sizes, which are read during field
 * initialisation.
 */
package com.weldetra.dezheng.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.weldetra.dezheng.R;

public final class PasswordView extends View {


    // 密码框的长度
    public static final int cellCount = 6;

    // 输入的密码长度
    private int passwordLength = 0;

    // 每个格子宽度
    private final int cellWidth = (int) getResources().getDimension(R.dimen.dp_44);

    // 每个格子高度
    private final int cellHeight = (int) getResources().getDimension(R.dimen.dp_41);

    // 边框
    private static final int borderColor = 0xffECECEC | 0xff000000;

    // 密码点
    private static final int dotColor = 0xff666666 | 0xff000000;

    // 密码点半径
    private static final int dotRadius = 15;

    // 边框画笔
    private final Paint borderPaint = new Paint();

    // 边框路径
    private final Path borderPath;

    // 密码点画笔
    private final Paint dotPaint;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PasswordView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The border path is a single closed rectangle of six cell widths by one cell height; the
        // dividers are drawn separately in onDraw.
        super(context, attrs, defStyleAttr, defStyleRes);
        // 初始化边框画笔
        borderPaint.setAntiAlias(true);
        // 设置画笔颜色
        borderPaint.setColor(borderColor);
        // 画笔风格
        borderPaint.setStyle(Paint.Style.STROKE);

        // 绘制一个矩形，内部进行分割
        borderPath = new Path();
        // 顶点是左上角(0, 0)
        borderPath.moveTo(0, 0);
        // 拉线到第一个顶点是右上角
        borderPath.lineTo(cellWidth * cellCount, 0);
        // 拉线到第二个顶点是右下角
        borderPath.lineTo(cellWidth * cellCount, cellHeight);
        // 拉线到第三个顶点是左下角
        borderPath.lineTo(0, cellHeight);
        // 重新闭合路径
        borderPath.close();

        // Filled paint so each dot is drawn as a solid disc rather than a ring.
        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(dotColor);
    }

    /**
     * 设置输入的密码长度
     *
     * @param passwordLength    输入的密码长度
     *
     */
    public void setPasswordLength(int passwordLength) {
        this.passwordLength = passwordLength;
        // invalidate must run on the UI thread, so this setter is meant to be called from there.
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The shared border paint's stroke width is set on every draw because it is changed to 3
        // for the dividers below.
        borderPaint.setStrokeWidth(5);
        // 绘制一个边框
        canvas.drawPath(borderPath, borderPaint);

        borderPaint.setStrokeWidth(3);

        // 从第一个格子开始绘制，第一个格子不用画
        for (int i = 1; i < cellCount; i++) {
            // 绘制每一条分割线
            canvas.drawLine(cellWidth * i, 0, cellWidth * i, cellHeight, borderPaint);
        }

        if (passwordLength == 0) {
            return;
        }
        // 根据密码长度，从第一个格子开始绘制密码点
        for (int i = 1; i <= passwordLength; i++) {
            // Dot i is centred in cell i, e.g. i = 1 gives x = cellWidth / 2 and i = 6 gives x =
            // 5.5 * cellWidth.
            canvas.drawCircle((cellWidth * i) - (float) cellWidth / 2, (float) cellHeight / 2, dotRadius, dotPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            // An EXACTLY spec from the parent is kept as is; AT_MOST and UNSPECIFIED are replaced
            // by the content width.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(cellWidth * cellCount, MeasureSpec.EXACTLY);
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
