/*
 * Reads the bundled growth_index.json asset and turns each JSON array element into a
 * GrowthIndexItem built from six string fields. MainPresenter calls it through LoadGrowthTask on a
 * worker thread and keeps the resulting list.
 */
package com.elrara.apps.babycare.baby.main;

import android.content.Context;

import com.elrara.apps.babycare.BaseApplication;
import com.elrara.libs.util.AssetUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GrowthIndexLoader {
    /**
     * Taken from BaseApplication.appContext when the loader is constructed, so the loader does not
     * depend on any activity.
     */
    private Context context = BaseApplication.appContext;

    List<GrowthIndexItem> loadGrowthIndex() {
        String jsonString = AssetUtil.readText(context, "growth_index.json");

        List<GrowthIndexItem> growthItems = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(jsonString);
            for (int i = 0, length = array.length(); i < length; i++) {
                JSONObject item = array.getJSONObject(i);
                growthItems.add(parseGrowthItem(item));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Any parse error discards every item already parsed and returns null instead of a
            // partial list, and one bad element is enough. A null result leaves the presenter's
            // growthList null, so the next loadContent starts another load.
            growthItems = null;
        }

        return growthItems;
    }

    /**
     * getString throws JSONException when a key is absent, so all six keys are required in every
     * element. That exception reaches the catch in loadGrowthIndex.
     */
    private GrowthIndexItem parseGrowthItem(JSONObject item) throws JSONException {
        String age = item.getString("age");
        String detail = item.getString("detail");
        String boyHeight = item.getString("boyHeight");
        String boyWeight = item.getString("boyWeight");
        String girlHeight = item.getString("girlHeight");
        String girlWeight = item.getString("girlWeight");

        return new GrowthIndexItem(age, detail, boyHeight, boyWeight, girlHeight, girlWeight);
    }
}
