// Stand-in for GsonFactory's JsonCallback (com.github.getActivity:GsonFactory is not served here): told
// when a response field has another JSON type than the bean's field.
package com.hjq.gson.factory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

public interface JsonCallback {

    void onTypeException(TypeToken<?> typeToken, String fieldName, JsonToken jsonToken);
}
