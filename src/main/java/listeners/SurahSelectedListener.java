/*
 * Handles a click in the suggestions dropdown. It reads the clicked row as a SurahNameItem and
 * writes its text into the fragment's surahNameAutoCompleteTextView.
 */
package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.evbevia.myquran.ui.select_audio.SelectAudioFragment;

import models.SurahNameItem;

/**
 * A picked surah suggestion puts that surah's name in the search field.
 */
public final class SurahSelectedListener implements AdapterView.OnItemClickListener {
    public final SelectAudioFragment fragment;

    public SurahSelectedListener(SelectAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SurahNameItem item = (SurahNameItem) parent.getItemAtPosition(position);
        // Passing false sets the text without filtering again, so the dropdown doesn't reopen on
        // the name just picked.
        fragment.surahNameAutoCompleteTextView.setText(item.text, false);
    }
}
