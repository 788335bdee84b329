/*
 * Generic wrapper whose data type each service method picks, for example
 * JsonResponse<List<LogisticsBean>>; all three fields are exposed read-only.
 */
package com.cyrelix.com.rx;

/**
 * Envelope of every server answer: {"result":"100","message":"","data":...}. result "100" means
 * success; JsonResponseFunc turns anything else into an ApiException.
 */
public class JsonResponse<T> {

    private String result;
    private String message;
    private T data;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
