/*
 * Requests app/order/getPayOrder for an existing order. Unlike the int fields of PayApi, orderId
 * and paymentMethod are held as strings. Setters chain, getters read the values back, and the
 * nested AilPayInfo declares no fields.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

public final class PayGetOrderInfoApi implements IRequestApi {
    private String orderId;
    private String paymentMethod;

    public String getOrderId() {
        return orderId;
    }
    public String getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public String getApi() {
        return "app/order/getPayOrder";
    }

    public PayGetOrderInfoApi setOrderId(String orderId) {
        this.orderId=orderId;
        return this;
    }

    public PayGetOrderInfoApi setPaymentMethod(String paymentMethod) {
        this.paymentMethod=paymentMethod;
        return this;
    }

    public static class AilPayInfo {

    }
}
