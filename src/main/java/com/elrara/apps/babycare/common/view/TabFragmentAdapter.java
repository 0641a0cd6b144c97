package com.elrara.apps.babycare.common.view;

import android.support.v4.app.ab;
import android.support.v4.app.l;
import android.support.v4.app.s;

import java.util.List;

public class TabFragmentAdapter extends ab {
	
	private List<l> fragments;
	
	public TabFragmentAdapter(s fm, List<l> fragments){
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public l a(int position) {
		// Out-of-range positions fall back to the first fragment. An empty list still throws.
		return position >=0 && position <b() ? fragments.get(position) : fragments.get(0);
	}

	@Override
	public int b() {
		return fragments.size();
	}

}
