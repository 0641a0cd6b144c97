/*
 * Value object for one scheduled exam, built from a JSON array by parseList and holding an id, a
 * name and a day offset. It is Serializable, and its three fields are an int, a String and an int,
 * all of which serialize.
 */
package com.elrara.apps.babycare.physicalexam;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One exam from physical_examination.json. Despite its name, ageMonth is an offset in days from
 * birth: every caller hands it to the day-based DateFormatter methods.
 */
public class PhysicalExamItem implements Serializable {
    /**
     * Copied as read; parseList does not detect duplicate ids across elements.
     */
    private int id;
    private String name;
    private int ageMonth;

    public PhysicalExamItem(int id, String name, int ageMonth) {
        this.id = id;
        this.name = name;
        this.ageMonth = ageMonth;
    }

    /**
     * The array order is kept. One malformed element fails the whole list.
     */
    public static List<PhysicalExamItem> parseList(JSONArray array) throws JSONException {
        List<PhysicalExamItem> items = new ArrayList<PhysicalExamItem>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            // Each element needs an int id, a string name and an int ageMonth. For example,
            // {"id":3,"name":"X","ageMonth":42} yields an exam 42 days after birth.
            items.add(new PhysicalExamItem(json.getInt("id"), json.getString("name"), json.getInt("ageMonth")));
        }
        return items;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getAgeMonth() {
        return ageMonth;
    }
}
