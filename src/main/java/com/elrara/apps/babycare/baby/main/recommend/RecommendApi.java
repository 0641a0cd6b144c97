/*
 * Sends one HTTP request to the recommend list endpoint with fid as its only parameter, and the
 * caller's callback receives the outcome.
 */
package com.elrara.apps.babycare.baby.main.recommend;

import android.content.Context;

import com.elrara.libs.http.HttpRequest;

import java.util.HashMap;
import java.util.Map;

public class RecommendApi {

    private static final String API_URL = "http://app.example/v1/topic/recommend_list.json";


    public static void load(Context context, String fid, RecommendCallback callback) {
        Map<String, String> params = new HashMap<>();
        // Parsing and callbacks are delegated to RecommendResponse.
        params.put("fid", fid);

        HttpRequest.create(context, API_URL, new RecommendResponse(callback)).setParams(params).execute();
    }


}
