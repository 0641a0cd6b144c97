/*
 * Horizontal tab strip built on a RecyclerView. setTabs installs the items and a TabAdapter.
 * setTabPosition marks one item selected, rebinds the rows and scrolls to that tab. Row clicks
 * travel through TabClickRelay to the OnTabSelectedListener. setTabPosition has no effect until
 * setTabs has run.
 */
package com.elrara.apps.babycare.common.tab;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elrara.apps.babycare.R;

import java.util.List;

public class TabView extends FrameLayout {

    /**
     * Package-visible so TabScrollRunnable can scroll it and find tab views through layoutManager.
     */
    RecyclerView recyclerView;
    private ImageView indicatorView;
    /**
     * Receives the index of a clicked tab; when null, TabClickRelay drops the click.
     */
    OnTabSelectedListener onItemClickListener;
    LinearLayoutManager layoutManager;
    private TabAdapter adapter;
    private int pendingPosition = 0;
    private List<TabItem> tabs;
    /**
     * -1 makes the first setTabPosition call always apply.
     */
    private int selectedIndex = -1;

    public TabView(Context context) {
        super(context);
        initView();
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.tab_child, this, true);

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_tab_item);
        indicatorView = (ImageView) view.findViewById(R.id.iv_tab_line);

        // horizontal orientation, not reversed
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);

        recyclerView.setLayoutManager(layoutManager);

    }

    /**
     * The list is held, not copied, so setTabPosition changes the flags on the caller's TabItem
     * objects.
     */
    public void setTabs(List<TabItem> items){
        tabs = items;
        adapter = new TabAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnTabClickListener(new TabClickRelay(this));
    }

    public void setTabPosition(int position){

        // Before setTabs there is nothing to mark, and repeating the current index would only redo
        // the same work.
        if (tabs == null || selectedIndex == position) {
            return;
        }

        selectedIndex = position;

        // Clearing every flag first leaves exactly one item selected. position must lie inside the
        // list, or get throws.
        for (TabItem tab : tabs) {
            tab.setSelected(false);
        }

        tabs.get(position).setSelected(true);
        adapter.notifyDataSetChanged();
        scrollToTab(position);
    }

    private void scrollToTab(int pos){
        // Posting defers the scroll to a later message on this thread's looper, after the rebind
        // above has been laid out, so findViewByPosition sees the current views.
        new Handler().post(new TabScrollRunnable(this, pos));
    }

    public void setOnItemClickListener(OnTabSelectedListener listener){
        this.onItemClickListener = listener;
    }

}
