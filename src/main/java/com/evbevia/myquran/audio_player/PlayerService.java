/*
 * A bound service that owns the audio notification. onBind hands each client a LocalBinder, stores
 * the media session token from the bind intent and builds an AudioNotificationManager wired to
 * notificationCallback. onUnbind detaches the player from that manager's notifier.
 * NotificationCallback reads and writes the foreground flag.
 */
package com.evbevia.myquran.audio_player;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import notification.AudioNotificationManager;

public final class PlayerService extends Service {

    public final NotificationCallback notificationCallback = new NotificationCallback(this);

    public LocalBinder binder;

    public AudioNotificationManager notificationManager;

    /**
     * NotificationCallback sets this when it calls startForeground and clears it when the
     * notification is cancelled.
     */
    public boolean foreground;

    public MediaSessionCompat.Token mediaSessionToken;

    /**
     * Class used for the client Binder.
     */
    public final class LocalBinder extends Binder {
        public PlayerService getService() {
            return PlayerService.this;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        AudioNotificationManager notificationManager = this.notificationManager;
        // onBind created notificationManager, so it is set when the last client unbinds.
        notificationManager.notifier.setPlayer(null);
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        MediaSessionCompat.Token token;
        // Each call builds a new binder and a new notification manager, replacing any earlier ones
        // held in these fields.
        binder = new LocalBinder();
        if (intent != null) {
            token = intent.getParcelableExtra("media_session_token");
        } else {
            // A null intent and an intent without the media_session_token extra both leave the
            // token null.
            token = null;
        }
        mediaSessionToken = token;
        notificationManager = new AudioNotificationManager(this, token, notificationCallback);

        return binder;
    }
}
