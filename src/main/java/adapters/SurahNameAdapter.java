/*
 * Feeds the suggestions of an autocomplete field. The constructor keeps allItems as an untouched
 * copy, and each filter pass rebuilds the shown list from it. performFiltering runs off the main
 * thread and returns the matches; publishResults swaps them in on the main thread.
 * convertResultToString makes a picked suggestion put the name into the field.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import models.SurahNameItem;

/**
 * The surah suggestions of the audio search field: the names that contain the typed text.
 */
public final class SurahNameAdapter extends ArrayAdapter<SurahNameItem> {
    private final List<SurahNameItem> allItems;

    public SurahNameAdapter(Context context, List<SurahNameItem> items) {
        super(context, android.R.layout.simple_list_item_1, new ArrayList<>(items));
        // A second copy, apart from the one handed to super. publishResults clears the adapter's
        // own list, and sharing that list would empty the source of every later search.
        this.allItems = new ArrayList<>(items);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // simple_list_item_1 is a bare TextView, so the cast holds. The text is set here because
        // ArrayAdapter would otherwise show the item's toString.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).text);
        return view;
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<SurahNameItem> matches = new ArrayList<>();
                for (SurahNameItem item : allItems) {
                    // A null constraint (the field cleared) keeps every item. Otherwise the match
                    // is a case-sensitive substring test on the trimmed input, so spaces typed
                    // before or after the text don't stop a match.
                    if (constraint == null || item.text.contains(constraint.toString().trim())) {
                        matches.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown items with only the matches, then redraws the dropdown.
                clear();
                addAll((List<SurahNameItem>) results.values);
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return ((SurahNameItem) resultValue).text;
            }
        };
    }
}
