/*
 * Stand-in for the maker's HTTP library: turns a response body into a result (off the main
 * thread), then hears the result or the failure on the main thread.
 */
package com.elrara.libs.http;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseHandler {

    Object parseResponse(JSONObject response) throws JSONException;

    void onSuccess(Object result);

    void onError(int code, String message);
}
