/*
 * Holds no state; aspectOf always returns the one instance created when the class loads.
 */
package com.weldetra.dezheng.aop;

/**
 *    desc   : 网络检测切面（{@link app.annotation.Traced}）
 *
 * The AspectJ weaver inlined this aspect's advice into each annotated method: with no active network
 * the woven code shows common_network_hint and skips the method.
 */
public final class CheckNetAspect {

    private static final CheckNetAspect INSTANCE = new CheckNetAspect();

    public static CheckNetAspect aspectOf() {
        return INSTANCE;
    }
}
