/*
 * Download callbacks for start, progress (progress out of max), and finishing with the file, a
 * cancellation or an error.
 */
package com.cyrelix.com.update;

import java.io.File;

/**
 * 描述 : 下载监听
 */
public interface OnDownloadListener {
    void done(File apk);

    void downloading(int progress, int max);

    void start();

    void cancel();

    void error(Exception e);
}
