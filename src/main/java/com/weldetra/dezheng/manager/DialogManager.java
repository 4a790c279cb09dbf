package com.weldetra.dezheng.manager;

import c.b.n0;
import c.r.i_2;
import c.r.j_2;
import c.r.l_2;

import e.n.b.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *    desc   : Dialog 管理器
 */
public final class DialogManager implements j_2, f_2.k_2 {

    /**
     * One manager per key; an entry leaves the map only on ON_DESTROY.
     */
    private static final HashMap<l_2,DialogManager> INSTANCES = new HashMap<>();
    /**
     * Index 0 is the dialog on screen; the rest wait in the order show() added them.
     */
    private final List<f_2> dialogQueue = new ArrayList<>();

    /**
     * 获取上下文关联的弹窗管理器
     */
    public static DialogManager getInstance(l_2 lifecycleOwner) {
        DialogManager dialogManager = INSTANCES.get(lifecycleOwner);
        if (dialogManager == null) {
            dialogManager = new DialogManager(lifecycleOwner);
            INSTANCES.put(lifecycleOwner, dialogManager);
        }
        return dialogManager;
    }

    private DialogManager(l_2 lifecycleOwner) {
        // Registers this instance through g().a so onStateChanged receives events; onStateChanged
        // undoes it with g().c.
        lifecycleOwner.g().a(this);
    }

    /**
     * 弹窗关闭回调
     */
    @Override
    public void b(f_2 dialog) {
        dialog.x(this);
        // After removal, the first queued dialog not yet showing is shown, so dialogs appear one
        // at a time in add order.
        dialogQueue.remove(dialog);
        // 弹出下一个弹窗
        for (f_2 appDialog : dialogQueue) {
            if (!appDialog.isShowing()) {
                appDialog.n(this);
                appDialog.show();
                return;
            }
        }
    }

    /**
     * 显示一个弹窗
     */
    public void show(f_2 dialog) {
        // A null or already-showing dialog throws IllegalStateException; otherwise it is queued,
        // and shown now only if the head is idle.
        if (dialog != null && !dialog.isShowing()) {
            dialogQueue.add(dialog);
            dialog = dialogQueue.get(0);
            if (!dialog.isShowing()) {
                dialog.n(this);
                dialog.show();
            }
            return;
        }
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
        f_2 dialog = dialogQueue.get(0);
        if (dialog.isShowing()) {
            dialog.x(this);
            dialog.dismiss();
        }
        // Queued dialogs that were never shown are dropped without dismiss.
        dialogQueue.clear();
    }

    @Override
    public void onStateChanged(@n0 l_2 source, @n0 i_2.b_2 event) {
        switch (event) {
            case ON_DESTROY:
                INSTANCES.remove(source);
                source.g().c(this);
                dismissAll();
                break;
            default:
                break;
        }
    }
}
