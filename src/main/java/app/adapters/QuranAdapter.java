/*
 * Lists Sura objects by name and opens DisplaySurah for the one tapped. setQuranList replaces the
 * backing list and calls notifyDataSetChanged, after which counting and binding read the new list.
 * Each QuranViewHolder is its own click listener. On a tap it reads the outer adapter's current
 * list at its adapter position, turns the Sura name into a number through SurahInfo.surahNames,
 * and passes the number and name as intent extras. The context given to the constructor is the one
 * used to start the activity.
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

import model.Sura;
import quran.SurahInfo;

import java.util.ArrayList;

public final class QuranAdapter extends RecyclerView.Adapter {
    /**
     * Read at call time by binding, counting and clicks, so the list set last through setQuranList
     * is the one used.
     */
    public ArrayList<Sura> quranList;
    public final Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuranViewHolder viewHolder = (QuranViewHolder)holder;
        Object item = this.quranList.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "quranList[position]");
        Sura sura = (Sura)item;

        viewHolder.nameView.setText(sura.name);
    }

    public QuranAdapter(Context context) {
        super();
        this.context = context;
        // Starts empty, so the list shows no rows until setQuranList is called.
        this.quranList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.quranList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_quran, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new QuranViewHolder(view, this.context, this.quranList);
    }

    public final void setQuranList(@NonNull ArrayList<Sura> newList) {
        this.quranList = newList;
        // Without this, the RecyclerView would keep showing rows and a count taken from the old
        // list.
        notifyDataSetChanged();
    }

    public final class QuranViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameView;
        public Context context;

        public QuranViewHolder(@NonNull View itemView, Context context, ArrayList<Sura> items) {
            super(itemView);
            this.nameView = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(this);
            this.context = context;
        }

        @Override
        public void onClick(@NonNull View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            // Uses the holder's current adapter position, so the Sura is the one bound at this row
            // now.
            Object item = QuranAdapter.this.quranList.get(this.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(item, "quranList[adapterPosition]");
            Sura quran = (Sura)item;
            // Img_ID is one more than indexOf's result for the Sura name, as with SurahListAdapter.
            int index = kotlin.collections.ArraysKt.indexOf(SurahInfo.surahNames, QuranAdapter.this.quranList.get(this.getAdapterPosition()).name) + 1;

            // A name missing from SurahInfo.surahNames makes indexOf return -1, so Img_ID becomes
            // "0"; the first name in the array gives "1".
            Intent intent = new Intent(this.context, DisplaySurah.class);
            intent.putExtra("Img_ID", String.valueOf(index));

            intent.putExtra("surahName", quran.name);

            this.context.startActivity(intent);
        }
    }
}
