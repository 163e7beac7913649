/*
 * Supplies the media session's queue descriptions for ExoPlayer. Every window index gets the same
 * description: the title and subtitle from the activity's current mediaMetadata, plus an icon from
 * an app drawable resource.
 */
package app.handlers;

import android.net.Uri;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.evbevia.myquran.activities.DisplaySurahAudio;

import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;

public final class SurahAudioNavigator extends TimelineQueueNavigator {
    public final DisplaySurahAudio audio;

    public SurahAudioNavigator(DisplaySurahAudio audio, MediaSessionCompat mediaSessionCompat) {
        super(mediaSessionCompat);
        this.audio = audio;
    }

    @Override
    public final void onSkipToNext(Player player) {
    }

    @Override
    public final MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
        // mediaMetadata is read on every call, so a change in the activity shows up on the next
        // request; it must be non-null.
        MediaMetadataCompat mediaMetadataCompat = this.audio.mediaMetadata;
        // These keys are the values of MediaMetadataCompat's display title and display subtitle
        // constants; a missing key yields null.
        String title = mediaMetadataCompat.getString("android.media.metadata.DISPLAY_TITLE");
        MediaMetadataCompat mediaMetadataCompat2 = this.audio.mediaMetadata;
        String subtitle = mediaMetadataCompat2.getString("android.media.metadata.DISPLAY_SUBTITLE");
        Uri iconUri = Uri.parse("android.resource://com.evbevia.myquran/drawable/quran_mp3");
        return new MediaDescriptionCompat.Builder().setTitle(title).setSubtitle(subtitle).setIconUri(iconUri).build();
    }
}
