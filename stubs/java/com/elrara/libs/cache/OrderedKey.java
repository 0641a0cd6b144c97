/*
 * Part of the stand-in for the maker's cache library: a KeyValueCache key with its write order,
 * oldest first when sorted.
 */
package com.elrara.libs.cache;

class OrderedKey implements Comparable<OrderedKey> {
    final String key;
    final long order;

    OrderedKey(String key, long order) {
        this.key = key;
        this.order = order;
    }

    @Override
    public int compareTo(OrderedKey other) {
        return order < other.order ? -1 : (order == other.order ? 0 : 1);
    }
}
