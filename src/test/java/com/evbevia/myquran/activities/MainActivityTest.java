/*
 * Robolectric tests that run MainActivity through its real lifecycle and check what is shown and
 * which activity a tap starts. The static helpers do the setup work: one builds the activity and
 * drains the main looper, one finds the navigation controller, one lays out a RecyclerView so its
 * rows exist, and one returns the application context for shared preferences. Tests that depend on
 * stored state write the "settingPrefs" or "surahs" preferences before building the activity,
 * because the activity reads them while it starts. Each started activity is taken from the
 * shadow's queue of started intents and checked by component, action and extras.
 */
package com.evbevia.myquran.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.evbevia.myquran.R;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Builds MainActivity through create, start and resume, then runs the queued main-looper
     * tasks. This attaches the navigation and fragments posted during setup before any test looks
     * for their views.
     */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    static View row(MainActivity activity, int recyclerId, int position) {
        RecyclerView list = activity.findViewById(recyclerId);
        // A RecyclerView binds view holders only after a measure and layout pass. Without the
        // fixed 1080 by 4000 frame, findViewHolderForAdapterPosition returns null and the itemView
        // access throws. The requested position must also fall inside the laid-out area.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void startsWithTheDrawerAndTheSurahList() {
        MainActivity activity = start();
        assertNotNull(activity.<DrawerLayout>findViewById(R.id.drawer_layout));
        RecyclerView list = activity.findViewById(R.id.quran_recycler);
        // There are 114 rows, one per surah, and row 0 is checked for its name text.
        assertEquals(114, list.getAdapter().getItemCount());
        assertEquals("الفاتحه", ((TextView) row(activity, R.id.quran_recycler, 0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void aDrawerItemOpensItsDestination() {
        MainActivity activity = start();
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // performIdentifierAction fires the drawer's menu item the way a tap does. Idling the
        // looper lets the navigation listener finish before the current destination is read.
        drawer.getMenu().performIdentifierAction(R.id.navigation_sebha, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.navigation_sebha, nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void theStoredThemePicksTheNightMode() {
        // Index 2 of the themes array is the entry the activity maps to night mode. commit writes
        // synchronously, so the value is stored before the activity reads it.
        String dark = context().getResources().getStringArray(R.array.themes)[2];
        context().getSharedPreferences("settingPrefs", Context.MODE_PRIVATE).edit().putString("theme", dark).commit();
        // The mode is chosen in onCreate, before the layout is inflated.
        Robolectric.buildActivity(MainActivity.class).create();
        // AppCompatDelegate's default night mode is static, so it can be read after create alone,
        // without a full setup.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void lastReadingOpensTheStoredSurahAndRow() {
        // Stores the last-read surah as a name, a number held as a string, and an ayah index. The
        // last-reading action copies these into the extras surahName, Img_ID and ayah.
        context().getSharedPreferences("surahs", Context.MODE_PRIVATE).edit()
                .putString("name", "يس").putString("number", "36").putInt("ayah", 12).commit();
        MainActivity activity = start();
        // Calls the options handler directly with a fake menu item carrying the lastReading id, as
        // a toolbar tap would.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.lastReading));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplaySurah.class.getName(), intent.getComponent().getClassName());
        assertEquals("36", intent.getStringExtra("Img_ID"));
        assertEquals("يس", intent.getStringExtra("surahName"));
        // The default of -1 makes a missing ayah extra fail the assertion instead of matching a
        // stored zero.
        assertEquals(12, intent.getIntExtra("ayah", -1));
    }

    @Test
    public void aSurahRowOpensThatSurah() {
        MainActivity activity = start();
        // Adapter position 1 is the second surah, so Img_ID carries the 1-based number "2".
        row(activity, R.id.quran_recycler, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplaySurah.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("Img_ID"));
        assertEquals("البقرة", intent.getStringExtra("surahName"));
    }

    @Test
    public void theLastOpenedRowOpensTheStoredSurah() {
        context().getSharedPreferences("surahs", Context.MODE_PRIVATE).edit()
                .putString("name", "الكهف").putString("number", "18").putInt("ayah", 7).commit();
        MainActivity activity = start();
        // Navigates straight to the last-opened destination. Its fragment reads the same "surahs"
        // preferences to fill lastname and to build the intent when lastSoura is tapped.
        nav(activity).navigate(R.id.navigation_lastOpened);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("الكهف", activity.<TextView>findViewById(R.id.lastname).getText().toString());
        activity.findViewById(R.id.lastSoura).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("18", intent.getStringExtra("Img_ID"));
        assertEquals("الكهف", intent.getStringExtra("surahName"));
        assertEquals(7, intent.getIntExtra("ayah", -1));
    }

    @Test
    public void juzTilesOpenWhereTheirPartStarts() {
        MainActivity activity = start();
        nav(activity).navigate(R.id.navigation_agzaa);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the second juz. Its intent carries the AgzaaAction action and points at
        // surah 2, ayah 142, where that part begins.
        row(activity, R.id.agzaa_recycler, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("AgzaaAction", intent.getAction());
        assertEquals("2", intent.getStringExtra("Img_ID"));
        assertEquals("البقرة", intent.getStringExtra("surahName"));
        assertEquals(142, intent.getIntExtra("ayah", -1));
        // part 26 opens at the first ayah of al-Ahqaf
        row(activity, R.id.agzaa_recycler, 25).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("46", intent.getStringExtra("Img_ID"));
        assertEquals(1, intent.getIntExtra("ayah", -1));
    }
}
