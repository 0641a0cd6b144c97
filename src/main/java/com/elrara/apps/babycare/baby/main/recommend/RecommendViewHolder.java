/*
 * Builds and fills one recommendation row. The constructor inflates the layout and finds its
 * views. bind copies an item's text, cover and tips into them and starts the tip ticker. The
 * ticker's state (animators, tip list, fallback offset) lives in package fields that
 * AnimateRunnable and its listeners share.
 */
package com.elrara.apps.babycare.baby.main.recommend;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.babycare.R;
import com.elrara.libs.common.adapter.ItemViewHolder;
import com.elrara.libs.image.ImageLoader;
import com.elrara.libs.util.UiUtils;

import java.util.List;

public class RecommendViewHolder implements ItemViewHolder<RecommendItem> {
    View itemView;

    private ImageView cover;
    private TextView title;
    private TextView dateText;
    private TextView todayCount;
    private TextView subtitle;
    TextView tipText;


    com.nineoldandroids.animation.ObjectAnimator showAnim;
    com.nineoldandroids.animation.ObjectAnimator hideAnim;
    List<String> tips;
    int offset;

    public RecommendViewHolder(ViewGroup parent) {
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baby_recommend, parent, false);
        // The 14 dp fallback slide distance, used while tipText has no measured height.
        offset = UiUtils.dpToPx(parent.getContext(), 14.0F);
        bindViews(itemView);
    }

    private void bindViews(View itemView) {
        cover = (ImageView) itemView.findViewById(R.id.cover);
        title = (TextView) itemView.findViewById(R.id.title);
        dateText = (TextView) itemView.findViewById(R.id.date);
        subtitle = (TextView) itemView.findViewById(R.id.subtitle);
        tipText = (TextView) itemView.findViewById(R.id.tips);
        todayCount = (TextView) itemView.findViewById(R.id.countToday);
    }

    @Override
    public View getView() {
        return itemView;
    }


    @Override
    public void bind(RecommendItem data) {
        itemView.setOnClickListener(new ItemClickListener(this, data));
        dateText.setText(UiUtils.formatCount(data.getDate()));
        subtitle.setText(UiUtils.formatCount(data.getAmount()));
        title.setText(data.getTitle());
        // The today label sums the three counters, so 2, 3 and 5 give formatCount(10) after the
        // prefix.
        todayCount.setText(String.format("今日%s", UiUtils.formatCount(data.getCountOne() + data.getCountTwo() + data.getCountThree())));
        loadImage(cover, data.getCoverUrl());
        // Replacing tips is enough for a running ticker, because TipCycleListener reads
        // holder.tips at each switch.
        tips = data.getTips();
        startTipAnimation(data.getRank());
    }

    private void loadImage(ImageView view, String url) {
        ImageLoader.display(url, view, "type_round_8", null, null, false);
    }

    private void startTipAnimation(int rank) {
        // Animators are created only once per holder. Later binds of a recycled holder keep the
        // running loop and only swap the tips. Posting runs AnimateRunnable later from tipText's
        // queue rather than inside bind.
        if (showAnim == null || hideAnim == null) {
            tipText.post(new AnimateRunnable(this, rank));
        }

    }

}
