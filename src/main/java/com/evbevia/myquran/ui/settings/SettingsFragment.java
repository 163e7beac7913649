/*
 * Seeds the theme spinner, font-size seek bar and vibration switch from settingPrefs. Spinner and
 * seek bar changes are written back at once with apply, through the single editor kept in
 * prefsEditor. The font size sits on the seek bar shifted down by MIN_FONT_SIZE. The switch is
 * handled by an OptionClickListener built with this fragment and kind 1, so vibrationEnabled,
 * vibrationToggle and prefsEditor are all set before it is attached.
 */
package com.evbevia.myquran.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.evbevia.myquran.R;

import java.util.Arrays;

import listeners.OptionClickListener;

/**
 * The settings that the other screens read from "settingPrefs": theme, fontSize and
 * vibrationEnabled.
 */
public final class SettingsFragment extends Fragment {
    public static final int MIN_FONT_SIZE = 12;
    public boolean vibrationEnabled;
    public SwitchCompat vibrationToggle;
    /**
     * One editor serves every control, and each apply writes the values put since the last apply.
     */
    public SharedPreferences.Editor prefsEditor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        SharedPreferences prefs = requireActivity().getSharedPreferences("settingPrefs", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        Spinner themeSpinner = root.findViewById(R.id.themeSpinner);
        String[] themes = getResources().getStringArray(R.array.themes);
        // A stored name missing from the array gives indexOf -1, which max turns into 0, the first
        // theme.
        themeSpinner.setSelection(Math.max(0, Arrays.asList(themes).indexOf(prefs.getString("theme", themes[0]))));
        themeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Assumes the spinner lists its entries in the same order as R.array.themes.
                prefsEditor.putString("theme", themes[position]).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        TextView fontSizeLabel = root.findViewById(R.id.fontSizeLabel);
        SeekBar fontSizeSeekBar = root.findViewById(R.id.fontSizeSeekBar);
        // Falls back to 28 when nothing is stored, which sets the bar's progress to 16.
        int fontSize = prefs.getInt("fontSize", 28);
        fontSizeLabel.setText(getString(R.string.font_size) + " : " + fontSize);
        fontSizeSeekBar.setProgress(fontSize - MIN_FONT_SIZE);
        // Attached only after setProgress above, so opening the screen stores nothing.
        fontSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Reverses the offset: progress 0 means size 12, and progress 16 means 28.
                int size = progress + MIN_FONT_SIZE;
                fontSizeLabel.setText(getString(R.string.font_size) + " : " + size);
                // Writes on every step of a drag, not only when the drag ends.
                prefsEditor.putInt("fontSize", size).apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // Vibration counts as on until the user turns it off.
        vibrationEnabled = prefs.getBoolean("vibrationEnabled", true);
        vibrationToggle = root.findViewById(R.id.vibrationToggle);
        vibrationToggle.setChecked(vibrationEnabled);
        vibrationToggle.setOnClickListener(new OptionClickListener(this, 1));
        return root;
    }
}
