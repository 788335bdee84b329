// Stand-in for Tencent IM (not served here): hears how sending a message went.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> {

    void onSuccess(T t);

    void onError(int code, String desc);

    void onProgress(int progress);
}
