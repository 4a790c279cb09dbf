/*
 * Wraps an annotated method so that it runs only after a permission request finds every named
 * permission granted. It finds an Activity, starts the request, and calls the method later from
 * the grant callback. The original call therefore returns at once either way.
 */
package com.weldetra.dezheng.aop;

import android.app.Activity;

import com.hjq.base.action.ActivityAction;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import org.aspectj.lang.ProceedingJoinPoint;

import java.util.List;

import app.annotation.Tags;
import timber.log.Timber;

/**
 *    desc   : 权限申请切面（{@link Tags}）: the method runs once every permission it names is granted.
 */
public final class PermissionsAspect {

    private static final PermissionsAspect INSTANCE = new PermissionsAspect();

    public static PermissionsAspect aspectOf() {
        return INSTANCE;
    }

    public void aroundJoinPoint(ProceedingJoinPoint joinPoint, Tags permissions) {
        Activity activity = null;
        // 方法参数值集合
        for (Object arg : joinPoint.getArgs()) {
            if (arg instanceof Activity) {
                activity = (Activity) arg;
                break;
            }
        }
        if (activity == null && joinPoint.getThis() instanceof ActivityAction) {
            activity = ((ActivityAction) joinPoint.getThis()).getActivity();
        }
        // With no live Activity nothing is requested and the method is skipped; only a log line is
        // written.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Timber.e("The activity has been destroyed and permission requests cannot be made");
            return;
        }
        XXPermissions.with(activity)
                .permission(permissions.value())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        // A partial grant leaves the method unrun.
                        if (!all) {
                            return;
                        }
                        try {
                            // 获得权限，执行原方法
                            joinPoint.proceed();
                        } catch (Throwable e) {
                            // Anything the method throws is logged and swallowed, and the method's
                            // return value is not used.
                            Timber.e(e);
                        }
                    }
                });
    }
}
