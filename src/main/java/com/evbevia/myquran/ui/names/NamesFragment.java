/*
 * Displays a fixed list of names in a three-column grid. The list is built once for each fragment
 * instance by splitting one long literal on a separator. onCreateView inflates the layout, gives
 * the list to a new NamesAdapter, attaches that adapter to the RecyclerView and sets a
 * GridLayoutManager. Both view fields are assigned only inside onCreateView, and each later read
 * of them goes through a null check that throws if they are still unset.
 */
package com.evbevia.myquran.ui.names;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevia.myquran.R;

import app.adapters.NamesAdapter;
import kotlin.text.StringsKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NamesFragment extends Fragment {
    /**
     * Replaced by a new adapter on every onCreateView call and null until the first view is
     * created.
     */
    public NamesAdapter namesAdapter;
    /**
     * Holds the grid from the most recently inflated layout; null before onCreateView runs.
     */
    public RecyclerView namesRecyclerView;
    /**
     * Split with ignoreCase false and limit 0, which means no limit, so every occurrence of the
     * separator (the escaped character followed by a space) starts a new entry. A plain space
     * inside an entry does not split it, so multi-word entries stay whole. The literal has no
     * trailing separator, so the result ends with a real name and not an empty string.
     */
    public final List<String> namesList = StringsKt.split("\u0627\u0644\u0644\u0651\u064e\u0647\u060c \u0627\u0644\u0631\u0651\u062d\u0645\u0646\u060c \u0627\u0644\u0631\u0651\u062d\u064a\u0645\u060c \u0627\u0644\u0645\u0644\u0643\u060c \u0627\u0644\u0642\u062f\u0651\u0648\u0633\u060c \u0627\u0644\u0633\u0651\u0644\u0627\u0645\u060c \u0627\u0644\u0645\u0624\u0645\u0646\u060c \u0627\u0644\u0645\u0647\u064a\u0645\u0646\u060c \u0627\u0644\u0639\u0632\u064a\u0632\u060c \u0627\u0644\u062c\u0628\u0651\u0627\u0631\u060c \u0627\u0644\u0645\u062a\u0643\u0628\u0651\u0631\u060c \u0627\u0644\u062e\u0627\u0644\u0642\u060c \u0627\u0644\u0628\u0627\u0631\u0626\u060c \u0627\u0644\u0645\u0635\u0648\u0651\u0631\u060c \u0627\u0644\u063a\u0641\u0651\u0627\u0631\u060c \u0627\u0644\u0642\u0647\u0651\u0627\u0631\u060c \u0627\u0644\u0648\u0647\u0651\u0627\u0628\u060c \u0627\u0644\u0631\u0651\u0632\u0651\u0627\u0642\u060c \u0627\u0644\u0641\u062a\u0651\u0627\u062d\u060c \u0627\u0644\u0639\u0644\u064a\u0645\u060c \u0627\u0644\u0642\u0627\u0628\u0636\u060c \u0627\u0644\u0628\u0627\u0633\u0637\u060c \u0627\u0644\u062e\u0627\u0641\u0636\u060c \u0627\u0644\u0631\u0651\u0627\u0641\u0639\u060c \u0627\u0644\u0645\u0639\u0632\u0651\u060c \u0627\u0644\u0645\u0630\u0644\u0651\u060c \u0627\u0644\u0633\u0651\u0645\u064a\u0639\u060c \u0627\u0644\u0628\u0635\u064a\u0631\u060c \u0627\u0644\u062d\u0643\u0645\u060c \u0627\u0644\u0639\u062f\u0644\u060c \u0627\u0644\u0644\u0651\u0637\u064a\u0641\u060c \u0627\u0644\u062e\u0628\u064a\u0631\u060c \u0627\u0644\u062d\u0644\u064a\u0645\u060c \u0627\u0644\u0639\u0638\u064a\u0645\u060c \u0627\u0644\u063a\u0641\u0648\u0631\u060c \u0627\u0644\u0634\u0651\u0643\u0648\u0631\u060c \u0627\u0644\u0639\u0644\u064a\u0651\u060c \u0627\u0644\u0643\u0628\u064a\u0631\u060c \u0627\u0644\u062d\u0641\u064a\u0638\u060c \u0627\u0644\u0645\u0642\u064a\u062a\u060c \u0627\u0644\u062d\u0633\u064a\u0628\u060c \u0627\u0644\u062c\u0644\u064a\u0644\u060c \u0627\u0644\u0643\u0631\u064a\u0645\u060c \u0627\u0644\u0631\u0651\u0642\u064a\u0628\u060c \u0627\u0644\u0645\u062c\u064a\u0628\u060c \u0627\u0644\u0648\u0627\u0633\u0639\u060c \u0627\u0644\u062d\u0643\u064a\u0645\u060c \u0627\u0644\u0648\u062f\u0648\u062f\u060c \u0627\u0644\u0645\u062c\u064a\u062f\u060c \u0627\u0644\u0628\u0627\u0639\u062b\u060c \u0627\u0644\u0634\u0651\u0647\u064a\u062f\u060c \u0627\u0644\u062d\u0642\u0651\u060c \u0627\u0644\u0648\u0643\u064a\u0644\u060c \u0627\u0644\u0642\u0648\u064a\u0651\u060c \u0627\u0644\u0645\u062a\u064a\u0646\u060c \u0627\u0644\u0648\u0644\u064a\u0651\u060c \u0627\u0644\u062d\u0645\u064a\u062f\u060c \u0627\u0644\u0645\u062d\u0635\u064a\u060c \u0627\u0644\u0645\u0628\u062f\u0626\u060c \u0627\u0644\u0645\u0639\u064a\u062f\u060c \u0627\u0644\u0645\u062d\u064a\u064a\u060c \u0627\u0644\u0645\u0645\u064a\u062a\u060c \u0627\u0644\u062d\u064a\u0651\u060c \u0627\u0644\u0642\u064a\u0648\u0645\u0651\u060c \u0627\u0644\u0648\u0627\u062c\u062f\u060c \u0627\u0644\u0645\u0627\u062c\u062f\u060c \u0627\u0644\u0648\u0627\u062d\u062f\u060c \u0627\u0644\u0635\u0651\u0645\u062f\u060c \u0627\u0644\u0642\u0627\u062f\u0631\u060c \u0627\u0644\u0645\u0642\u062a\u062f\u0631\u060c \u0627\u0644\u0645\u0642\u062f\u0651\u0645\u060c \u0627\u0644\u0645\u0624\u062e\u0631\u0651\u060c \u0627\u0644\u0623\u0648\u0651\u0644\u060c \u0627\u0644\u0622\u062e\u0631\u060c \u0627\u0644\u0638\u0651\u0627\u0647\u0631\u060c \u0627\u0644\u0628\u0627\u0637\u0646\u060c \u0627\u0644\u0648\u0627\u0644\u064a\u060c \u0627\u0644\u0645\u062a\u0639\u0627\u0644\u064a\u060c \u0627\u0644\u0628\u064e\u0631\u0651\u060c \u0627\u0644\u062a\u0651\u0648\u0627\u0628\u060c \u0627\u0644\u0645\u0646\u062a\u0642\u0645\u060c \u0627\u0644\u0639\u0641\u0648\u0651\u060c \u0627\u0644\u0631\u0651\u0624\u0648\u0641\u060c \u0645\u0627\u0644\u0643 \u0627\u0644\u0645\u0644\u0643\u060c \u0630\u0648 \u0627\u0644\u062c\u0644\u0627\u0644 \u0648\u0627\u0644\u0625\u0643\u0631\u0627\u0645\u060c \u0627\u0644\u0645\u0642\u0633\u0637\u060c \u0627\u0644\u062c\u0627\u0645\u0639\u060c \u0627\u0644\u063a\u0646\u064a\u0651\u060c \u0627\u0644\u0645\u063a\u0646\u064a\u060c \u0627\u0644\u0645\u0627\u0646\u0639\u060c \u0627\u0644\u0636\u0651\u0627\u0631\u060c \u0627\u0644\u0646\u0651\u0627\u0641\u0639\u060c \u0627\u0644\u0646\u0651\u0648\u0631\u060c \u0627\u0644\u0647\u0627\u062f\u064a\u060c \u0627\u0644\u0628\u062f\u064a\u0639\u060c \u0627\u0644\u0628\u0627\u0642\u064a\u060c \u0627\u0644\u0648\u0627\u0631\u062b\u060c \u0627\u0644\u0631\u0651\u0634\u064a\u062f\u060c \u0627\u0644\u0635\u0651\u0628\u0648\u0631",
            new String[]{"\u060c "}, false, 0);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment's container adds the returned view itself;
        // attaching it here as well would add it twice.
        View view = layoutInflater.inflate(R.layout.fragment_names, container, false);
        View findViewById = view.findViewById(R.id.namesRecyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.namesRecyclerView)");
        // The cast assumes the layout declares this id as a RecyclerView; any other view type
        // would throw ClassCastException here.
        this.namesRecyclerView = (RecyclerView) findViewById;
        NamesAdapter adapter = new NamesAdapter();
        this.namesAdapter = adapter;
        List<String> names = this.namesList;
        // Throws if the list is null, which cannot happen for a fragment built through its
        // constructor because namesList is final and set at construction.
        Intrinsics.checkNotNullParameter(names, "namesList");
        // The adapter is given this same list object rather than a copy, so the fragment and the
        // grid share one list.
        adapter.names = names;
        // Called before the adapter is attached, so nothing is redrawn yet; the RecyclerView reads
        // the full list once setAdapter runs.
        adapter.notifyDataSetChanged();
        RecyclerView recyclerView = this.namesRecyclerView;
        // Guards like this only fail if the field was never set; the throw null that follows each
        // check is never reached, because the preceding call always throws.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("namesRecyclerView");
            throw null;
        }
        NamesAdapter currentAdapter = this.namesAdapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("namesAdapter");
            throw null;
        }
        recyclerView.setAdapter(currentAdapter);
        RecyclerView gridRecyclerView = this.namesRecyclerView;
        if (gridRecyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("namesRecyclerView");
            throw null;
        }
        // Three columns means N names fill ceil(N / 3) rows; for example, 10 names give rows of 3,
        // 3, 3 and 1.
        gridRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        return view;
    }
}
