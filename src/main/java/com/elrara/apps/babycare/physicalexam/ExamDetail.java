/*
 * Pairs a PhysicalExamItem with its titled description sections. It also parses those sections
 * from JSON objects that carry title and content strings.
 */
package com.elrara.apps.babycare.physicalexam;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.elrara.apps.babycare.detail.DetailItem;

public class ExamDetail {
    private PhysicalExamItem item;
    private List<DetailItem> items;

    public ExamDetail(PhysicalExamItem item, List<DetailItem> items) {
        this.item = item;
        this.items = items;
    }

    /**
     * Keeps the array's order. The first object that lacks title or content throws JSONException,
     * and no list is returned.
     */
    public static List<DetailItem> parseList(JSONArray jsonArray) throws JSONException {
        List<DetailItem> examItems = new ArrayList<DetailItem>();
        for(int i=0; i<jsonArray.length(); i++) {
            examItems.add(parse(jsonArray.getJSONObject(i)));
        }
        return examItems;
    }

    public static DetailItem parse(JSONObject jsonObject) throws JSONException {
        String title = jsonObject.getString("title");
        String content = jsonObject.getString("content");
        return new DetailItem(title, content);
    }

    public PhysicalExamItem getItem() {
        return item;
    }

    public List<DetailItem> getItems() {
        return items;
    }
}
