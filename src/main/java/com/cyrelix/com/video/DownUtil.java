/*
 * Downloads one URL to a file path. downFile reports downStart at once, builds the request, then
 * streams the body to disk on an OkHttp callback thread, reporting whole-percent progress and then
 * success or failure. mCall holds the running call so that cancelDown can stop it. Every failure
 * path checks isCanceled, so a cancel never produces downFailed.
 */
package com.cyrelix.com.video;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file to a path on an OkHttp worker thread and reports to the DownListener from
 * there; cancelDown stops it without a failure report.
 */
public class DownUtil {

    private final DownListener mDownListener;
    /**
     * Replaced on each downFile call, so cancelDown only reaches the latest download; null until
     * the first one.
     */
    private Call mCall;

    public DownUtil(DownListener downListener) {
        mDownListener = downListener;
    }

    public void downFile(String url, String path) {
        mDownListener.downStart();
        Request request;
        try {
            // Builder.url throws IllegalArgumentException for a malformed address, which is
            // reported here without making any call.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            mDownListener.downFailed("地址错误：" + url);
            return;
        }
        mCall = new OkHttpClient().newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) mDownListener.downFailed(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        mDownListener.downFailed("下载失败：" + response.code());
                        return;
                    }
                    // contentLength is -1 when the server sends no length, and then every progress
                    // value below is 0.
                    long total = body.contentLength();
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(path)) {
                        byte[] buffer = new byte[8192];
                        long current = 0;
                        int lastProgress = -1;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            current += len;
                            // 进度变化时才回调
                            int progress = total > 0 ? (int) (current * 100 / total) : 0;
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                mDownListener.downProgress(progress, total);
                            }
                        }
                    }
                    // Reached only after the inner try-with-resources has closed both streams, so
                    // the file is complete when the listener sees it.
                    mDownListener.downSuccess(path);
                } catch (IOException e) {
                    if (!call.isCanceled()) mDownListener.downFailed(e.getMessage());
                }
            }
        });
    }

    /**
     * Does nothing before the first downFile; a cancelled call ends in onFailure or an
     * IOException, and both are silenced by the isCanceled checks.
     */
    public void cancelDown() {
        if (mCall != null) {
            mCall.cancel();
        }
    }
}
