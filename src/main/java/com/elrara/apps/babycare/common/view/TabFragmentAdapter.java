/*
 * Serves a fixed list of fragments to a ViewPager by index.
 */
package com.elrara.apps.babycare.common.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentAdapter extends FragmentPagerAdapter {
	
	private List<Fragment> fragments;
	
	public TabFragmentAdapter(FragmentManager fm, List<Fragment> fragments){
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		// An index outside 0..count-1 falls back to the first fragment. That fallback needs at
		// least one fragment in the list.
		return position >=0 && position <getCount() ? fragments.get(position) : fragments.get(0);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

}
