/*
 * One entry of the vaccination schedule, read from JSON. It holds a record id, the id that links
 * it to its detail text, the name, the month offset from birth, the effect and the dose ordinal.
 * parse builds one entry from an object, and parseList maps an array in order.
 */
package com.elrara.apps.babycare.vaccine;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Vaccine implements Serializable {

    /**
     * Key for check marks, reminder times and scheduled notifications.
     */
    private int id;
    /**
     * Matched against the "id" of entries in the detail JSON.
     */
    private int vaccineId;
    private String name;
    /**
     * Months after birth; DateFormatter turns this into a date by counting each month as 30 days.
     */
    private int month;
    private String effect;
    private String ordinal;

    public Vaccine(
            int id,
            int vaccineId,
            String name,
            int month,
            String effect,
            String ordinal){
        this.id = id;
        this.vaccineId = vaccineId;
        this.name = name;
        this.month = month;
        this.effect = effect;
        this.ordinal = ordinal;
    }

    /**
     * Every key is required: org.json's getInt and getString throw JSONException when a key is
     * missing or cannot be converted.
     */
    public static Vaccine parse(JSONObject json) throws JSONException {
        int id = json.getInt("id");
        int vaccineId = json.getInt("vaccineId");
        String name = json.getString("name");
        int month = json.getInt("month");
        String effect = json.getString("effect");
        String ordinal = json.getString("ordinal");
        return new Vaccine(id, vaccineId, name, month, effect, ordinal);
    }

    /**
     * One bad element aborts the whole list with the exception.
     */
    public static List<Vaccine> parseList(JSONArray array) throws JSONException {
        List<Vaccine> vaccines = new ArrayList<Vaccine>();
        for (int i = 0; i < array.length(); i++) {
            vaccines.add(parse(array.getJSONObject(i)));
        }
        return vaccines;
    }

    public int getId() {
        return id;
    }

    public int getVaccineId() {
        return vaccineId;
    }

    public String getName() {
        return name;
    }

    public int getMonth() {
        return month;
    }

    public String getEffect() {
        return effect;
    }

    public String getOrdinal() {
        return ordinal;
    }

}
