/*
 * Handles clicks on the about-screen icons, where kind picks the action. Only kind 1 acts: it
 * opens a fixed link through the fragment, which must be an AboutApp or the cast throws.
 */
package clicks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evbevia.myquran.ui.about.AboutApp;

/**
 * The icons of the about screen; kind 1 is the telegram icon.
 */
public final class IconClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public IconClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ((AboutApp) fragment).openUrl("https://telegram.example/app-developer");
        }
    }
}
