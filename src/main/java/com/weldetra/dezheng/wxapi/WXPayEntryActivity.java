/*
 * When the activity opens, initView passes its launching intent to the WeChat SDK, which calls
 * back onResp. onResp does not read the response; it asks ExamManager to check the stored order's
 * WeChat payment with the server. The activity finishes itself as soon as it stops.
 */
package com.weldetra.dezheng.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weldetra.dezheng.base.BaseActivity;

import app.exam.nav.ExamNavigator;
import app.exam.pay.ExamManager;

///微信支付回调页面：微信支付结束后由微信打开，向服务器查询订单状态
public final class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        // handleIntent parses the intent that opened this activity and delivers the result to this
        // activity's onResp.
        WXAPIFactory.createWXAPI(this, ExamNavigator.AppConstants.emptyName, false).handleIntent(getIntent(), this);
    }

    @Override
    public void onResp(BaseResp resp) {
        ExamManager.getInstance().checkPayResult(this, ExamManager.PayType.WECHAT, ExamNavigator.AppConstants.getOrderId());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 支付结果页面打开后关闭
        finish();
    }
}
