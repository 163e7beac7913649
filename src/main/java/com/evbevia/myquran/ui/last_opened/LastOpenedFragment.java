/*
 * Shows the most recently saved surah as a row the user can tap. onCreateView opens the private
 * "surahs" shared preferences and stores them in the preferences field. It reads the saved name
 * and number, using a fixed default name and "1" when a key has not been saved. It then puts the
 * name in a text view and gives both values to the listener on the row. The field must be assigned
 * before getPreferences is called.
 */
package com.evbevia.myquran.ui.last_opened;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evbevia.myquran.R;

import app.handlers.GoToAyahClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class LastOpenedFragment extends Fragment {
    public static final int initialPosition = 0;
    public SharedPreferences preferences;

    /**
     * Returns the preferences assigned in onCreateView; called earlier, it throws an
     * UninitializedPropertyAccessException, so the throw null after that call is never reached.
     */
    public final SharedPreferences getPreferences() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferences");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.fragment_last_opened, container, false);
        SharedPreferences sp = requireActivity().getSharedPreferences("surahs", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sp, "requireActivity().getSha…s\", Context.MODE_PRIVATE)");
        this.preferences = sp;
        final String name = getPreferences().getString("name", "الفاتحه");
        String number = getPreferences().getString("number", "1");
        TextView lastName = root.findViewById(R.id.lastname);
        Intrinsics.checkNotNullExpressionValue(lastName, "root.findViewById(R.id.lastname)");
        lastName.setText(name);
        RelativeLayout lastSoura = root.findViewById(R.id.lastSoura);
        Intrinsics.checkNotNullExpressionValue(lastSoura, "root.findViewById(R.id.lastSoura)");
        // The number is passed as the stored string and is not parsed here, so a first run hands
        // over "1" together with the default name.
        lastSoura.setOnClickListener(new GoToAyahClickListener(this, number, name, 1));
        return root;
    }
}
