/*
 * Shows a bottom-sheet dialog with the amount and a WeChat and an Alipay button. Either button
 * closes the dialog and passes the matching pay type, together with the stored goodsId, to
 * ExamManager.requestPay. The dialog is built on the given activity, so run must execute on the UI
 * thread.
 */
package app.exam.pay;

import android.view.Gravity;
import android.widget.TextView;

import com.hjq.base.BaseDialog;
import com.hjq.base.action.AnimAction;
import com.weldetra.dezheng.R;
import com.weldetra.dezheng.base.BaseActivity;

/**
 * Run on the UI thread by ExamManager.payFromJson: a chooser of the pay type (WeChat or Alipay) for the
 * goods, then the order request.
 */
public final class PaySelectRunnable implements Runnable {

    private final ExamManager manager;
    private final BaseActivity activity;
    private final String amount;
    private final int goodsId;

    public PaySelectRunnable(ExamManager manager, BaseActivity activity, String amount, int goodsId) {
        this.manager = manager;
        this.activity = activity;
        this.amount = amount;
        this.goodsId = goodsId;
    }

    @Override
    public void run() {
        BaseDialog.Builder<?> builder = new BaseDialog.Builder<>(activity)
                .setContentView(R.layout.pay_select_dialog)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(AnimAction.ANIM_BOTTOM)
                .setOnClickListener(R.id.tv_pay_wechat, (dialog, view) -> pay(dialog, ExamManager.PayType.WECHAT))
                .setOnClickListener(R.id.tv_pay_alipay, (dialog, view) -> pay(dialog, ExamManager.PayType.ALIPAY));
        ((TextView) builder.findViewById(R.id.tv_pay_amount)).setText(amount);
        // The amount text is set before show, so the dialog opens with it already filled in.
        builder.show();
    }

    private void pay(BaseDialog dialog, ExamManager.PayType payType) {
        // The dialog is dismissed first, so it is closed before the order request starts.
        dialog.dismiss();
        ExamManager.requestPay(manager, activity, payType, goodsId);
    }
}
