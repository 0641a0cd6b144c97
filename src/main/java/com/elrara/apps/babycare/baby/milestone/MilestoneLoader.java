/*
 * Reads baby_milestone.json from assets and turns it into milestone groups. The top level is an
 * array of objects, each with a type title and a list of entries, and each entry has a title and a
 * desc. Icons are assigned by the entry's position within its group.
 */
package com.elrara.apps.babycare.baby.milestone;

import android.content.Context;

import com.elrara.apps.babycare.BaseApplication;
import com.elrara.apps.babycare.R;
import com.elrara.libs.util.AssetUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MilestoneLoader {
    // icons are assigned to the entries of a group in turn by position
    private final int[] iconIds = new int[]{R.drawable.ic_milestone_feet, R.drawable.ic_milestone_move,
            R.drawable.ic_milestone_two, R.drawable.ic_milestone_four, R.drawable.ic_milestone_tooth,
            R.drawable.ic_milestone_sit, R.drawable.ic_milestone_word, R.drawable.ic_milestone_two_words,
            R.drawable.ic_milestone_crawl, R.drawable.ic_milestone_foot_no_arrow, R.drawable.ic_milestone_hand_no_arrow};
    private Context context;

    MilestoneLoader() {
        context = BaseApplication.appContext;
    }

    List<MilestoneGroup> load() {
        String jsonString = AssetUtil.readText(context, "baby_milestone.json");
        List<MilestoneGroup> groups = new ArrayList<>();
        try {
            JSONArray groupCollection = new JSONArray(jsonString);
            int size = groupCollection.length();
            for (int i = 0; i < size; i++) {
                JSONObject groupJSON = groupCollection.getJSONObject(i);
                groups.add(parseGroup(groupJSON));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any JSONException discards everything parsed so far, so callers get null rather than
            // a partial list.
            groups = null;
        }
        return groups;
    }

    private MilestoneGroup parseGroup(JSONObject groupJSON) throws JSONException {
        // getString and getJSONArray throw when a key is missing, which ends the whole load.
        String title = groupJSON.getString("type");
        JSONArray children = groupJSON.getJSONArray("list");
        ArrayList<MilestoneEntity> entities = new ArrayList<>();
        int size = children.length();
        for (int i = 0; i < size; i++) {
            JSONObject child = children.getJSONObject(i);
            MilestoneEntity entity = parseEntity(child, i);
            entities.add(entity);
        }
        return new MilestoneGroup(title, entities);
    }

    private MilestoneEntity parseEntity(JSONObject child, int index) throws JSONException {
        String title = child.getString("title");
        String desc = child.getString("desc");
        // Icons cycle through the 11-entry table: index 0 gets the first, index 10 the last, and
        // index 11 wraps back to the first.
        return new MilestoneEntity(title, desc, iconIds[index % iconIds.length]);
    }

}
