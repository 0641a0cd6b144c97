/*
 * Static data access for physical exams. Exam lists and description sections are parsed from
 * bundled asset JSON files. Check marks and reminder dates live in two KeyValueCache stores,
 * created on first use and keyed by the exam id as a string. The only setup needed is for
 * BaseApplication.appContext to be set, and JSON errors are logged rather than thrown.
 */
package com.elrara.apps.babycare.physicalexam;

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

public class PhysicalExamModel {

    /**
     * Public but lazily assigned, so access goes through the getters to create the cache on first
     * use.
     */
    public static KeyValueCache checkCache;
    public static KeyValueCache notifyCache;

    private static KeyValueCache getCheckCache() {
        if(null == checkCache) {
            CacheConfig config = new CacheConfig();
            config.setMaxCount(1000);
            config.setTrimCount(100);
            checkCache = new KeyValueCache(BaseApplication.appContext, "physical_examination_check", config);
        }
        return checkCache;
    }

    private static KeyValueCache getNotifyCache() {
        if(null == notifyCache) {
            CacheConfig config = new CacheConfig();
            config.setMaxCount(1000);
            config.setTrimCount(100);
            notifyCache = new KeyValueCache(BaseApplication.appContext, "physical_examination_notify", config);
        }
        return notifyCache;
    }

    /**
     * isChecked only tests that some value exists, so the stored "1" itself does not matter.
     */
    public static void markChecked(String index) {
        getCheckCache().put(index, "1");
    }

    public static void unmarkChecked(String index) {
        getCheckCache().remove(index);
    }

    public static boolean isChecked(String index) {
        return null != getCheckCache().get(index);
    }

    /**
     * date is an epoch-millisecond value in string form, as ReminderResultListener writes it and
     * ExamPresenter parses it.
     */
    public static void saveNotifyDate(String index, String date) {
        getNotifyCache().put(index, date);
    }

    public static String getNotifyDate(String index) {
        return getNotifyCache().get(index);
    }

    public static List<PhysicalExamItem> loadExamItems() {
        String json = AssetUtil.readText(BaseApplication.appContext, "physical_examination.json");
        List<PhysicalExamItem> examItems = new ArrayList<PhysicalExamItem>();
        try {
            // If parsing throws, the empty list made above is returned.
            examItems = PhysicalExamItem.parseList(new JSONArray(json));
        } catch (JSONException e) {
            Logger.d("PhysicalExaminationModel", "parse physical examination json list error");
        }
        return examItems;
    }

    /**
     * Scans every entry and keeps the desc sections of the entry whose id equals the item's id.
     * With duplicate ids the last match wins. With no match, or a JSON error before any match, the
     * detail gets an empty list.
     */
    public static ExamDetail loadExamDetail(Context context, PhysicalExamItem item) {
        String json = AssetUtil.readText(context, "physical_examination_detail.json");
        List<DetailItem> examItems = new ArrayList<DetailItem>();
        try {
            JSONArray array = new JSONArray(json);
            for(int i=0; i<array.length(); i++) {
                int id = array.getJSONObject(i).getInt("id");
                if(id == item.getId()) {
                    examItems = ExamDetail.parseList(array.getJSONObject(i).getJSONArray("desc"));
                }
            }
        } catch (JSONException e) {
            Logger.d("PhysicalExaminationModel", "parse vaccine detail json error");
        }
        return new ExamDetail(item, examItems);
    }

    public static LinkedHashMap<String, String> loadNotifyDates() {
        // Insertion order follows the exam list, and exams with no saved reminder are left out.
        LinkedHashMap<String, String> notifyItems = new LinkedHashMap<String, String>();
        List<PhysicalExamItem> list = loadExamItems();
        for(int i=0; i<list.size(); i++) {
            String itemIndex = String.valueOf(list.get(i).getId());
            String date = getNotifyDate(itemIndex);
            if(null != date) {
                notifyItems.put(itemIndex, date);
            }
        }
        return notifyItems;
    }

    /** Returns the upcoming items that share the nearest due time. */
    public static List<PhysicalExamItem> loadUpcomingItems() {
        List<PhysicalExamItem> items = loadExamItems();
        List<PhysicalExamItem> upcoming = new ArrayList<PhysicalExamItem>();
        // Holds the time until the due date of the first future item found. 0 means none has been
        // found yet.
        long pre = 0;
        for(int i=0; i<items.size(); i++) {
            PhysicalExamItem item = items.get(i);
            // Each item's due time is derived from its age in months.
            long millis = DateFormatter.dayOffsetMillis(item.getAgeMonth());
            long now = System.currentTimeMillis();
            long diff = millis - now;
            // Items whose due time is not in the future are skipped. For example, with future gaps
            // of 5, 5 and 9 days, the first two items are collected and the loop returns at the
            // third.
            if(diff > 0) {
                if ((pre == 0) || (diff == pre)) {
                    pre = diff;
                    upcoming.add(item);
                } else {
                    return upcoming;
                }
            }
        }
        return upcoming;
    }

}
