/*
 * Shows the outcome and amount of a payment and then sends the user on. Callers start it through
 * startPayResult or startPayResultWithFlags, which put the result, amount and origin module into
 * the intent; initView reads them into fields and fills in the texts. The bottom button and the
 * system back key both run handleBack. A successful payment with no login token opens
 * PayResultLogInActivity. Any other case goes to the real exam room when the origin is 1, or else
 * to the home screen, and only that route finishes this screen.
 */
package com.weldetra.dezheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;

import com.weldetra.dezheng.R;

import com.weldetra.dezheng.base.BaseActivity;
import app.exam.nav.ExamNavigator;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.BarHide;

///不管成功或失败页面，都叫PayResultActivity
public final class PayResultActivity extends BaseActivity {
    private AppCompatImageView backImage;
    private AppCompatTextView titleView;
    private ImageView resultIcon;

    private AppCompatTextView statusView;
    private AppCompatTextView amountView;
    private AppCompatButton backButton;

    /**
     * These defaults are replaced in initView by the values read from the intent.
     */
    private int payResult=1;//支付状态。1，成功；0，失败。
    private String payAmount="";//支付金额

    private int  fromType=1;//是从哪个模块打开的支付结果界面。1，真实考场；其他，首页。

    @Override
    public int getLayoutId() {
        return R.layout.pay_result_activity;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        backImage=findViewById(R.id.tv_back);
        titleView=findViewById(R.id.tv_titel);
        resultIcon=findViewById(R.id.iv_pay_result);
        statusView=findViewById(R.id.tv_pay_result_text);
        amountView=findViewById(R.id.tv_pay_amount);
        backButton=findViewById(R.id.btn_back);

        // The keys must match those written in startPayResultWithFlags.
        payResult=getInt("payresult");
        payAmount=getString("payamount");
        fromType=getInt("from");


        amountView.setText(String.valueOf(payAmount));
        // Only 0 counts as failure; any other value, for example 2, shows success.
        statusView.setText(payResult==0? "支付失败" :"支付成功");
        // The label uses the same test on fromType as goToHome, so the text always names the
        // screen the button opens.
        backButton.setText(fromType==1?"返回真实考场":"返回首页");

        titleView.setText("支付结果");

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked(PayResultActivity.this);
            }
        });
    }

    /**
     * A static entry point that runs the instance's handleBack on the given activity.
     */
    public static void onBackClicked(PayResultActivity activity){
        activity.handleBack();
    }

    private void handleBack() {
        // Example: with payResult 1 and no login token, the login prompt opens and this screen
        // stays under it. With payResult 0, the user goes home whether or not they are logged in.
        if(!ExamNavigator.UserSession.hasLoginToken()&&payResult!=0){
            // 未登录时，跳转补登录页
            PayResultLogInActivity.start(this);
        }else {
            goToHome();
        }
    }

    private void goToHome(){
        if(fromType==1){
            MainZhenShiKaoChangActivity.start(this);
        }else {
            HomeActivityDZ.start(getContext());
        }
        // Finishing after the next screen starts removes the result screen, so back from there
        // cannot return to it.
        finish();
    }

    public static void startPayResult(Context context,int payResult,String payAmount,int from){
        startPayResultWithFlags(context,false,payResult, payAmount,from);
    }

    /**
     * With clearTask true, setFlags replaces any earlier flags and starts this screen in a fresh
     * task with every older activity cleared. This means back cannot return to the payment
     * screens.
     */
    public static void startPayResultWithFlags(Context context, boolean clearTask, int payResult, String payAmount, int from){
        Intent intent = new Intent(context, PayResultActivity.class);
        if(clearTask){
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("payresult",payResult);
        intent.putExtra("payamount",payAmount);
        intent.putExtra("from",from);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public ImmersionBar createStatusBarConfig() {
        // 隐藏状态栏和导航栏
        return super.createStatusBarConfig()
                .hideBar(BarHide.FLAG_HIDE_BAR);
    }

    @Deprecated
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @Override
    public void onBackPressed() {
        // System back takes the same route as the button instead of simply closing the screen.
        handleBack();
    }
}
