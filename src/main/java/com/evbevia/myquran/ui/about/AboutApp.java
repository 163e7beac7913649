/*
 * Fragment for the about screen. It inflates fragment_about, looks up two icons and a rate button,
 * and attaches a click listener to each, passing the fragment itself so the listener can act
 * through it. openUrl turns a URL string into an ACTION_VIEW intent and starts it from this
 * fragment.
 */
package com.evbevia.myquran.ui.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import clicks.IconClickListener;

import com.google.android.material.button.MaterialButton;
import com.evbevia.myquran.R;

import de.hdodenhof.circleimageview.CircleImageView;

import listeners.OptionClickListener;
import listeners.PlayAudioClickListener;

public final class AboutApp extends Fragment {

    public CircleImageView telegramIcon;
    public CircleImageView facebookIcon;
    public MaterialButton rateAppButton;
    /**
     * startActivity throws ActivityNotFoundException when no installed app handles the URI, and it
     * requires the fragment to be attached to an activity.
     */
    public final void openUrl(String url) {
        Uri pageUrl = Uri.parse(url);
        Intent openLinkIntent = new Intent(Intent.ACTION_VIEW, pageUrl);
        startActivity(openLinkIntent);
    }
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(
                R.layout.fragment_about, container, false);

        telegramIcon = root.findViewById(R.id.telegram_icon);

        facebookIcon = root.findViewById(R.id.facebook_icon);

        rateAppButton = root.findViewById(R.id.rateAppButton);

        // findViewById returns null if an id is missing from fragment_about, and this
        // setOnClickListener call would then throw NullPointerException.
        telegramIcon.setOnClickListener(new IconClickListener(this, 1));

        facebookIcon.setOnClickListener(new PlayAudioClickListener(this , 0));

        rateAppButton.setOnClickListener(new OptionClickListener(this , 0));

        return root;
    }
}
