/*
 * Shows one row per SurahNameItem from listitem_ayah, putting the item's text in the row's
 * TextView at the adapter's fontSize in sp. Each NameHolder gives its row a context menu with one
 * item, id 121. That item's SurahMenuItemListener receives both this adapter and the holder.
 */
package adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevia.myquran.R;

import java.util.List;

import app.adapters.SurahMenuItemListener;
import models.SurahNameItem;

/**
 * The ayah rows of DisplaySurah, in the stored font size. A long press opens a context menu
 * whose item 121 shares the ayah with the surah name (SurahMenuItemListener).
 */
public final class AyahAdapter extends RecyclerView.Adapter<AyahAdapter.NameHolder> {
    public final List<SurahNameItem> names;
    public final Context context;
    /**
     * Zero until setFontSize is called, and read only when a row is bound.
     */
    public int fontSize;

    public AyahAdapter(List<SurahNameItem> names, Context context) {
        this.names = names;
        this.context = context;
    }

    /**
     * Doesn't notify the adapter, so rows already bound keep the old size until they are bound
     * again.
     */
    public final void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    @NonNull
    @Override
    public NameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_ayah, parent, false);
        return new NameHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NameHolder holder, int position) {
        holder.textView.setText(names.get(position).text);
        holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return names == null ? 0 : names.size();
    }

    public final class NameHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public NameHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.ayah);
            // The menu is rebuilt on each long press, and its listener gets this holder so it can
            // tell which row was pressed.
            itemView.setOnCreateContextMenuListener((menu, v, menuInfo) ->
                    menu.add(0, 121, 0, "مشاركة الآية")
                            .setOnMenuItemClickListener(new SurahMenuItemListener(AyahAdapter.this, this)));
        }
    }
}
