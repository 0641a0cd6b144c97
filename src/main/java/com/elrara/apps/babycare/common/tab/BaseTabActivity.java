/*
 * Keeps a tab strip and a ViewPager on the same index. A tab click and a page swipe both end in
 * selectTab, which moves the other widget. Subclasses pass titles and fragments to setupTabs after
 * onCreate, because the views exist only from then on.
 */
package com.elrara.apps.babycare.common.tab;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.common.view.TabFragmentAdapter;
import com.elrara.libs.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BaseTabActivity extends BaseActivity {

    private TabView tabView;
    private ViewPager viewPager;
    /**
     * Index last applied by selectTab; starting at -1 means the first selectTab(0) is not skipped.
     */
    private int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_container);
        initViews();
    }

    private void initViews() {
        tabView = (TabView) findViewById(R.id.tl_tab);
        viewPager = (ViewPager) findViewById(R.id.vp_tab);

        viewPager.setOverScrollMode(ViewPager.OVER_SCROLL_NEVER);
        viewPager.setOnPageChangeListener(new TabPageChangeListener(this));
        tabView.setOnItemClickListener(new TabItemClickListener(this));
    }

    /**
     * Titles and fragments are matched by index, so both lists need the same size. There must also
     * be at least one entry, since index 0 is selected at the end.
     */
    protected void setupTabs(List<String> tabs, List<Fragment> fragmentList){
        int fragmentCount = tabs.size();
        List<TabItem> tabItems = new ArrayList<TabItem>();

        for (int index = 0; index < fragmentCount; index++) {
            String title = tabs.get(index);
            tabItems.add(new TabItem(title));
        }

        TabFragmentAdapter tabAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(tabAdapter);
        // Keeps every page alive, so switching tabs never rebuilds a fragment.
        viewPager.setOffscreenPageLimit(fragmentCount);
        tabView.setTabs(tabItems);

        selectTab(0);
    }

    void selectTab(int index){
        // selectedPosition is set before setCurrentItem. When the pager's onPageSelected re-enters
        // here, it sees the same index and stops, so the two widgets never call each other in a
        // loop.
        if (selectedPosition != index) {
            tabView.setTabPosition(index);
            selectedPosition = index;
            viewPager.setCurrentItem(index, false);
        }
    }
}
