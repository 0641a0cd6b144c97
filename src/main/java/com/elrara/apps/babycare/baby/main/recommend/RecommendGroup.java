/*
 * Turns a JSON array of topic objects into RecommendGroup values, one per element, in array order.
 * parseList reads each element's nested tips array into its own list first. It then reads the
 * eight scalar fields and passes all nine values to the constructor by position. After
 * construction nothing changes a group; the getters only read.
 */
package com.elrara.apps.babycare.baby.main.recommend;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One recommended topic from the server's data.items: its tips, title, date and amount, three
 * counters, cover image and link.
 */
public class RecommendGroup {
    private List<String> tips;
    private String title;
    /**
     * Stored exactly as the JSON int was read; no unit or conversion is applied in this class.
     */
    private int date;
    private int amount;
    private int countOne;
    private int countTwo;
    private int countThree;
    private String coverUrl;
    private String linkUrl;

    public RecommendGroup(List<String> tips, String title, int date, int amount,
                          int countOne, int countTwo, int countThree,
                          String coverUrl, String linkUrl) {
        this.tips = tips;
        this.title = title;
        this.date = date;
        this.amount = amount;
        this.countOne = countOne;
        this.countTwo = countTwo;
        this.countThree = countThree;
        this.coverUrl = coverUrl;
        this.linkUrl = linkUrl;
    }

    /**
     * Every key is required. A missing key or a value of the wrong type throws JSONException.
     */
    public static List<RecommendGroup> parseList(JSONArray array) throws JSONException {
        List<RecommendGroup> groups = new ArrayList<>();
        // An empty array gives an empty list. A null array throws NullPointerException at
        // array.length().
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            // tips must be present as an array, even an empty one. Its elements are copied one by
            // one into a new list in their array order.
            JSONArray tipArray = item.getJSONArray("tips");
            List<String> tips = new ArrayList<>();
            for (int j = 0; j < tipArray.length(); j++) {
                tips.add(tipArray.getString(j));
            }
            // Arguments are positional: the three counters go in countOne, countTwo, countThree
            // order, and the cover url comes before the link url. Reordering them here would
            // silently mix fields rather than fail.
            groups.add(new RecommendGroup(tips, item.getString("title"), item.getInt("date"),
                    item.getInt("amount"), item.getInt("countOne"), item.getInt("countTwo"),
                    item.getInt("countThree"), item.getString("coverUrl"), item.getString("linkUrl")));
        }
        return groups;
    }

    /**
     * Returns the list parseList built, not a copy, so a change made through it is seen by every
     * later caller.
     */
    public List<String> getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public int getDate() {
        return date;
    }

    public int getAmount() {
        return amount;
    }

    public int getCountOne() {
        return countOne;
    }

    public int getCountTwo() {
        return countTwo;
    }

    public int getCountThree() {
        return countThree;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
