/*
 * Outcome of a recommendation load: parsed groups, or a bare failure.
 */
package com.elrara.apps.babycare.baby.main.recommend;

import java.util.List;

public interface RecommendCallback {

    /**
     * 加载成功
     */
    void onLoaded(List<RecommendGroup> groups);

    /**
     * 加载失败
     */
    void onFailed();
}
