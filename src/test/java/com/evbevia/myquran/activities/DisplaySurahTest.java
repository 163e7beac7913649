/*
 * Opens DisplaySurah with intents, menu items and dialogs, then checks what the ayah list and
 * toolbar show. open starts an activity from a surah number and name. list forces a 1080×1920
 * layout so visible positions can be read, and rowText reads a row's stored text. The tests cover
 * row counts with and without the opening row, the night mode, the info dialog, the go-to-ayah
 * sheet, the next-surah item, sharing through context item 121, the listen action, saving the
 * first visible row on pause and reopening the last-read surah.
 */
package com.evbevia.myquran.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.internal.view.menu.ContextMenuBuilder;
import com.evbevia.myquran.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import adapters.AyahAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test builds its own activity. followSystemReplacesAnEarlierDarkTheme sets the process-wide
 * night mode, which may carry into the tests after it.
 */
@RunWith(RobolectricTestRunner.class)
public class DisplaySurahTest {
    /**
     * setup runs the activity up to resume, and the idle lets any posted list work finish before
     * the caller looks.
     */
    static ActivityController<DisplaySurah> open(String number, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplaySurah.class);
        intent.putExtra("Img_ID", number);
        intent.putExtra("surahName", name);
        ActivityController<DisplaySurah> controller = Robolectric.buildActivity(DisplaySurah.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * Until it is measured and laid out, the RecyclerView has no children, and
     * findFirst/LastVisibleItemPosition would report none. The idle first applies any pending
     * scroll.
     */
    static RecyclerView list(DisplaySurah activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.displaySurah);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Reads the adapter's data, not a view, so rows off screen such as 286 can still be checked.
     */
    static String rowText(DisplaySurah activity, int position) {
        AyahAdapter adapter = (AyahAdapter) list(activity).getAdapter();
        return adapter.names.get(position).text;
    }

    @Test
    public void surah2ShowsTheBismillahThen286NumberedAyahsAndItsInfo() {
        DisplaySurah activity = open("2", "البقرة").get();
        // 287 rows are 286 ayahs plus the opening row at 0, so ayah n sits at position n.
        assertEquals(287, list(activity).getAdapter().getItemCount());
        assertEquals("بِسْمِ ٱللَّهِ ٱلرَّحْمَـٰنِ ٱلرَّحِيمِ", rowText(activity, 0));
        assertTrue(rowText(activity, 1).endsWith(" (1) "));
        assertTrue(rowText(activity, 286).endsWith(" (286) "));
        String info = activity.<TextView>findViewById(R.id.toolbartext).getText().toString();
        // The info text is the failure message, so a failing check shows what the toolbar held.
        assertTrue(info, info.contains("مدنية") && info.contains("286"));
    }

    @Test
    public void alFatihahAndAtTawbahHaveNoBismillahRow() {
        // The row counts equal the ayah counts, 7 and 129, so neither surah gets an extra opening
        // row.
        assertEquals(7, list(open("1", "الفاتحه").get()).getAdapter().getItemCount());
        assertEquals(129, list(open("9", "التوبة").get()).getAdapter().getItemCount());
    }

    @Test
    public void followSystemReplacesAnEarlierDarkTheme() {
        String[] themes = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.themes);
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settingPrefs", Context.MODE_PRIVATE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplaySurah.class)
                .putExtra("Img_ID", "1").putExtra("surahName", "الفاتحه");
        // The mode is chosen in onCreate, before the layout is inflated.
        settings.edit().putString("theme", themes[2]).commit();
        // create alone is enough because the mode is chosen in onCreate. The default night mode is
        // shared by the whole process, so the second activity checks that it overwrites the first.
        Robolectric.buildActivity(DisplaySurah.class, intent).create();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        settings.edit().putString("theme", themes[0]).commit();
        Robolectric.buildActivity(DisplaySurah.class, intent).create();
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void theInfoDialogListsJuz2And3() {
        DisplaySurah activity = open("2", "البقرة").get();
        // A RoboMenuItem carrying only an id calls the handler directly, with no menu inflated.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.aboutMenuItem));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        // 142 and 253 are the ayahs where juz 2 and 3 start inside this surah.
        assertTrue(message, message.contains("الجزء : 2 ، عند الآية : 142"));
        assertTrue(message, message.contains("الجزء : 3 ، عند الآية : 253"));
    }

    @Test
    public void goToAyahRejectsEmptyAndOutOfRangeEntriesAndScrollsToAGoodOne() {
        DisplaySurah activity = open("2", "البقرة").get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.goToAyahMenuItem));
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextInputEditText input = sheet.findViewById(R.id.go_to_ayah_input);
        TextInputLayout layout = sheet.findViewById(R.id.go_to_ayah_input_layout);
        // An empty field gives the first error. "0", "300" (past 286) and "a1" (not a number) each
        // give the second.
        sheet.findViewById(R.id.go_to_ayah_button).performClick();
        assertEquals("ادخل رقم الآية من فضلك", layout.getError().toString());
        for (String wrong : new String[]{"0", "300", "a1"}) {
            input.setText(wrong);
            sheet.findViewById(R.id.go_to_ayah_button).performClick();
            assertEquals("ادخل رقم آية صحيح", layout.getError().toString());
        }
        input.setText("200");
        sheet.findViewById(R.id.go_to_ayah_button).performClick();
        LinearLayoutManager rows = (LinearLayoutManager) list(activity).getLayoutManager();
        // 200 must fall inside the visible window, and a first position above 0 shows the list
        // really left the top.
        assertTrue(rows.findFirstVisibleItemPosition() <= 200 && 200 <= rows.findLastVisibleItemPosition());
        assertTrue(rows.findFirstVisibleItemPosition() > 0);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void theKeyboardDoneActionGoesToTheAyahToo() {
        DisplaySurah activity = open("2", "البقرة").get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.goToAyahMenuItem));
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextInputEditText input = sheet.findViewById(R.id.go_to_ayah_input);
        input.setText("286");
        // 6 is the done editor action, which must act like the button.
        input.onEditorAction(6);
        // Ayah 286 is the last row, so scrolling to it leaves it as the last visible row.
        assertEquals(286, ((LinearLayoutManager) list(activity).getLayoutManager()).findLastVisibleItemPosition());
        assertFalse(sheet.isShowing());
    }

    @Test
    public void nextSurahFrom113Loads114AndHidesTheItem() {
        DisplaySurah activity = open("113", "الفلق").get();
        Menu menu = activity.<Toolbar>findViewById(R.id.displaysurahToolbar).getMenu();
        // 113 still has a next surah, so the item shows. After the move to 114 there is none and
        // it hides.
        assertTrue(menu.findItem(R.id.nextSurahMenuItem).isVisible());
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.nextSurahMenuItem));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("الناس", activity.<CollapsingToolbarLayout>findViewById(R.id.collapsingLayout).getTitle().toString());
        // 7 rows are the surah's 6 ayahs plus the opening row.
        assertEquals(7, list(activity).getAdapter().getItemCount());
        assertFalse(menu.findItem(R.id.nextSurahMenuItem).isVisible());
    }

    @Test
    public void contextItem121SharesTheAyahWithTheSurahName() {
        DisplaySurah activity = open("112", "الإخلاص").get();
        RecyclerView list = list(activity);
        // Builds the same menu a long press would. Position 1 is the first ayah, because row 0 is
        // the opening row.
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        list.findViewHolderForAdapterPosition(1).itemView.createContextMenu(menu);
        // Runs item 121's click listener. The share is wrapped in a chooser whose EXTRA_INTENT
        // holds the SEND intent.
        menu.performIdentifierAction(121, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text is the row's text, then the surah name in braces with a space on each
        // side.
        assertEquals(rowText(activity, 1) + " { الإخلاص } ", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void listenOpensTheAudioSearchWithTheSurahName() {
        DisplaySurah activity = open("36", "يس").get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.listenMenuItem));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("search_audio_action", intent.getAction());
        assertEquals("يس", intent.getStringExtra("surahName"));
        // The listen action hands the surah name to MainActivity's audio search and closes this
        // screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pausingStoresTheFirstVisibleRow() {
        ActivityController<DisplaySurah> controller = open("2", "البقرة");
        RecyclerView list = list(controller.get());
        // The scroll takes effect at the next layout, which list performs.
        list.scrollToPosition(40);
        int first = ((LinearLayoutManager) list(controller.get()).getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(first > 0);
        controller.pause();
        // The -1 default makes the check fail if pausing stored nothing under "ayah".
        assertEquals(first, RuntimeEnvironment.getApplication().getSharedPreferences("surahs", Context.MODE_PRIVATE).getInt("ayah", -1));
    }

    @Test
    public void theLastReadActionReopensTheStoredSurah() {
        // commit writes at once, so the values are already stored when the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("surahs", Context.MODE_PRIVATE).edit()
                .putString("name", "الملك").putString("number", "67").putInt("ayah", 0).commit();
        Intent intent = new Intent("LastReadAction");
        intent.setClass(RuntimeEnvironment.getApplication(), DisplaySurah.class);
        DisplaySurah activity = Robolectric.buildActivity(DisplaySurah.class, intent).setup().get();
        // The intent carries no extras, yet the list holds Al-Mulk's 30 ayahs plus the opening
        // row, so the surah came from the stored preferences.
        assertEquals(31, list(activity).getAdapter().getItemCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
