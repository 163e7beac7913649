/*
 * Robolectric tests for finding and playing a recitation. The search tests move MainActivity to
 * the audio search fragment, fill its surah and reader fields and press search. An error on either
 * input layout comes back as text; otherwise DisplaySurahAudio starts with the surah number, name
 * and reader index. The playback test runs a local HTTP server, points the quran.audio.base system
 * property at it and binds a real PlayerService to DisplaySurahAudio by hand. It then follows the
 * media session token, the audio request, the media description and the foreground notification,
 * up to unbinding.
 */
package com.evbevia.myquran.audio;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.evbevia.myquran.R;
import com.evbevia.myquran.activities.DisplaySurahAudio;
import com.evbevia.myquran.activities.MainActivity;
import com.evbevia.myquran.audio_player.PlayerService;
import com.evbevia.myquran.ui.select_audio.SelectAudioFragment;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.handlers.SurahAudioNavigator;
import audio.LocalAudioServer;
import quran.Reciters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    static SelectAudioFragment openSearch(MainActivity activity) {
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.navigation_audio_search);
        shadowOf(Looper.getMainLooper()).idle();
        // The nav host's child manager holds the current destination as its primary navigation
        // fragment, so that child is the search fragment just navigated to.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (SelectAudioFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns the first error shown, checking the surah layout before the reader layout. It
     * returns null when neither layout has an error, which means the search passed and started an
     * activity.
     */
    static String search(MainActivity activity, SelectAudioFragment fragment, String surah, String reader) {
        fragment.surahNameAutoCompleteTextView.setText(surah);
        fragment.readerNameAutoCompleteTextView.setText(reader);
        activity.findViewById(R.id.searchAudioButton).performClick();
        for (TextInputLayout layout : new TextInputLayout[]{fragment.surahNameAutoCompleteTextViewLayout, fragment.readerNameAutoCompleteTextViewLayout}) {
            if (layout.getError() != null) {
                return layout.getError().toString();
            }
        }
        return null;
    }

    @Test
    public void theSearchReportsEachErrorAndAGoodPickStartsTheRecitation() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SelectAudioFragment fragment = openSearch(activity);
        // Reader index 3 in Reciters; the started intent carries this index as readerName.
        String reader = Reciters.reciterNames.get(3);
        // Each call isolates one failure: a surah name of a single space counts as missing rather
        // than wrong, then come an empty reader, a surah name not in the list and a reader not in
        // the list.
        assertEquals("اسم السورة مطلوب", search(activity, fragment, " ", reader));
        assertEquals("اسم القارئ مطلوب", search(activity, fragment, "يس", ""));
        assertEquals("اسم السورة غير صحيح", search(activity, fragment, "يسس", reader));
        assertEquals("اسم القارئ غير صحيح", search(activity, fragment, "يس", "قارئ"));
        // A valid surah and reader give no error and start DisplaySurahAudio with surah number 36
        // as Img_ID.
        assertNull(search(activity, fragment, "يس", reader));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DisplaySurahAudio.class.getName(), intent.getComponent().getClassName());
        assertEquals("36", intent.getStringExtra("Img_ID"));
        assertEquals("يس", intent.getStringExtra("surahName"));
        assertEquals(3, intent.getIntExtra("readerName", -1));
    }

    @Test
    public void theSuggestionsFilterByTheTypedTextAndAPickFillsTheField() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        SelectAudioFragment fragment = openSearch(activity);
        MaterialAutoCompleteTextView input = fragment.surahNameAutoCompleteTextView;
        ((android.widget.Filterable) input.getAdapter()).getFilter().filter("بقر");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, input.getAdapter().getCount());
        // A ListView sharing the input's adapter is handed to the click listener so it can look up
        // position 0, as the dropdown would.
        ListView list = new ListView(activity);
        list.setAdapter(input.getAdapter());
        input.getOnItemClickListener().onItemClick(list, null, 0, 0);
        assertEquals("البقرة", input.getText().toString());
    }

    @Test
    public void listeningFromASurahFillsTheSearchWithItsName() {
        // An intent with search_audio_action and a surahName extra makes MainActivity open the
        // audio search with that name filled in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.setAction("search_audio_action");
        intent.putExtra("surahName", "الكهف");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("الكهف", activity.<TextView>findViewById(R.id.surah_name_search_input).getText().toString());
    }

    @Test
    public void theRecitationPlaysFromTheServerWithItsSessionAndNotification() throws Exception {
        // try-with-resources closes the server. The finally block points the base property back at
        // port 9 on the loopback address, so this test's value does not carry over to later tests.
        try (LocalAudioServer server = new LocalAudioServer()) {
            System.setProperty("quran.audio.base", server.base());
            PlayerService service = Robolectric.buildService(PlayerService.class).create().get();
            // Robolectric hands this binder to any bindService call for PlayerService, so the
            // activity connects to the service created here.
            shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                    new ComponentName(RuntimeEnvironment.getApplication(), PlayerService.class), service.onBind(null));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplaySurahAudio.class);
            intent.putExtra("Img_ID", "18");
            intent.putExtra("surahName", "الكهف");
            intent.putExtra("readerName", 2);
            ActivityController<DisplaySurahAudio> controller = Robolectric.buildActivity(DisplaySurahAudio.class, intent).create();
            DisplaySurahAudio activity = controller.get();
            // The system hands the bind intent to onBind before the activity is connected.
            Intent bind = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // The bind intent carries the activity's media session token. Passing that same intent
            // to onBind stores it in the service.
            MediaSessionCompat.Token token = bind.getParcelableExtra("media_session_token");
            assertEquals(activity.mediaSession.getSessionToken(), token);
            service.onBind(bind);
            assertEquals(token, service.mediaSessionToken);
            // Start and resume come after the bind; they make the activity begin playback and
            // request the file from the server.
            controller.start().resume().visible();

            // Waits up to 100 rounds of 50 ms, about five seconds, for the player's HTTP request.
            // Each round idles the main looper so callbacks posted by the player run.
            for (int i = 0; i < 100 && server.requestedPaths.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The expected path is the reciter server URL's path followed by the surah number
            // padded to three digits, so surah 18 becomes 018.mp3.
            String reciterPath = android.net.Uri.parse(Reciters.reciterServers.get(2)).getPath();
            assertEquals(reciterPath + "018.mp3", server.requestedPaths.get(0));
            assertEquals("الكهف", activity.<TextView>findViewById(R.id.audioSurahName).getText().toString());
            assertEquals(Reciters.reciterNames.get(2), activity.<TextView>findViewById(R.id.audioReaderName).getText().toString());

            shadowOf(Looper.getMainLooper()).idle();
            // A navigator built on the activity's session is asked for the description of item 0.
            // Its title must be the surah and its subtitle the reader.
            MediaDescriptionCompat description = new SurahAudioNavigator(activity, activity.mediaSession)
                    .getMediaDescription(activity.player, 0);
            assertEquals("الكهف", description.getTitle().toString());
            assertEquals(Reciters.reciterNames.get(2), description.getSubtitle().toString());

            assertTrue(service.foreground);
            // 158 is the id the service posts its foreground notification under. android.title and
            // android.text are the notification's standard title and text extras.
            assertEquals(158, shadowOf(service).getLastForegroundNotificationId());
            Bundle extras = shadowOf(service).getLastForegroundNotification().extras;
            assertEquals("الكهف", String.valueOf(extras.getCharSequence("android.title")));
            assertEquals(Reciters.reciterNames.get(2), String.valueOf(extras.getCharSequence("android.text")));

            // Unbinding must take the service out of the foreground and make it stop itself.
            service.onUnbind(bind);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(service.foreground);
            assertTrue(shadowOf(service).isStoppedBySelf());
            controller.destroy();
        } finally {
            System.setProperty("quran.audio.base", "http://127.0.0.1:9");
        }
    }
}
