/*
 * Wraps ExoPlayer's PlayerNotificationManager for the recitation, with fixed id 158, its channel
 * and small icon. Whoever creates it passes a listener that hears when the notification is posted
 * or cancelled. A player is attached later through notifier.setPlayer, as DisplaySurahAudio does
 * once the service connects.
 */
package notification;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import com.evbevia.myquran.R;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/**
 * The media notification of the recitation player, on the channel "Audio_channel".
 */
public final class AudioNotificationManager {
    public static final int NOTIFICATION_ID = 158;
    public final PlayerNotificationManager notifier;

    public AudioNotificationManager(Context context, MediaSessionCompat.Token token,
                                    PlayerNotificationManager.NotificationListener listener) {
        notifier = new PlayerNotificationManager.Builder(context, NOTIFICATION_ID, "Audio_channel")
                .setSmallIconResourceId(R.drawable.quran_mp3)
                .setNotificationListener(listener)
                .build();
        // A null token is allowed, and the notification then isn't linked to any media session.
        if (token != null) {
            notifier.setMediaSessionToken(token);
        }
    }
}
