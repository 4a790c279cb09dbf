/*
 * Draws a horizontal progress line with a row of step nodes on top of it, each node an icon picked
 * by its state and a text label underneath. onMeasure stores the view size, creates both paints
 * and rebuilds the node positions through initNodes, keeping any node states already held.
 * updateNodes copies states from a caller's list and sets the fill percentage, then asks for a
 * redraw. onDraw paints the line first and the nodes over it, and it depends on onMeasure having
 * run because the paints and node list are built there.
 */
package com.weldetra.dezheng.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.weldetra.dezheng.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class MutiProgress extends View {

    private Paint linePaint;
    private Paint textPaint;

    public int width;
    public int height;

    /**
     * Fill percentage, expected from 0 to 100, set by updateNodes; drawProgress scales the filled
     * segment by it, so 50 fills roughly half the track.
     */
    private int progress = 0;

    private ArrayList<Node> nodes = new ArrayList<>();                                                    //节点数据集合

    private int defaultColor = Color.BLUE;                                                                //默认颜色值

    public Context context;

    //xml 属性
    private int nodeCount,radius,lineColor,currentIndex;
    /**
     * One icon per node state: TYPE_1 is read from the unprogressing attribute, TYPE_2 from
     * progressing, TYPE_3 from success and TYPE_4 from fail; a node whose state is none of these
     * gets only its label.
     */
    private Drawable iconType1,iconType2,iconType3,iconType4;
    private int mode;

    private Bitmap bitmap;

    public MutiProgress(Context context) {
        this(context,null);
    }

    public MutiProgress(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MutiProgress(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context =context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.MutiProgress);
        // currentIndex is compared with zero-based node indexes in initNodes, so its default of 1
        // marks the second node as TYPE_1.
        nodeCount = typedArray.getInteger(R.styleable.MutiProgress_nodesNum,1);
        radius = typedArray.getDimensionPixelSize(R.styleable.MutiProgress_nodeRadius,10);
        iconType2 = typedArray.getDrawable(R.styleable.MutiProgress_progressingDrawable);
        iconType1 = typedArray.getDrawable(R.styleable.MutiProgress_unprogressingDrawable);
        iconType4 = typedArray.getDrawable(R.styleable.MutiProgress_progresFailDrawable);
        iconType3 = typedArray.getDrawable(R.styleable.MutiProgress_progresSuccDrawable);
        lineColor = typedArray.getColor(R.styleable.MutiProgress_processingLineColor,defaultColor);
        mode = typedArray.getInt(R.styleable.MutiProgress_currNodeState,1);
        currentIndex = typedArray.getInt(R.styleable.MutiProgress_currNodeNO,1);
    }

    private void drawNodes(Canvas canvas) {
        Drawable nodeDrawable;
        Node node;
        Rect Rect;
        for (int i = 0; i < nodes.size(); i++) {
            node = nodes.get(i);
            Log.v("ondraw", node.position.x + ";y=" + node.position.y);
            if (node.state == Node.TYPE_1) {
                // Each icon fills a square of side 2 * radius whose top-left corner is the node
                // position, so with radius 10 a node at (240, 40) spans (240, 40) to (260, 60).
                iconType1.setBounds(node.position.x , node.position.y, node.position.x + radius * 2, node.position.y + radius * 2);

                nodeDrawable = iconType1;
                nodeDrawable.draw(canvas);
            } else if (node.state == Node.TYPE_2) {
                iconType2.setBounds(node.position.x , node.position.y, node.position.x + radius * 2, node.position.y + radius * 2);

                nodeDrawable = iconType2;
                nodeDrawable.draw(canvas);
            } else if (node.state == Node.TYPE_3) {
                iconType3.setBounds(node.position.x , node.position.y, node.position.x + radius * 2, node.position.y + radius * 2);

                nodeDrawable = iconType3;
                nodeDrawable.draw(canvas);
            } else if (node.state == Node.TYPE_4) {
                iconType4.setBounds(node.position.x , node.position.y, node.position.x + radius * 2, node.position.y + radius * 2);

                nodeDrawable = iconType4;
                nodeDrawable.draw(canvas);
            }
            //先绘制节点的状态  然后绘制文本
            String label = getLabel(i);
            Rect = measureText(label);

            // The baseline sits the text's measured height plus 10 px below the icon's bottom
            // edge, which places the label under the node rather than over it.
            canvas.drawText(label, node.position.x + 5, node.position.y + radius * 2 + Rect.height() + 10, textPaint);
        }

    }

    /**
     * 绘制进度
     * @param canvas
     */
    private void drawProgress(Canvas canvas) {
        Paint mBackPaint = new Paint();
        mBackPaint.setColor(Color.parseColor("#FFFFFF"));
        // Integer division: radius 10 gives a 5 px stroke, and radius 1 gives 0, which Paint
        // treats as a hairline.
        linePaint.setStrokeWidth(radius/2);
        float startX = radius;
        float startY = height / 2;
        // Integer arithmetic, e.g. width 1000, radius 10, progress 50 gives 990 * 50 / 100 = 495.
        float endX = ((width - radius) * progress / 100);
        float endY = height / 2;


        //获取最大节点的坐标
        Node maxNode = nodes.get(nodes.size() - 1);
        linePaint.setColor(Color.parseColor("#FFFFFF"));
        // The white track runs to the last node's centre (x + radius, y + radius, which is height
        // / 2) and is drawn before the coloured segment, so the coloured segment covers it up to
        // endX.
        canvas.drawLine(startX, startY, maxNode.position.x + radius, maxNode.position.y + radius, linePaint);

        linePaint.setColor(Color.parseColor("#B2D7FF"));
        canvas.drawLine(startX, startY, endX, endY, linePaint);
    }


    /**
     * 初始化节点数据
     */
    private void initNodes() {
        // Spacing between node slots; the (int) cast in the loops applies to this value before
        // multiplying, so 1000 / 3 = 333.33 is truncated to 333 and then multiplied.
        float diameter = (float) width / (nodeCount - 1);

        // Example with width 1000, nodeCount 5, radius 10: spacing 250 gives x = 0, 240, 490, 740,
        // 980, so the first icon starts at the left edge, middle icons are centred on their slot
        // and the last ends at the right edge.
        for (int i = 0; i < nodeCount; i++) {
            Node node;
            Point position;
            node = new Node();
            if (i == 0) { //第一个节点
                position = new Point((int) diameter * i, height / 2 - radius);
            }
            else if (i == (nodeCount - 1)) { //最后一个节点
                position = new Point((int) diameter * i - radius * 2, height / 2 - radius);
            }
            else {
                position = new Point((int) diameter * i - radius, height / 2 - radius);
            }

            node.position = position;

            // Only the node at currentIndex starts as TYPE_1; the others get 0, which drawNodes
            // matches to no icon, so until updateNodes runs they show just a label.
            if(currentIndex == i){
                node.state = Node.TYPE_1;
            }else{
                node.state = 0;
            }

            nodes.add(node);
        }
    }

    /**
     * Returns a fixed label for indexes 0 to 4 and an empty string for any other index.
     */
    private String getLabel(int i){
        String label ="";
        switch (i){
            case 0:
                label = "报名";
                break;
            case 1:
                label = "科一";
                break;
            case 2:
                label = "科二";
                break;
            case 3:
                label = "科三";
                break;
            case 4:
                label = "科四";
                break;
        }
        return label;
    }

    private Rect measureText(String text){
        // getTextBounds fills this rectangle with the text's pixel bounds, whose height drawNodes
        // uses to place the label.
        Rect rect = new Rect();
        //计算字符串所占区域
        textPaint.getTextBounds(text,0,text.length(),rect);
        Canvas canvas = new Canvas();
        //把这个区域画出来即可获得矩形
        canvas.drawRect(rect,textPaint);
        int width = rect.width();// 矩形宽
        return rect;
    }



    /**
     * 更新节点状态
     * @param nodeNew 节点数据
     */
    public void updateNodes(ArrayList<Node> nodeNew, int preasignNum) {
        Logger.e("MutiProgress nodeNew:" + nodeNew.size() + "\tpreasignNum:" + preasignNum);
        // progress is stored before the size check, so a rejected call still changes the
        // percentage used at the next redraw, though it requests no redraw itself.
        this.progress = preasignNum;
        if (nodes == null || nodeNew.size() != 5) {
            Logger.e("MutiProgress 未初始完成 无法跟新 Node 或者 长度错误 ");
            return;
        }

        // Only states are copied; positions stay as initNodes computed them, so callers can pass
        // nodes without positions.
        for (int i = 0; i < nodes.size() && i < nodeNew.size(); i++) {
            Node node = nodes.get(i);
            node.state = nodeNew.get(i).state;
            nodes.set(i, node);
        }

        // postInvalidate schedules the redraw through the view's message queue, so this method can
        // be called from a non-UI thread.
        postInvalidate();
    }




    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Line first, then nodes, so icons and labels are painted over the line.
        drawProgress(canvas);
        drawNodes(canvas);
        Log.v("ondraw", "mBitmap=" + bitmap);
    }




    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Size is taken after super.onMeasure, and initNodes and drawProgress read these fields
        // for every position.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        bitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
        bitmap.setHasAlpha(true);
        // Paints are created here rather than in the constructor, so onDraw relies on at least one
        // measure pass having happened.
        linePaint = new Paint();
        linePaint.setColor(lineColor);
        //消除锯齿
        linePaint.setAntiAlias(true);
        //线段连接处圆角
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        //线条风格
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        //文本画笔
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#6F8A9F"));
        textPaint.setTextSize(30);
        // Nodes are rebuilt on every measure pass. Positions are recomputed, and states already
        // held by existing nodes are carried over.
        ArrayList<Node> oldNodes = nodes;
        nodes = new ArrayList<>();
        initNodes();
        for (int i = 0; i < nodes.size() && i < oldNodes.size(); i++) {
            nodes.get(i).state = oldNodes.get(i).state;
        }
    }


    /**
     * 节点属性
     */
    public static class Node {

        /**
         * 四种状态  可以自己做拓展
         */
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
        public static final int TYPE_3 = 3;
        public static final int TYPE_4 = 4;


        public Point position;
        /**
         * Nodes made with the no-argument constructor default to TYPE_1.
         */
        public int state = TYPE_1;


        public Node() {
        }

        public Node(int state) {
            this.state = state;
        }

    }

}
