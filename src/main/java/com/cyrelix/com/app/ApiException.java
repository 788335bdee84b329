/*
 * Wraps a failed server response in an unchecked exception, so it can be thrown from an Rx map
 * function without a throws clause.
 */
package com.cyrelix.com.app;

import com.cyrelix.com.rx.JsonResponse;

/**
 * Thrown for a server answer whose result is not success; the message is the server's message and
 * the whole answer stays readable through gettJsonResponse.
 */
public class ApiException extends RuntimeException {

    private JsonResponse tJsonResponse;

    public ApiException(JsonResponse tJsonResponse) {
        // The response must be non-null, because its message is read here.
        super(tJsonResponse.getMessage());
        this.tJsonResponse = tJsonResponse;
    }

    public JsonResponse gettJsonResponse() {
        return tJsonResponse;
    }
}
