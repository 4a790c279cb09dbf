/*
 * Single-method callback that receives one value of the given type.
 */
package com.weldetra.dezheng.http.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T data);
}
