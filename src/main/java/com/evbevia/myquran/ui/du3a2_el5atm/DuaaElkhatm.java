/*
 * Shows the duaa text from the bundled asset duaa.txt in a scrolling TextView, sized by the user's
 * saved font preference. onCreateView reads the size from SharedPreferences, then loads and
 * decodes the asset. It then applies the text, the size and scrolling, in that order, before
 * returning the inflated layout.
 */
package com.evbevia.myquran.ui.du3a2_el5atm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evbevia.myquran.R;

import kotlin.text.Charsets;

import java.io.IOException;
import java.io.InputStream;

public final class DuaaElkhatm extends Fragment {

    public TextView duaaTextView;
    public int fontSize;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(
                R.layout.fragment_duaa, container, false);
        duaaTextView = root.findViewById(R.id.du3a2);


        SharedPreferences sharedPreferences =
                requireActivity().getSharedPreferences("settingPrefs" ,
                        Context.MODE_PRIVATE);
        // Reads the fontSize key from the private settingPrefs file and falls back to 28 when
        // nothing is stored. The size is later applied in sp, so it also follows the system font
        // scale.
        fontSize = sharedPreferences.getInt("fontSize" , 28);

        // Starts as an empty string, so if opening or reading the asset throws, the view still
        // receives a string and shows no text.
        String text = "";
        try {
            InputStream inputStream = requireActivity()
                    .getAssets().open("duaa.txt");
            // The buffer is sized from available(), and the whole file is decoded at once with
            // Charsets.UTF_8.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            text = new String(buffer, Charsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }

        duaaTextView.setText(text);
        duaaTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        // ScrollingMovementMethod lets the TextView scroll its own content, so long text can be
        // read within the view itself.
        duaaTextView.setMovementMethod(new ScrollingMovementMethod());

        return root;
    }
}
