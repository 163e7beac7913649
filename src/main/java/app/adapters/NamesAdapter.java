/*
 * Shows each string in names as the label of a MaterialButton row inflated from listitem_names.
 * onCreateViewHolder inflates a row, and its NameViewHolder looks up the button once.
 * onBindViewHolder then sets the text for that position and turns on single-line mode only for
 * names without a space. The row count is names.size(), so binding and counting read whatever list
 * is assigned at that moment.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.evbevia.myquran.R;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NamesAdapter extends RecyclerView.Adapter {
    /**
     * Public and reassignable; binding and counting both index into the list currently held here.
     */
    public List<String> names;

    public NamesAdapter() {
        // Starts with the shared empty list, so no rows appear until names is set.
        this.names = kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates NameViewHolder instances.
        NameViewHolder viewHolder = (NameViewHolder)holder;
        String currentName = this.names.get(position);
        MaterialButton nameButton = viewHolder.nameButton;
        nameButton.setText(currentName);
        // The split on a single space has limit 0, meaning no limit: "a b" gives two parts, so the
        // label may wrap, while "ab" or "" gives one part.
        String[] delimiter = new String[]{" "};
        // Single-word names stay on one line
        nameButton.setSingleLine(kotlin.text.StringsKt.split(currentName, delimiter, false, 0).size() <= 1);
    }

    @Override
    public int getItemCount() {
        return this.names.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_names, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…tem_names, parent, false)");
        return new NameViewHolder(view);
    }

    public final class NameViewHolder extends RecyclerView.ViewHolder {
        public com.google.android.material.button.MaterialButton nameButton;

        public NameViewHolder(@NonNull View itemView) {
            super(itemView);
            View buttonView = itemView.findViewById(R.id.namesView);
            this.nameButton = (MaterialButton)buttonView;
        }
    }
}
