/*
 * Stand-in for the maker's HTTP library: a GET request (HttpURLConnection) with the params,
 * URL-encoded, as the query. execute() runs it on a background thread, where the body is parsed
 * as a JSONObject and handed to the handler's parseResponse; onSuccess or onError then run on the
 * main thread. Error codes: the HTTP status for a non-2xx answer, ERROR_NETWORK for a failed
 * connection, ERROR_PARSE for a body that does not parse.
 */
package com.elrara.libs.http;

import android.content.Context;

import java.util.Map;

public class HttpRequest {
    static final int ERROR_NETWORK = -1;
    static final int ERROR_PARSE = -2;

    private final String url;
    private final ResponseHandler handler;
    private Map<String, String> params;

    private HttpRequest(String url, ResponseHandler handler) {
        this.url = url;
        this.handler = handler;
    }

    public static HttpRequest create(Context context, String url, ResponseHandler handler) {
        return new HttpRequest(url, handler);
    }

    public HttpRequest setParams(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public void execute() {
        new Thread(new HttpTask(url, params, handler)).start();
    }
}
