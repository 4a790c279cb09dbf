/*
 * Paged intro screen: initView finds the pager, circle indicator and complete button, and initData
 * attaches a GuideAdapter2, a page callback and the indicator, so initData depends on initView
 * having run first. When scrolling settles on the last page the indicator is hidden and the
 * complete button shown, and the reverse on other pages. Clicks pass through woven single-click
 * advice that drops a repeat of the same call inside the TimeoutMillis interval before reaching
 * the body.
 */
package app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;
import com.weldetra.dezheng.aop.SingleClickAspect;

import app.annotation.TimeoutMillis;
import com.weldetra.dezheng.base.BaseActivity;
import app.ui.adapter.GuideAdapter2;

import com.gyf.immersionbar.ImmersionBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

import timber.log.Timber;

import me.relex.circleindicator.CircleIndicator3;

public final class GuideActivity extends BaseActivity {

    private ViewPager2 viewPager;
    private CircleIndicator3 indicator;
    private View completeButton;
    private GuideAdapter2 adapter;

    /**
     * Registered in initData and removed in onDestroy.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrollStateChanged(int state) {
            // Acting only on the idle state checks visibility once the swipe has settled, not on
            // every drag frame.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                // With a count of 3 the last page is item 2, so only item 2 counts as last.
                boolean isLastPage = getViewPager(GuideActivity.this).getCurrentItem() == getAdapter(GuideActivity.this).getCount() - 1;
                getIndicator(GuideActivity.this).setVisibility(isLastPage ? View.INVISIBLE : View.VISIBLE);
                // INVISIBLE keeps the hidden view's layout space, so toggling does not shift the
                // other view.
                getCompleteButton(GuideActivity.this).setVisibility(isLastPage ? View.VISIBLE : View.INVISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (getViewPager(GuideActivity.this).getCurrentItem() == getAdapter(GuideActivity.this).getCount() - 1 && positionOffsetPixels <= 0) {
            }
        }
    };
    /**
     * Built once at class load and shared by every instance's onClick.
     */
    private static JoinPoint.StaticPart pointcut;
    /**
     * Filled by reflection on the first click and reused afterwards.
     */
    private static Annotation ajc$anno$0;

    public static ViewPager2 getViewPager(GuideActivity a) {
        return a.viewPager;
    }

    public static GuideAdapter2 getAdapter(GuideActivity a) {
        return a.adapter;
    }

    public static CircleIndicator3 getIndicator(GuideActivity a) {
        return a.indicator;
    }

    public static View getCompleteButton(GuideActivity a) {
        return a.completeButton;
    }

    static {
        ajc$preClinit();
    }

    // Builds the AspectJ join point for onClick, used by the single-click advice.
    private static void ajc$preClinit() {
        Factory factory = new Factory("MainTubiaosujiDetailedActivity.java", GuideActivity.class);
        pointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "app.ui.activity.GuideActivity", "android.view.View", "view", "", "void"), 63);
    }

    private static void onClickBody(GuideActivity guideActivity, View view, JoinPoint joinPoint) {
        View completeButton = guideActivity.completeButton;
    }

    // Skips the click when the same call repeats within the annotated interval.
    private static void onClickAdvice(GuideActivity guideActivity, View view, JoinPoint joinPoint, SingleClickAspect singleClickAspect, ProceedingJoinPoint proceedingJoinPoint, TimeoutMillis timeoutMillis) {
        Signature signature = (MethodSignature) proceedingJoinPoint.getSignature();
        // For one argument v the tag reads app.ui.activity.GuideActivity.onClick( plus v's
        // toString plus ")"; two arguments a and b give "(a, b)".
        StringBuilder builder = new StringBuilder(signature.getDeclaringType().getName() + "." + signature.getName());
        builder.append("(");
        Object[] args = proceedingJoinPoint.getArgs();
        for (int i = 0; i < args.length; i++) {
            if (i != 0) {
                builder.append(", ");
            }
            builder.append(args[i]);
        }
        String tag = builder.append(")").toString();
        long currentTimeMillis = System.currentTimeMillis();
        // A click is dropped only when less time than the annotated value has passed and the tag
        // equals the last one. With a value of 1000 and a matching click at 5000, a click at 5600
        // is dropped and one at 6200 runs; a different tag always runs.
        if (currentTimeMillis - SingleClickAspect.ajc$inlineAccessFieldGet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTime(singleClickAspect) < timeoutMillis.value()
                && tag.equals(SingleClickAspect.ajc$inlineAccessFieldGet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTag(singleClickAspect))) {
            Timber.tag("SingleClick");
            Timber.i("%s 毫秒内发生快速点击：%s", Long.valueOf(timeoutMillis.value()), tag);
            return;
        }
        // Time and tag are stored before the body runs, so the next comparison uses this click
        // even if the body throws.
        SingleClickAspect.ajc$inlineAccessFieldSet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTime(singleClickAspect, currentTimeMillis);
        SingleClickAspect.ajc$inlineAccessFieldSet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTag(singleClickAspect, tag);
        onClickBody(guideActivity, view, proceedingJoinPoint);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity__tubiaosuji_detailed;
    }

    @Override
    public void initData() {
        adapter = new GuideAdapter2(this);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(pageChangeListener);
        indicator.setViewPager(viewPager);
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.vp_guide_pager);
        indicator = findViewById(R.id.cv_guide_indicator);
        // Stores the complete button and hands it to the base class's setOnClickListener in one
        // expression.
        setOnClickListener(completeButton = findViewById(R.id.btn_guide_complete));
    }

    @NonNull
    @Override
    public ImmersionBar getStatusBarConfig() {
        return super.getStatusBarConfig().navigationBarColor(R.color.white);
    }

    @TimeoutMillis
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = ajc$anno$0;
            // getDeclaredMethod can throw NoSuchMethodException, which the catch below rethrows;
            // later clicks reuse the stored annotation.
            if (annotation == null) {
                annotation = GuideActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(TimeoutMillis.class);
                ajc$anno$0 = annotation;
            }
            onClickAdvice(this, view, joinPoint, aspectOf, proceedingJoinPoint, (TimeoutMillis) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // viewPager must have been set by initView, or this throws NullPointerException during
        // destroy.
        viewPager.unregisterOnPageChangeCallback(pageChangeListener);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged; the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
