/*
 * Shows one milestone group as a vertical list. newInstance stores the group's entries in the
 * arguments bundle, and onCreateView inflates a RecyclerView and builds a MilestoneAdapter from
 * those arguments.
 */
package com.elrara.apps.babycare.baby.milestone;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elrara.apps.babycare.R;

import java.util.ArrayList;

public class BabyMilestoneFragment extends Fragment {
    private RecyclerView recyclerView;

    static BabyMilestoneFragment newInstance(ArrayList<MilestoneEntity> entities) {
        BabyMilestoneFragment fragment = new BabyMilestoneFragment();
        Bundle bundle = new Bundle();
        // Passing the entries through arguments lets a fragment that the system recreates get them
        // back.
        bundle.putParcelableArrayList("entity_list", entities);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The recycler layout's root is cast to RecyclerView and returned as the fragment's whole
        // view.
        recyclerView = (RecyclerView) inflater.inflate(R.layout.recycler, container, false);
        setupRecycler();
        return recyclerView;
    }

    private void setupRecycler() {
        ArrayList<MilestoneEntity> entities = getArguments().getParcelableArrayList("entity_list");
        MilestoneAdapter adapter = new MilestoneAdapter(entities);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}
