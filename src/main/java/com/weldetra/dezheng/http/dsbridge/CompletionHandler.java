/*
 * Callback contract with one completion signal plus success and failure callbacks that carry the
 * same payload type.
 */
package com.weldetra.dezheng.http.dsbridge;

public interface CompletionHandler<T> {
    void onComplete();
    void onSuccess(T bean);
    void onFailure(T bean);
}
