// Stand-in for EasyHttp's DownloadRequest (the library is not served here): saves a response body to a
// file, reporting progress on the main thread; with an md5 set, a file that does not match fails.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class DownloadRequest extends HttpRequest<DownloadRequest> {

    private File mFile;
    private String mMd5;
    private OnDownloadListener mListener;

    public DownloadRequest(LifecycleOwner owner) {
        super(owner, HttpMethod.GET);
    }

    public DownloadRequest method(HttpMethod method) {
        mMethod = method;
        return this;
    }

    /** Downloads from this full address instead of the server's host and an api path. */
    public DownloadRequest url(String url) {
        mUrl = url;
        return api(() -> "");
    }

    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest md5(String md5) {
        mMd5 = md5;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * A file that already exists and matches the md5 is downloaded again here; EasyHttp's
     * DownloadRequest reports it complete without sending a request.
     */
    public void start() {
        post(() -> mListener.onStart(mFile));
        try {
            newCall().enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        save(response);
                        post(() -> { mListener.onComplete(mFile); mListener.onEnd(mFile); });
                    } catch (Exception e) {
                        fail(e);
                    }
                }
            });
        } catch (Exception e) {
            fail(e);
        }
    }

    private void save(Response response) throws Exception {
        mFile.getParentFile().mkdirs();
        try (Response r = response; InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(mFile)) {
            if (!r.isSuccessful()) throw new IOException(r.code() + " " + r.message());
            long total = r.body().contentLength();
            long done = 0;
            int last = -1;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                long downloaded = done;
                post(() -> mListener.onByte(mFile, total, downloaded));
                int progress = total > 0 ? (int) (done * 100 / total) : 0;
                if (progress != last) post(() -> mListener.onProgress(mFile, progress));
                last = progress;
            }
        }
        if (mMd5 != null && !mMd5.equalsIgnoreCase(String.format("%032x",
                new BigInteger(1, MessageDigest.getInstance("MD5").digest(Files.readAllBytes(mFile.toPath())))))) {
            // This fails with a plain IOException, where EasyHttp throws its MD5Exception.
            throw new IOException("MD5 does not match " + mMd5);
        }
    }

    private void fail(Exception e) {
        post(() -> { mListener.onError(mFile, e); mListener.onEnd(mFile); });
    }
}
