package app.handlers;

import android.net.Uri;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.evbevia.myquran.activities.DisplaySurahAudio;

import playback.PlayerControl;

import session.QueueNavigatorBase;

/**
 * Builds the media session queue description from the activity's current metadata, not from the
 * player.
 */
public final class SurahAudioNavigator extends QueueNavigatorBase {
    public final DisplaySurahAudio audio;

    public SurahAudioNavigator(DisplaySurahAudio audio, MediaSessionCompat mediaSessionCompat) {
        super(mediaSessionCompat);
        this.audio = audio;
    }

    @Override
    public final void onPlayerEvent(PlayerControl player) {
    }

    @Override
    public final MediaDescriptionCompat createDescription(PlayerControl player) {
        MediaMetadataCompat mediaMetadataCompat = this.audio.mediaMetadata;
        String title = mediaMetadataCompat.e("android.media.metadata.DISPLAY_TITLE");
        MediaMetadataCompat mediaMetadataCompat2 = this.audio.mediaMetadata;
        String subtitle = mediaMetadataCompat2.e("android.media.metadata.DISPLAY_SUBTITLE");
        // The icon is a bundled drawable addressed by package name. Renaming the package or the
        // drawable breaks this URI.
        Uri iconUri = Uri.parse("android.resource://com.evbevia.myquran/drawable/quran_mp3");
        // Only the title, subtitle and icon are set. The media id and the other fields are null.
        return new MediaDescriptionCompat(null, title, subtitle, null, null, iconUri, null, null);
    }
}
