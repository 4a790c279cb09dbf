/*
 * Keeps the time and tag of the last accepted click in one shared instance, so every annotated
 * click handler compares against the same record. The fields start at 0 and null, so the first
 * click never matches a previous tag.
 */
package com.weldetra.dezheng.aop;

/**
 *    desc   : 防重复点击切面（{@link app.annotation.TimeoutMillis}）
 *
 * The AspectJ weaver inlined this aspect's advice into each annotated onClick: the woven code builds
 * the tag "Class.method(args)", drops the click when the same tag repeats within value() ms of the last
 * accepted click, and otherwise records the time and tag here through the accessors below.
 */
public final class SingleClickAspect {

    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    /** 最近一次点击的时间 */
    private long mLastTime;

    /** 最近一次点击的标记 */
    private String mLastTag;

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * These static accessors read and write the private fields from outside the class; each acts
     * on the aspect passed in.
     */
    public static long ajc$inlineAccessFieldGet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTime(SingleClickAspect aspect) {
        return aspect.mLastTime;
    }

    public static void ajc$inlineAccessFieldSet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTime(SingleClickAspect aspect, long time) {
        aspect.mLastTime = time;
    }

    public static String ajc$inlineAccessFieldGet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTag(SingleClickAspect aspect) {
        return aspect.mLastTag;
    }

    /**
     * Time and tag are written by separate calls, so both must be set for the next comparison to
     * reflect the latest click.
     */
    public static void ajc$inlineAccessFieldSet$com_weldetra_dezheng_aop_SingleClickAspect$com_weldetra_dezheng_aop_SingleClickAspect$mLastTag(SingleClickAspect aspect, String tag) {
        aspect.mLastTag = tag;
    }
}
