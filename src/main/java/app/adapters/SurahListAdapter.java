/*
 * Shows a given list of strings in listitem_agzaa rows and opens DisplaySurah at a given ayah when
 * a row is tapped. The tap does not read the shown text. Instead it takes the SurahIndex.surahs
 * entry whose key is the row position plus one and splits it at "-". It then sends the name, its
 * one-based place in SurahInfo.surahNames and the ayah number, with the action "AgzaaAction". A
 * row's target therefore depends only on its position, not on the string it displays.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevia.myquran.R;
import com.evbevia.myquran.activities.DisplaySurah;

import kotlin.jvm.internal.Intrinsics;

import quran.SurahIndex;
import quran.SurahInfo;

import java.util.ArrayList;
import java.util.List;

public final class SurahListAdapter extends RecyclerView.Adapter {
    /**
     * Used only for row text and item count; click handling reads SurahIndex instead.
     */
    public ArrayList<String> surahNames;
    public final Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SurahViewHolder viewHolder = (SurahListAdapter.SurahViewHolder)holder;
        viewHolder.nameView.setText(this.surahNames.get(position));
    }

    public SurahListAdapter(ArrayList<String> surahNames, Context context) {
        super();
        this.surahNames = surahNames;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.surahNames.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_agzaa, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new SurahViewHolder(view, this.context);
    }

    public final class SurahViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public Context context;

        public SurahViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(this);
            this.context = context;
        }

        @Override
        public void onClick(@NonNull View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            // Stays null when SurahIndex has no entry for the key, and checkNotNull below then
            // throws NullPointerException.
            List parts = null;
            // Entries have the form "<surah name>-<ayah number>"
            String entry = SurahIndex.surahs.get(this.getAdapterPosition() + 1);
            if (entry != null) {
                String[] delimiters = new String[]{"-"};
                // Limit 0 means no split limit: an entry "name-7" yields ["name", "7"].
                parts = kotlin.text.StringsKt.split(entry, delimiters, false, 0);
            }

            Intent intent = new Intent(this.context, DisplaySurah.class);
            // QuranAdapter's intent carries no action, so this action tells the two launches
            // apart.
            intent.setAction("AgzaaAction");
            Intrinsics.checkNotNull(parts);
            String name = (String)parts.get(0);
            // Img_ID is one more than indexOf's result for the name, sent as a decimal string; a result
            // of 0 gives "1".
            int surahNumber = kotlin.collections.ArraysKt.indexOf(SurahInfo.surahNames, name) + 1;

            intent.putExtra("Img_ID", String.valueOf(surahNumber));
            intent.putExtra("surahName", (String)parts.get(0));
            // Sent as an int, unlike Img_ID. parseInt throws NumberFormatException when the second
            // part is not a decimal number.
            intent.putExtra("ayah", Integer.parseInt((String)parts.get(1)));
            this.context.startActivity(intent);
        }
    }
}
