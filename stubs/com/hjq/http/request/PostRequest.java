// Stand-in for EasyHttp's PostRequest (the library is not served here): the api object's fields go in a
// JSON body, or a multipart form when one of them is a File.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.model.HttpMethod;

public final class PostRequest extends HttpRequest<PostRequest> {

    public PostRequest(LifecycleOwner owner) {
        super(owner, HttpMethod.POST);
    }
}
