/*
 * Builds one Sura for each entry of SurahInfo.surahNames, in the same order, and hands the list to
 * QuranAdapter. A vertical RecyclerView shows the rows, so each row's position matches the name's
 * index in that array. The list is rebuilt each time the view is created.
 */
package com.evbevia.myquran.ui.quran;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevia.myquran.R;

import java.util.ArrayList;

import app.adapters.QuranAdapter;
import model.Sura;
import quran.SurahInfo;

/**
 * The start screen: the 114 surahs; a tap opens the surah.
 */
public final class QuranFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_quran, container, false);
        ArrayList<Sura> suras = new ArrayList<>();
        for (String name : SurahInfo.surahNames) {
            suras.add(new Sura(name));
        }
        QuranAdapter adapter = new QuranAdapter(requireActivity());
        // The list is filled before the adapter is attached, so the first layout already has its
        // rows.
        adapter.setQuranList(suras);
        RecyclerView recyclerView = root.findViewById(R.id.quran_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return root;
    }
}
