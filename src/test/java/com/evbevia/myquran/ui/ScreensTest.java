/*
 * Robolectric tests for the screens reached through MainActivity's navigation: the tasbih counter,
 * the dua text, the names grid, settings, the about links and the in-app update prompt. openScreen
 * builds the activity and navigates to one destination, prefs opens a named preferences file, and
 * showsText searches a view tree depth-first for a TextView with exactly the given text. Several
 * tests write settingPrefs before opening a screen, or read sebhaprefs or settingPrefs afterwards.
 * This checks both that the screens read their settings and that the settings screen writes the
 * keys they read.
 */
package com.evbevia.myquran.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.evbevia.myquran.R;
import com.evbevia.myquran.activities.MainActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Idles after navigating so the destination fragment's views exist before the test looks them
     * up.
     */
    static MainActivity openScreen(int destination) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(destination);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Depth-first search from the given view that stops at the first exact text match. It returns
     * false when no TextView in the tree matches.
     */
    static boolean showsText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void tasbihTapsCountAndPersistAndResetStoresZero() {
        // Vibration is turned off so the taps only count; the next test covers the vibration path.
        prefs("settingPrefs").edit().putBoolean("vibrationEnabled", false).commit();
        MainActivity activity = openScreen(R.id.navigation_sebha);
        View tasbih = activity.findViewById(R.id.tasbih);
        tasbih.performClick();
        tasbih.performClick();
        tasbih.performClick();
        // The counter label must match exactly, spacing included. Each tap also writes the running
        // count under sebha in sebhaprefs.
        assertEquals("العدات :  ( 3 ) ", activity.<TextView>findViewById(R.id.counter).getText().toString());
        assertEquals(3, prefs("sebhaprefs").getInt("sebha", -1));
        activity.findViewById(R.id.resetSebha).performClick();
        assertEquals(0, prefs("sebhaprefs").getInt("sebha", -1));
        // After reset, the stored count is 0 and the sebhainfo view is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sebhainfo).getVisibility());
    }

    @Test
    public void aTasbihTapVibratesWhenTheSettingIsOn() {
        // No vibration setting is written here, so the default must enable vibration for a tap to
        // vibrate.
        MainActivity activity = openScreen(R.id.navigation_sebha);
        activity.findViewById(R.id.tasbih).performClick();
        assertTrue(shadowOf((android.os.Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
    }

    @Test
    public void theDuaShowsInTheStoredFontSize() {
        prefs("settingPrefs").edit().putInt("fontSize", 33).commit();
        MainActivity activity = openScreen(R.id.navigation_du3a2);
        TextView dua = activity.findViewById(R.id.du3a2);
        assertTrue(dua.getText().toString().startsWith("اللَّهُمَّ ارْحَمْنِي بِالقُرْآنِ"));
        // The expected pixel size is 33 sp converted with the display metrics, which matches only
        // when the stored value is applied in sp.
        float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 33, activity.getResources().getDisplayMetrics());
        assertEquals(expected, dua.getTextSize(), 0.01f);
    }

    @Test
    public void theNamesGridHas99NamesAndWrapsOnlyMultiWordNames() {
        MainActivity activity = openScreen(R.id.navigation_names);
        RecyclerView grid = activity.findViewById(R.id.namesRecyclerView);
        assertEquals(99, grid.getAdapter().getItemCount());
        app.adapters.NamesAdapter adapter = (app.adapters.NamesAdapter) grid.getAdapter();
        // names is indexed from 0, so index 98 is the 99th name and index 84, a multi-word name,
        // is the 85th.
        assertEquals("الصّبور", adapter.names.get(98));
        assertEquals("ذو الجلال والإكرام", adapter.names.get(84));
        // One holder is created and bound by hand at two positions to compare maxLines: more than
        // one for the multi-word name and exactly one for the first name.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, 0);
        adapter.bindViewHolder(holder, 84);
        assertTrue(((TextView) holder.itemView.findViewById(R.id.namesView)).getMaxLines() > 1);
        adapter.bindViewHolder(holder, 0);
        assertEquals(1, ((TextView) holder.itemView.findViewById(R.id.namesView)).getMaxLines());
    }

    @Test
    public void settingsStoreTheVibrationThemeAndFontSizeThatTheScreensRead() {
        MainActivity activity = openScreen(R.id.navigation_settings);
        SwitchCompat toggle = activity.findViewById(R.id.vibrationToggle);
        // The toggle starts checked because vibration defaults to on. One click both unchecks it
        // and stores false.
        assertTrue(toggle.isChecked());
        toggle.performClick();
        assertFalse(toggle.isChecked());
        assertFalse(prefs("settingPrefs").getBoolean("vibrationEnabled", true));

        // Progress 20 is stored as a font size of 32, not as the raw progress. A newly opened dua
        // screen then shows 32 sp.
        activity.<SeekBar>findViewById(R.id.fontSizeSeekBar).setProgress(20);
        assertEquals(32, prefs("settingPrefs").getInt("fontSize", -1));
        MainActivity dua = openScreen(R.id.navigation_du3a2);
        float expected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32, dua.getResources().getDisplayMetrics());
        assertEquals(expected, dua.<TextView>findViewById(R.id.du3a2).getTextSize(), 0.01f);

        Spinner themes = activity.findViewById(R.id.themeSpinner);
        // The spinner's selection listener runs from a posted message, so the looper is idled
        // before the stored theme is read. Creating a new activity then applies night mode from
        // that theme.
        themes.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getResources().getStringArray(R.array.themes)[2], prefs("settingPrefs").getString("theme", null));
        Robolectric.buildActivity(MainActivity.class).create();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void eachAboutControlOpensItsLink() {
        MainActivity activity = openScreen(R.id.navigation_about);
        // Each of the three controls must start an ACTION_VIEW intent with an https address. The
        // started-intent queue is read once per click, so each control is checked against its own
        // intent.
        for (int id : new int[]{R.id.telegram_icon, R.id.facebook_icon, R.id.rateAppButton}) {
            activity.findViewById(id).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertTrue(intent.getData().toString().startsWith("https://"));
        }
    }

    @Test
    public void aDownloadedUpdateShowsTheInstallSnackbarOnResume() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The Play Core fake is driven to the downloaded state: an update with version code 2 is
        // offered as flexible, accepted, and its download started and completed.
        FakeAppUpdateManager fake = new FakeAppUpdateManager(activity);
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        fake.startUpdateFlowForResult(fake.getAppUpdateInfo().getResult(), AppUpdateType.FLEXIBLE, activity, 158);
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        // Replacing the activity's manager before pause and resume makes onResume query the fake,
        // which reports the finished download.
        activity.appUpdateManager = fake;
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The snackbar is attached somewhere under the decor view, so the whole window tree is
        // searched for its text.
        assertTrue(showsText(activity.getWindow().getDecorView(), "تم تنزيل التحديث"));
    }
}
