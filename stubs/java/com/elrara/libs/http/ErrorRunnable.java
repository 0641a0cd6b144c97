/*
 * Part of the stand-in for the maker's HTTP library: hands a failure to the handler on the main
 * thread.
 */
package com.elrara.libs.http;

class ErrorRunnable implements Runnable {
    private final ResponseHandler handler;
    private final int code;
    private final String message;

    ErrorRunnable(ResponseHandler handler, int code, String message) {
        this.handler = handler;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        handler.onError(code, message);
    }
}
