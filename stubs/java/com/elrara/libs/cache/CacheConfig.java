/*
 * Stand-in for the maker's cache library: how many entries a KeyValueCache keeps (maxCount) and
 * how many of the oldest it drops once it holds more (trimCount).
 */
package com.elrara.libs.cache;

public class CacheConfig {
    private int maxCount = 1000;
    private int trimCount = 100;

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setTrimCount(int trimCount) {
        this.trimCount = trimCount;
    }

    int getMaxCount() {
        return maxCount;
    }

    int getTrimCount() {
        return trimCount;
    }
}
