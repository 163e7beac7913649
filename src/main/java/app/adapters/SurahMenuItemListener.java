package app.adapters;

import android.content.Intent;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import i3.h_2;

import java.util.List;

import model.SurahNameItem;

/**
 * Handles context-menu items for a NamesActivity row.
 */
public final class SurahMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final NamesActivity owner;
    public final NamesActivity.NameHolder holder;

    public SurahMenuItemListener(NamesActivity owner, NamesActivity.NameHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        NamesActivity owner = this.owner;
        RecyclerView.ViewHolder holder = this.holder;
        h_2.q(owner, "this$0");
        h_2.q(item, "item");
        // Menu item 121 shares the selected entry together with the current surah name
        if (item.getItemId() == 121) {
            List<SurahNameItem> names = owner.names;
            h_2.n(names);
            SurahNameItem selected = names.get(holder.e());
            // Mode 0 is MODE_PRIVATE. The built-in default is used when no name is saved under
            // "surahs".
            String surahName = owner.context.getSharedPreferences("surahs", 0)
                    .getString("name", "\u0627\u0644\u0641\u0627\u062a\u062d\u0647");
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            // The shared text has the form "<selected text> { <surah name> } ".
            intent.putExtra("android.intent.extra.TEXT", selected.text + " { " + surahName + " } ");
            intent.setType("text/plain");
            // A null title leaves the chooser's heading to the system.
            Intent chooser = Intent.createChooser(intent, null);
            owner.context.startActivity(chooser);
        }

        // Returns false for every item, including 121, so the click is never reported as consumed.
        return false;
    }
}
