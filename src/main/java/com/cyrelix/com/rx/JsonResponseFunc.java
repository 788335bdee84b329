/*
 * Unwraps a JsonResponse by its result code. "100" returns the data; "202" or "808" posts an
 * OutLogin event carrying the server message and still returns the data. Every other code throws
 * ApiException, and "-3", "-4" and "-5" also post a ResultException event first.
 */
package com.cyrelix.com.rx;

import com.cyrelix.com.app.ApiException;
import com.cyrelix.com.event.OutLogin;
import com.cyrelix.com.event.ResultException;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Func1;

public class JsonResponseFunc<T> implements Func1<JsonResponse<T>, T> {

    public JsonResponseFunc() {
    }

    @Override
    public T call(JsonResponse<T> response) {
        // A null response yields null data instead of an exception.
        if (null == response) {
            return null;
        }

        String result = response.getResult();
        if (result.equals("100")) {
            return response.getData();
        } else if (result.equals("202") || result.equals("808")) {
            EventBus.getDefault().post(new OutLogin(response.getMessage()));
            return response.getData();
        } else if("-3".equals(result)||"-4".equals(result)||"-5".equals(result)){
            EventBus.getDefault().post(new ResultException(result));
            throw new ApiException(response);
        }
        throw new ApiException(response);
    }

}
