/*
 * Implemented by DownManager, which DownUtil calls to report each stage of a download.
 */
package com.cyrelix.com.video;

/**
 * 下载回调，一共四种状态
 */
public interface DownListener {
    void downStart();

    void downProgress(int progress, long length);

    void downSuccess(String filePath);

    void downFailed(String error);
}
