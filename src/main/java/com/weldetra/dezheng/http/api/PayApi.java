/*
 * Describes the order payment request sent to app/order/pay and the shapes its reply is read into.
 * The request holds a goods id and a payment method as ints, set through chained setters. The
 * reply is PayInfo, which carries an order id and two branches: ailPay with a plain string body,
 * and wxPay with a structured body of string fields. Nothing in this code links a branch to the
 * paymentMethod sent, so a caller has to check which branch is non-null.
 */
package com.weldetra.dezheng.http.api;

import com.google.gson.annotations.SerializedName;
import com.hjq.http.config.IRequestApi;

/**
 * @Description: 支付
 */
public final class PayApi implements IRequestApi {
    /**
     * Both request values are ints with no initial value, so a request built without calling a
     * setter holds 0 for that value.
     */
    private int goodsId;
    private int paymentMethod;

    public int getGoodsId() {
        return goodsId;
    }
    public int getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public String getApi() {
        return "app/order/pay";
    }

    public PayApi setGoodsId(int goodsId) {
        this.goodsId=goodsId;
        return this;
    }

    public PayApi setPaymentMethod(int paymentMethod) {
        this.paymentMethod=paymentMethod;
        return this;
    }


    /**
     * Reply holder: orderId plus the ailPay and wxPay branches. Under Gson deserialization, a
     * branch the reply leaves out stays null.
     */
    public static class PayInfo {
        private AilPayDTO ailPay;
        private int orderId;
        private WxPayDTO wxPay;

        public AilPayDTO getAilPay() {
            return ailPay;
        }

        public int getOrderId() {
            return orderId;
        }

        public WxPayDTO getWxPay() {
            return wxPay;
        }

        public void setAilPay(AilPayDTO ailPay) {
            this.ailPay=ailPay;
        }

        public void setOrderId(int orderId) {
            this.orderId=orderId;
        }

        public void setWxPay(WxPayDTO wxPay) {
            this.wxPay=wxPay;
        }


    }

    /**
     * Here respBody arrives as one string. In the wxPay branch, respBody is an object of named
     * fields instead.
     */
    public static class AilPayDTO {
        private String respBody;

        public String getRespBody() {
            return respBody;
        }

        public void setRespBody(String respBody) {
            this.respBody=respBody;
        }



    }
    public static class WxPayDTO {

        private RespBodyDTO respBody;

        public RespBodyDTO getRespBody() {
            return respBody;
        }

        public void setRespBody(RespBodyDTO respBody) {
            this.respBody=respBody;
        }

        /**
         * Flat set of string fields from the wxPay reply body. Every value, including timestamp,
         * is kept as a string, so no number conversion happens here.
         */
        public static class RespBodyDTO {

            private String appid;
            private String noncestr;
            /**
             * The JSON key is package, which is a reserved word in Java. The field is therefore
             * named packageX, and Gson maps the key to it through SerializedName. Renaming the
             * field keeps working as long as the annotation stays; removing the annotation would
             * leave the value null.
             */
            @SerializedName("package")
            private String packageX;
            private String partnerid;
            private String prepayid;
            private String sign;
            private String signType;
            private String timestamp;

            public String getAppid() {
                return appid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getSign() {
                return sign;
            }

            public String getSignType() {
                return signType;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setAppid(String appid) {
                this.appid=appid;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr=noncestr;
            }

            public void setPackageX(String packageX) {
                this.packageX=packageX;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid=partnerid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid=prepayid;
            }

            public void setSign(String sign) {
                this.sign=sign;
            }

            public void setSignType(String signType) {
                this.signType=signType;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp=timestamp;
            }
        }



        }
}
