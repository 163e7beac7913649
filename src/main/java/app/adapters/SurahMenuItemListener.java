/*
 * Holds one AyahAdapter and one of its NameHolders. When menu item 121 is picked, it shares that
 * row's text together with a surah name through an ACTION_SEND chooser. Every item, 121 included,
 * gets false back.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import adapters.AyahAdapter;
import models.SurahNameItem;

/**
 * Handles context-menu items for a AyahAdapter row.
 */
public final class SurahMenuItemListener implements MenuItem.OnMenuItemClickListener {
    public final AyahAdapter owner;
    public final AyahAdapter.NameHolder holder;

    public SurahMenuItemListener(AyahAdapter owner, AyahAdapter.NameHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "item");
        // Menu item 121 shares the selected entry together with the current surah name
        if (item.getItemId() == 121) {
            List<SurahNameItem> names = owner.names;
            Intrinsics.checkNotNull(names);
            // Picks the row from owner.names by the holder's current adapter position.
            SurahNameItem selected = names.get(holder.getAdapterPosition());
            // The built-in default is used when no name is saved under "surahs".
            String surahName = owner.context.getSharedPreferences("surahs", Context.MODE_PRIVATE)
                    .getString("name", "\u0627\u0644\u0641\u0627\u062a\u062d\u0647");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // With text "T" and surah name "N", the shared text is "T { N } ".
            intent.putExtra(Intent.EXTRA_TEXT, selected.text + " { " + surahName + " } ");
            intent.setType("text/plain");
            // No title is given to the chooser.
            Intent chooser = Intent.createChooser(intent, null);
            owner.context.startActivity(chooser);
        }

        // Returning false leaves the click unconsumed, so normal menu handling continues.
        return false;
    }
}
