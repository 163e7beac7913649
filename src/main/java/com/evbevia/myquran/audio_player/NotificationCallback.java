/*
 * Ties the player notification to the service lifecycle. When an ongoing notification is posted,
 * it starts PlayerService as a started service and promotes it to the foreground. When the
 * notification is cancelled, it demotes and stops the service. The service's public foreground
 * flag is shared state that limits promotion to once per ongoing period.
 */
package com.evbevia.myquran.audio_player;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

public final class NotificationCallback implements PlayerNotificationManager.NotificationListener {
    public final PlayerService service;

    // Promotes the service to the foreground once an ongoing notification is posted.
    @Override
    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        if (ongoing) {
            // Posts that are not ongoing, and repeat posts while already in the foreground, change
            // nothing, so startForeground runs only once until a cancellation clears the flag.
            if (!service.foreground) {
                Context applicationContext = service.getApplicationContext();
                Intent intent = new Intent(service.getApplicationContext(), PlayerService.class);
                if (Build.VERSION.SDK_INT >= 26) {
                    // On API 26 and later, a service started this way must call startForeground
                    // soon afterwards, which the block below does.
                    ContextCompat.startForegroundService(applicationContext, intent);
                } else {
                    applicationContext.startService(intent);
                }

                if (Build.VERSION.SDK_INT >= 29) {
                    // 2 is the media playback foreground service type
                    service.startForeground(notificationId, notification, 2);
                } else {
                    service.startForeground(notificationId, notification);
                }
                service.foreground = true;
            }
        }
    }

    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        // Passing true also removes the notification. Clearing the flag lets the next ongoing post
        // promote the service again, and stopSelf ends the started state begun in
        // onNotificationPosted.
        service.stopForeground(true);
        service.foreground = false;
        service.stopSelf();
    }

    public NotificationCallback(PlayerService service) {
        this.service = service;
    }
}
