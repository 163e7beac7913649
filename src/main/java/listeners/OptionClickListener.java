/*
 * Click handler shared by two screens and chosen by kind. A kind of 0 treats the fragment as
 * AboutApp and opens a fixed store URL. Any other value treats it as SettingsFragment, flips its
 * vibration flag, shows the new state on the switch and saves it under vibrationEnabled in
 * SharedPreferences.
 */
package listeners;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.evbevia.myquran.ui.about.AboutApp;
import com.evbevia.myquran.ui.settings.SettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    // 0: store link on the about screen, otherwise the vibration toggle in settings
    public final int kind;
    public final Fragment fragment;


    public OptionClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // If kind and the fragment type do not match, this cast throws ClassCastException.
                AboutApp aboutApp = (AboutApp) fragment;
                Intrinsics.checkNotNullParameter(aboutApp, "this$0");
                aboutApp.openUrl("https://play.google.com/store/apps/details?id=com.evbevia.myquran");
                return;
            }

            default: {

                SettingsFragment settingsFragment = (SettingsFragment) fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // XOR with true inverts the flag, so each click toggles it.
                settingsFragment.vibrationEnabled = (settingsFragment.vibrationEnabled ^ true);

                SwitchCompat switchCompat = settingsFragment.vibrationToggle;
                // Throws if the settings view has not been bound yet.
                Intrinsics.checkNotNull(switchCompat);
                switchCompat.setChecked(settingsFragment.vibrationEnabled);

                SharedPreferences.Editor editor = settingsFragment.prefsEditor;
                Intrinsics.checkNotNull(editor);
                editor.putBoolean("vibrationEnabled", settingsFragment.vibrationEnabled);

                editor = settingsFragment.prefsEditor;
                Intrinsics.checkNotNull(editor);
                // Without apply, the putBoolean stays in the editor and is never written; apply
                // commits it in the background.
                editor.apply();


                return;
            }
        }
    }
}
