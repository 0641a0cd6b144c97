/*
 * Static access point for vaccine data. It reads the schedule and detail texts from the app's
 * assets as JSON. It also keeps two persistent key-value stores, one for check marks and one for
 * reminder times, both keyed by the vaccine's id as text. loadNotifyMap and loadUpcomingVaccines
 * combine the schedule with these stores and with the baby's birth time.
 */
package com.elrara.apps.babycare.vaccine;

import android.content.Context;

import com.elrara.apps.babycare.BaseApplication;
import com.elrara.apps.babycare.common.format.DateFormatter;
import com.elrara.apps.babycare.detail.DetailItem;
import com.elrara.libs.cache.CacheConfig;
import com.elrara.libs.cache.KeyValueCache;
import com.elrara.libs.util.AssetUtil;
import com.vanchu.libs.common.util.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class VaccineCache {

    private static final String TAG = VaccineCache.class.getSimpleName();

    /**
     * The getters below create these on first use and reuse them afterwards.
     */
    public static KeyValueCache checkStore;
    public static KeyValueCache notifyStore;

    private static KeyValueCache getCheckStore() {
        if (checkStore == null) {
            CacheConfig config = new CacheConfig();
            // Both stores are built with the same limits.
            config.setMaxCount(1000);
            config.setTrimCount(100);
            checkStore = new KeyValueCache(BaseApplication.appContext, "vaccine_check", config);
        }
        return checkStore;
    }

    private static KeyValueCache getNotifyStore() {
        if (notifyStore == null) {
            CacheConfig config = new CacheConfig();
            config.setMaxCount(1000);
            config.setTrimCount(100);
            notifyStore = new KeyValueCache(BaseApplication.appContext, "vaccine_notify", config);
        }

        return notifyStore;
    }

    public static void markChecked(String vaccineId) {
        // Only the key's presence matters; isChecked ignores the stored "1".
        getCheckStore().put(vaccineId, "1");
    }

    public static void removeChecked(String vaccineId) {
        getCheckStore().remove(vaccineId);
    }

    public static boolean isChecked(String vaccineId) {
        return getCheckStore().get(vaccineId) != null;
    }

    /**
     * The timestamp is epoch milliseconds as text: VaccineDateCallback writes it this way, and
     * buildDetail reads it back with Long.parseLong.
     */
    public static void saveNotify(String vaccineId, String timestamp) {
        getNotifyStore().put(vaccineId, timestamp);
    }

    /**
     * Null when no reminder was saved for this id.
     */
    public static String getNotify(String vaccineId) {
        return getNotifyStore().get(vaccineId);
    }

    /**
     * The schedule is re-read from the asset and re-parsed on every call.
     */
    public static List<Vaccine> loadVaccines() {
        String jsonString = AssetUtil.readText(BaseApplication.appContext, "vaccine.json");
        List<Vaccine> list = new ArrayList<Vaccine>();
        try {
            JSONArray array = new JSONArray(jsonString);
            list = Vaccine.parseList(array);
        } catch (JSONException ex) {
            Logger.d(TAG, "parse vaccine json list error");
        }
        return list;
    }

    public static VaccineDetail loadDetail(Context context, Vaccine vaccine) {
        String jsonString = AssetUtil.readText(context, "vaccine_detail.json");
        List<DetailItem> items = new ArrayList<DetailItem>();
        try {
            JSONArray array = new JSONArray(jsonString);
            // Every entry is checked, and a later match overwrites an earlier one. With no match,
            // the detail gets an empty item list.
            for (int i = 0; i < array.length(); i++) {
                int id = array.getJSONObject(i).getInt("id");
                if (id == vaccine.getVaccineId()) {
                    items = VaccineDetail.parseItems(array.getJSONObject(i).getJSONArray("desc"));
                }
            }
        } catch (JSONException e) {
            Logger.d(TAG, "parse vaccine detail json error");
        }
        return new VaccineDetail(vaccine, items);
    }

    /**
     * Collects saved reminder times in schedule order, keyed by vaccine id; vaccines without a
     * reminder are left out.
     */
    public static LinkedHashMap<String, String> loadNotifyMap() {

        LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
        List<Vaccine> list = VaccineCache.loadVaccines();
        for (int index = 0; index < list.size(); index++) {
            int vaccineId = list.get(index).getId();
            String key = String.valueOf(vaccineId);
            String value = VaccineCache.getNotify(key);
            if (value != null) {
                map.put(key, value);
            }
        }

        return map;

    }

    /**
     * Returns the first vaccine in schedule order whose due time is still in the future, plus each
     * later one due at that same time. It stops at the first future vaccine with a different due
     * time, and skips past ones. For example, with vaccines due at months 2, 2 and 3 and a baby
     * one month old, both month-2 vaccines are returned. With nothing in the future, the list is
     * empty.
     */
    public static List<Vaccine> loadUpcomingVaccines() {
        List<Vaccine> allVaccine = VaccineCache.loadVaccines();
        List<Vaccine> result = new ArrayList<Vaccine>();
        // Zero means no future vaccine has been found yet; only positive diffs reach this test.
        long prevDiff = 0l;
        long now = System.currentTimeMillis();
        for (int index = 0; index < allVaccine.size(); index++) {
            Vaccine item = allVaccine.get(index);
            long targetMillis = DateFormatter.monthOffsetMillis(item.getMonth());
            long diff = targetMillis - now;
            if (diff > 0l) {
                if (prevDiff == 0l) {
                    prevDiff = diff;
                }

                // Due times are birth plus whole 30-day months, so vaccines with equal month
                // values get equal diffs.
                if (diff == prevDiff) {
                    result.add(item);
                } else {
                    return result;
                }
            }
        }

        return result;
    }
}
