/*
 * Queues dialogs per LifecycleOwner so that one shows at a time. getInstance hands out the owner's
 * shared manager. show enqueues a dialog and shows the head only if it is idle, and onDismiss
 * drops the closed dialog and shows the next queued one not yet showing. On the owner's ON_DESTROY
 * the manager leaves the static map, unregisters itself and closes the queue.
 */
package com.weldetra.dezheng.manager;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.base.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *    desc   : Dialog 管理器
 */
public final class DialogManager implements LifecycleEventObserver, BaseDialog.OnDismissListener {

    /**
     * Holds one manager per owner; an entry is removed only in onStateChanged on ON_DESTROY.
     */
    private static final HashMap<LifecycleOwner,DialogManager> INSTANCES = new HashMap<>();
    /**
     * The head is the dialog expected on screen, and later entries wait their turn.
     */
    private final List<BaseDialog> dialogQueue = new ArrayList<>();

    /**
     * 获取上下文关联的弹窗管理器
     */
    public static DialogManager getInstance(LifecycleOwner lifecycleOwner) {
        DialogManager dialogManager = INSTANCES.get(lifecycleOwner);
        if (dialogManager == null) {
            dialogManager = new DialogManager(lifecycleOwner);
            INSTANCES.put(lifecycleOwner, dialogManager);
        }
        return dialogManager;
    }

    private DialogManager(LifecycleOwner lifecycleOwner) {
        // Registers this instance through getLifecycle().addObserver so onStateChanged receives events;
        // onStateChanged undoes it with removeObserver.
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * 弹窗关闭回调
     */
    @Override
    public void onDismiss(BaseDialog dialog) {
        // Detached first so this dialog stops reporting to the manager once it leaves the queue.
        dialog.removeOnDismissListener(this);
        dialogQueue.remove(dialog);
        // 弹出下一个弹窗
        for (BaseDialog appDialog : dialogQueue) {
            if (!appDialog.isShowing()) {
                appDialog.addOnDismissListener(this);
                appDialog.show();
                return;
            }
        }
    }

    /**
     * 显示一个弹窗
     */
    public void show(BaseDialog dialog) {
        if (dialog != null && !dialog.isShowing()) {
            dialogQueue.add(dialog);
            // Only the head is shown. For example, show(A) shows A; show(B) while A is up only
            // queues B, and A's dismissal then shows B.
            dialog = dialogQueue.get(0);
            if (!dialog.isShowing()) {
                dialog.addOnDismissListener(this);
                dialog.show();
            }
            return;
        }
        // Reached for a null dialog or one that is already showing.
        throw new IllegalStateException("are you ok?");
    }

    /**
     * 销毁全部弹窗
     */
    public void dismissAll() {
        if (dialogQueue.isEmpty()) {
            return;
        }
        // 关闭当前正在显示的弹窗
        BaseDialog dialog = dialogQueue.get(0);
        if (dialog.isShowing()) {
            // Detaching before dismiss keeps onDismiss from showing the next queued dialog just
            // before the queue is cleared.
            dialog.removeOnDismissListener(this);
            dialog.dismiss();
        }
        dialogQueue.clear();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                INSTANCES.remove(source);
                source.getLifecycle().removeObserver(this);
                dismissAll();
                break;
            default:
                break;
        }
    }
}
