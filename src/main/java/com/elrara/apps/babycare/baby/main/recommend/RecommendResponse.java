/*
 * Connects the HTTP library to RecommendCallback. parseResponse turns the JSON body into groups,
 * onSuccess forwards them through onLoaded, and onError reports a plain failure. With a null
 * callback, both results do nothing.
 */
package com.elrara.apps.babycare.baby.main.recommend;

import com.elrara.libs.http.ResponseHandler;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RecommendResponse implements ResponseHandler {
    final RecommendCallback listener;

    RecommendResponse(RecommendCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object data) {
        List<RecommendGroup> groups = (List<RecommendGroup>) data;
        onLoaded(groups);
    }

    @Override
    public Object parseResponse(JSONObject jsonObject) throws JSONException {
        return parse(jsonObject);
    }

    public void onLoaded(List<RecommendGroup> groups) {
        if (listener != null) {
            listener.onLoaded(groups);
        }
    }

    @Override
    public void onError(int code, String message) {
        // The error code and message are dropped, so the callback only learns that loading failed.
        if (listener != null) {
            listener.onFailed();
        }
    }

    /**
     * Reads data.items. A missing key or a wrong type throws JSONException out to the caller.
     */
    public List<RecommendGroup> parse(JSONObject jsonObject) throws JSONException {
        JSONObject dataObject = jsonObject.getJSONObject("data");
        JSONArray itemArray = dataObject.getJSONArray("items");
        return RecommendGroup.parseList(itemArray);
    }
}
