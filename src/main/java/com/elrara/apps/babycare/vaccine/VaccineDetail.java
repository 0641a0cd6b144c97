/*
 * Pairs a Vaccine with its titled text sections, and parses those sections from a JSON array.
 */
package com.elrara.apps.babycare.vaccine;

import com.elrara.apps.babycare.detail.DetailItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VaccineDetail {

    private Vaccine vaccine;
    private List<DetailItem> items;

    public VaccineDetail(Vaccine vaccine, List<DetailItem> items) {
        this.vaccine = vaccine;
        this.items = items;
    }

    /**
     * Keeps array order. One element without "title" or "content" fails the whole array with
     * JSONException, which loadDetail catches.
     */
    public static List<DetailItem> parseItems(JSONArray array) throws JSONException {
        List<DetailItem> list = new ArrayList<DetailItem>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            DetailItem item = parseItem(json);
            list.add(item);
        }
        return list;
    }

    /**
     * org.json's getString throws when a key is missing.
     */
    public static DetailItem parseItem(JSONObject json) throws JSONException {
        String title = json.getString("title");
        String content = json.getString("content");
        return new DetailItem(title, content);
    }


    public Vaccine getVaccine() {
        return vaccine;
    }

    public List<DetailItem> getItems() {
        return items;
    }
}
