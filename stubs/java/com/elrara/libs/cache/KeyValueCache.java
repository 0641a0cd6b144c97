/*
 * Stand-in for the maker's cache library: a string key-value cache kept in the
 * SharedPreferences file named after the cache (values as stored). The file "<name>_order"
 * holds each key's write order, so that once there are more than maxCount entries the trimCount
 * oldest are dropped.
 */
package com.elrara.libs.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class KeyValueCache {
    private final SharedPreferences values;
    private final SharedPreferences order;
    private final CacheConfig config;
    private long lastOrder;

    public KeyValueCache(Context context, String name, CacheConfig config) {
        this.values = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.order = context.getSharedPreferences(name + "_order", Context.MODE_PRIVATE);
        this.config = config != null ? config : new CacheConfig();
        for (Object value : order.getAll().values()) {
            if (value instanceof Long) {
                lastOrder = Math.max(lastOrder, (Long) value);
            }
        }
    }

    public void put(String key, String value) {
        lastOrder++;
        values.edit().putString(key, value).apply();
        order.edit().putLong(key, lastOrder).apply();
        trim();
    }

    public String get(String key) {
        return values.getString(key, null);
    }

    public void remove(String key) {
        values.edit().remove(key).apply();
        order.edit().remove(key).apply();
    }

    private void trim() {
        Map<String, ?> all = values.getAll();
        if (all.size() <= config.getMaxCount()) {
            return;
        }
        List<OrderedKey> keys = new ArrayList<OrderedKey>();
        for (String key : all.keySet()) {
            keys.add(new OrderedKey(key, order.getLong(key, 0L)));
        }
        Collections.sort(keys);
        int count = Math.max(config.getTrimCount(), all.size() - config.getMaxCount());
        SharedPreferences.Editor valueEditor = values.edit();
        SharedPreferences.Editor orderEditor = order.edit();
        for (int i = 0; i < count && i < keys.size(); i++) {
            valueEditor.remove(keys.get(i).key);
            orderEditor.remove(keys.get(i).key);
        }
        valueEditor.apply();
        orderEditor.apply();
    }
}
