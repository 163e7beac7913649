/*
 * Builds a form for choosing a surah and a reciter before playing audio. onCreateView binds two
 * auto-complete inputs, their layouts and a search button. It pre-fills the surah input from the
 * "surah_name" argument when arguments exist. It fills the surah dropdown with SurahNameItem
 * entries through a SurahNameAdapter and the reciter dropdown with plain strings. Surah picks go
 * to a SurahSelectedListener and button taps to a PlayAudioClickListener, and both listeners
 * receive this fragment.
 */
package com.evbevia.myquran.ui.select_audio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import com.evbevia.myquran.R;

import adapters.SurahNameAdapter;
import listeners.PlayAudioClickListener;
import listeners.SurahSelectedListener;
import models.SurahNameItem;
import quran.Reciters;
import quran.SurahInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SelectAudioFragment extends Fragment {
    public static final int defaultValue = 0;
    public MaterialButton searchAudioBtn;
    public TextInputLayout surahNameAutoCompleteTextViewLayout;
    public MaterialAutoCompleteTextView surahNameAutoCompleteTextView;
    public TextInputLayout readerNameAutoCompleteTextViewLayout;
    public MaterialAutoCompleteTextView readerNameAutoCompleteTextView;
    /**
     * Same array reference as SurahInfo.surahNames, taken when the fragment is constructed.
     */
    public final String[] surahNames;
    /**
     * Same list object as Reciters.reciterNames, taken at construction and handed directly to the
     * reciter adapter.
     */
    public final ArrayList<String> readerNames;

    public SelectAudioFragment() {
        this.surahNames = SurahInfo.surahNames;
        this.readerNames = Reciters.reciterNames;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.fragment_select_audio, container, false);

        View findViewById = root.findViewById(R.id.surah_name_search_input_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "root.findViewById(R.id.s…name_search_input_layout)");
        this.surahNameAutoCompleteTextViewLayout = (TextInputLayout) findViewById;
        View findViewById2 = root.findViewById(R.id.surah_name_search_input);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "root.findViewById(R.id.surah_name_search_input)");
        this.surahNameAutoCompleteTextView = (MaterialAutoCompleteTextView) findViewById2;
        View findViewById3 = root.findViewById(R.id.reader_name_search_input_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "root.findViewById(R.id.r…name_search_input_layout)");
        this.readerNameAutoCompleteTextViewLayout = (TextInputLayout) findViewById3;
        View findViewById4 = root.findViewById(R.id.reader_name_search_input);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "root.findViewById(R.id.reader_name_search_input)");
        this.readerNameAutoCompleteTextView = (MaterialAutoCompleteTextView) findViewById4;
        View findViewById5 = root.findViewById(R.id.searchAudioButton);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "root.findViewById(R.id.searchAudioButton)");
        this.searchAudioBtn = (MaterialButton) findViewById5;
        // Arguments are optional, and without them the input keeps whatever text the layout gives
        // it. If a bundle lacks "surah_name", getString returns null, and setText treats null as
        // empty text, which clears the input.
        Bundle bundle = getArguments();
        if (bundle != null) {
            MaterialAutoCompleteTextView surahInput = this.surahNameAutoCompleteTextView;
            if (surahInput == null) {
                Intrinsics.throwUninitializedPropertyAccessException("surahNameAutoCompleteTextView");
                throw null;
            }
            surahInput.setText(bundle.getString("surah_name"));
        }

        // Create a list of SurahNameItem objects from the surah names array
        List<SurahNameItem> surahNameList = new ArrayList<>();
        // Creates one item per array entry in array order, so position i in the adapter's
        // unfiltered list matches surahNames[i].
        for (String surahName : surahNames) {
            SurahNameItem item = new SurahNameItem(surahName);
            surahNameList.add(item);
        }

        // requireActivity throws IllegalStateException when the fragment is detached, but during
        // onCreateView the fragment is attached to its activity.
        SurahNameAdapter surahAdapter = new SurahNameAdapter(requireActivity(), surahNameList);
        MaterialAutoCompleteTextView surahNameInput = this.surahNameAutoCompleteTextView;
        if (surahNameInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("surahNameAutoCompleteTextView");
            throw null;
        }
        surahNameInput.setAdapter(surahAdapter);
        MaterialAutoCompleteTextView surahNameSelection = this.surahNameAutoCompleteTextView;
        if (surahNameSelection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("surahNameAutoCompleteTextView");
            throw null;
        }
        surahNameSelection.setOnItemClickListener(new SurahSelectedListener(this));

        // simple_list_item_1 shows each reciter name as a single text row; as the user types,
        // ArrayAdapter's default filter narrows the list to names that match the typed prefix.
        ArrayAdapter<String> readerAdapter = new ArrayAdapter(requireActivity(), android.R.layout.simple_list_item_1, readerNames);
        MaterialAutoCompleteTextView readerNameInput = this.readerNameAutoCompleteTextView;
        if (readerNameInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readerNameAutoCompleteTextView");
            throw null;
        }
        readerNameInput.setAdapter(readerAdapter);

        MaterialButton searchButton = this.searchAudioBtn;
        if (searchButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchAudioBtn");
            throw null;
        }
        searchButton.setOnClickListener(new PlayAudioClickListener(this, 1));

        return root;
    }
}
