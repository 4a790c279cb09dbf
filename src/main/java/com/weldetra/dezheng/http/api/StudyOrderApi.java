/*
 * Pages through orders at app/mine/getOrderList, with page and size chosen through chained setters
 * and each order read into StudyOrderBean. Both paging values start at 0 when not set.
 */
package com.weldetra.dezheng.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

/**
 * @Description: 学习订单
 */
public final class StudyOrderApi implements IRequestApi  {
    private  int page;//页码
    private  int size;//数据条数
    public int getPage() {
        return page;
    }

    @Override
    public String getApi() {
        return "app/mine/getOrderList";
    }

    public int getSize() {
        return size;
    }

    public StudyOrderApi setPage(int page) {
        this.page=page;
        return this;
    }

    public StudyOrderApi setSize(int size) {
        this.size=size;
        return this;
    }
    /**
     * StudyOrderBean implements Serializable, so an instance can go through Java serialization.
     * All of its fields are primitives or strings, which are serializable as well.
     */
    public static final class StudyOrderBean implements Serializable {
        private String goodsName;
        /**
         * orderAmount is kept as a string, so no arithmetic or rounding is done on it here.
         */
        private String orderAmount;
        /**
         * orderDec starts with a fixed label that stays in place unless the reply carries its own
         * value or setOrderDec replaces it.
         */
        private String orderDec="必过套餐";
        private  int payStatus;
        /**
         * expirationTime is a long, and this code does not fix its unit.
         */
        private long expirationTime;


        public long getExpirationTime() {
            return expirationTime;
        }
        public String getGoodsName() {
            return goodsName;
        }
        public String getOrderAmount() {
            return orderAmount;
        }

        public String getOrderDec() {
            return orderDec;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setExpirationTime(long expirationTime) {
            this.expirationTime=expirationTime;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName=goodsName;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount=orderAmount;
        }

        public void setOrderDec(String orderDec) {
            this.orderDec=orderDec;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus=payStatus;
        }
    }
}
