/*
 * Needs exactly the content view as child 0 and the panel as child 1. Measuring gives the content
 * the height minus the collapsed strip, and layout pins the panel to the bottom: panelHeight
 * pixels show when collapsed, the full measured height otherwise. setPanelState stores the state,
 * requests a layout and notifies listeners. While the panel is open, touches starting above it are
 * intercepted and routed to the fade listener.
 */
package com.example.mylibrary.paper.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.weldetra.dezheng.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A bottom sheet in the manner of umano's AndroidSlidingUpPanel: the first child is the main content,
 * the second the panel. Collapsed, the panel shows its top umanoPanelHeight; a tap on the panel expands
 * it to its full height or collapses it again; a tap on the content above an open panel goes to the
 * fade listener.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * Only COLLAPSED is tested anywhere, so ANCHORED behaves exactly like EXPANDED.
     */
    public enum PanelState { EXPANDED, COLLAPSED, ANCHORED }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /**
     * Copy-on-write, so a listener can add listeners while setPanelState is iterating.
     */
    private final List<PanelSlideListener> listeners = new CopyOnWriteArrayList<>();
    private final int panelHeight;
    private PanelState state = PanelState.COLLAPSED;
    private View.OnClickListener fadeOnClickListener;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingUpPanelLayout);
        // Pixels of panel visible when collapsed; 0 if the attribute is absent.
        panelHeight = a.getDimensionPixelSize(R.styleable.SlidingUpPanelLayout_umanoPanelHeight, 0);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Requires a second child once inflation finishes. EXPANDED and ANCHORED both toggle to
        // COLLAPSED.
        getChildAt(1).setOnClickListener(v -> setPanelState(state == PanelState.COLLAPSED ? PanelState.EXPANDED : PanelState.COLLAPSED));
    }

    public PanelState getPanelState() {
        return state;
    }

    public void setPanelState(PanelState newState) {
        // Setting the current state again does nothing, so listeners never see equal previous and
        // new states.
        if (newState == state) {
            return;
        }
        PanelState previous = state;
        state = newState;
        requestLayout();
        View panel = getChildAt(1);
        for (PanelSlideListener listener : listeners) {
            // The panel jumps with no animation, so the slide offset is only ever 0 (collapsed) or
            // 1.
            listener.onPanelSlide(panel, newState == PanelState.COLLAPSED ? 0f : 1f);
            listener.onPanelStateChanged(panel, previous, newState);
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void setFadeOnClickListener(View.OnClickListener listener) {
        fadeOnClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only steals the gesture while the panel is open and the touch lies above the panel's
        // top. Touches on the panel itself still reach it.
        return state != PanelState.COLLAPSED && ev.getY() < getChildAt(1).getTop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state == PanelState.COLLAPSED) {
            return super.onTouchEvent(ev);
        }
        if (ev.getAction() == MotionEvent.ACTION_UP && fadeOnClickListener != null) {
            fadeOnClickListener.onClick(this);
        }
        // Consumes every event while open, including the DOWN, so the matching UP arrives here.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // Content excludes the collapsed strip: 1000 px tall with panelHeight 120 leaves 880 px.
        getChildAt(0).measure(exactWidth, MeasureSpec.makeMeasureSpec(Math.max(0, height - panelHeight), MeasureSpec.EXACTLY));
        int panel = getChildAt(1).getLayoutParams().height;
        // A fixed panel height is capped at the container height. MATCH_PARENT and WRAP_CONTENT
        // are negative, so both get the full height.
        getChildAt(1).measure(exactWidth, MeasureSpec.makeMeasureSpec(panel >= 0 ? Math.min(panel, height) : height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View main = getChildAt(0);
        View panel = getChildAt(1);
        main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        // With height 1000 and panelHeight 120, collapsed puts the panel top at 880. A 600 px
        // panel that is open sits at 400.
        int top = getHeight() - (state == PanelState.COLLAPSED ? panelHeight : panel.getMeasuredHeight());
        panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
    }
}
