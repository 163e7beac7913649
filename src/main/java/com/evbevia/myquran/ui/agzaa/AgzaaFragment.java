/*
 * Shows juz' numbers as text labels in a three-column grid. It calls SurahIndex.populate, builds
 * the label list and gives it to a SurahListAdapter on agzaa_recycler, laid out by a
 * GridLayoutManager.
 */
package com.evbevia.myquran.ui.agzaa;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SurahListAdapter;

import com.evbevia.myquran.R;

import java.util.ArrayList;

import quran.SurahIndex;

public final class AgzaaFragment extends Fragment {

    public RecyclerView agzaaRecyclerView;
    public GridLayoutManager gridLayoutManager;
    public ArrayList<String> data;
    public SurahListAdapter agzaaAdapter;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater
                .inflate(R.layout.fragment_agzaa, container, false);
        SurahIndex.populate();
        data = new ArrayList<>();

        // one entry per juz', 1 to 30
        for (int i = 1; i < 31; i++) {
            // The upper bound 31 is exclusive, so i runs from 1 to 30, and valueOf produces labels
            // from "1" to "30".
            data.add(String.valueOf(i));
        }

        agzaaRecyclerView = root.findViewById(R.id.agzaa_recycler);
        // The adapter receives the label list together with the hosting activity, which
        // requireActivity returns or throws IllegalStateException if the fragment is detached.
        agzaaAdapter = new SurahListAdapter(data , requireActivity());
        // Three columns over 30 items give exactly 10 full rows.
        gridLayoutManager = new GridLayoutManager(getActivity() , 3);
        agzaaRecyclerView.setAdapter(agzaaAdapter);
        agzaaRecyclerView.setLayoutManager(gridLayoutManager);
        return root;
    }
}
