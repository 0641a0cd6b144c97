/*
 * Part of the stand-in for the maker's HTTP library: hands a parsed result to the handler on the
 * main thread.
 */
package com.elrara.libs.http;

class SuccessRunnable implements Runnable {
    private final ResponseHandler handler;
    private final Object result;

    SuccessRunnable(ResponseHandler handler, Object result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void run() {
        handler.onSuccess(result);
    }
}
