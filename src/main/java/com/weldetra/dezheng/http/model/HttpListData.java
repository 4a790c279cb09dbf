/*
 * Paged list response whose data payload is a ListBean holding the page's items and its paging
 * counters.
 */
package com.weldetra.dezheng.http.model;

import java.util.List;

public class HttpListData<T> extends HttpData<HttpListData.ListBean<T>> {


    public static class ListBean<T> {
        private List<T> items;
        private int pageIndex;
        private int pageSize;
        private int totalNumber;

        public List<T> getItems() {
            return items;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalNumber() {
            return totalNumber;
        }

        /**
         * 是否是最后一页数据
         */
        public boolean isLastPage() {
            // Compares the page count ceil(totalNumber / pageSize) with pageIndex. With total 25
            // and size 10 there are 3 pages, so pageIndex 3 is last and 2 is not. With total 0 any
            // index of 0 or more is last. With pageSize 0 the float division gives Infinity, or
            // NaN when total is also 0, so this returns false.
            return Math.ceil((float) totalNumber / pageSize) <= pageIndex;
        }
    }
}
