/*
 * Takes the recommendation load result for MainPresenter and copies it into the presenter's
 * adapter list, wrapping each group as a RecommendItem with rank 3. An empty, null or failed
 * result hides the recommend section.
 */
package com.elrara.apps.babycare.baby.main;

import com.elrara.apps.babycare.baby.main.recommend.RecommendCallback;
import com.elrara.apps.babycare.baby.main.recommend.RecommendGroup;
import com.elrara.apps.babycare.baby.main.recommend.RecommendItem;

import java.util.List;

class RecommendListenerImpl  implements RecommendCallback  {
    final MainPresenter host;

    RecommendListenerImpl(MainPresenter host) {
        this.host = host;
    }

    @Override
    public void onLoaded(List<RecommendGroup> result) {
        // Returns without touching the adapter or any view when the view reports the activity as
        // gone.
        if (host.view.isActivityGone()) {
            return;
        }
        if (result != null && result.size() > 0) {
            host.adapterItems.clear();
            for (RecommendGroup group : result) {
                host.adapterItems.add(new RecommendItem(group, 3));
            }
            host.adapter.notifyDataSetChanged();
            host.view.setRecommendVisible(true);
        } else {
            host.view.setRecommendVisible(false);
        }
    }

    @Override
    public void onFailed() {
        host.view.setRecommendVisible(false);
    }
}
