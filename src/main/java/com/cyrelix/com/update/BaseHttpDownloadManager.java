/*
 * Abstract base for downloaders that take a URL, a target path and an OnDownloadListener for
 * callbacks.
 */
package com.cyrelix.com.update;

/**
 * 描述 : 下载基类
 */
public abstract class BaseHttpDownloadManager {
    public abstract void download(String url, String path, OnDownloadListener onDownLoadListener);

    public abstract void cancel();
}
