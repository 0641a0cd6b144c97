/*
 * Part of the stand-in for the maker's HTTP library: runs one HttpRequest on a background thread
 * and posts the outcome to the main thread.
 */
package com.elrara.libs.http;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

class HttpTask implements Runnable {
    private final String url;
    private final Map<String, String> params;
    private final ResponseHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    HttpTask(String url, Map<String, String> params, ResponseHandler handler) {
        this.url = url;
        this.params = params;
        this.handler = handler;
    }

    @Override
    public void run() {
        String body;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(buildUrl()).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                postError(status, "HTTP " + status);
                return;
            }
            body = readBody(connection.getInputStream());
        } catch (IOException e) {
            postError(HttpRequest.ERROR_NETWORK, String.valueOf(e));
            return;
        } catch (RuntimeException e) {
            postError(HttpRequest.ERROR_NETWORK, String.valueOf(e));
            return;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        Object result;
        try {
            result = handler.parseResponse(new JSONObject(body));
        } catch (JSONException e) {
            postError(HttpRequest.ERROR_PARSE, String.valueOf(e));
            return;
        } catch (RuntimeException e) {
            postError(HttpRequest.ERROR_PARSE, String.valueOf(e));
            return;
        }
        mainHandler.post(new SuccessRunnable(handler, result));
    }

    private void postError(int code, String message) {
        mainHandler.post(new ErrorRunnable(handler, code, message));
    }

    private String buildUrl() throws UnsupportedEncodingException {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        builder.append(url.indexOf('?') < 0 ? '?' : '&');
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (!first) {
                builder.append('&');
            }
            first = false;
            builder.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            builder.append('=');
            String value = entry.getValue();
            builder.append(URLEncoder.encode(value == null ? "" : value, "UTF-8"));
        }
        return builder.toString();
    }

    private static String readBody(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
