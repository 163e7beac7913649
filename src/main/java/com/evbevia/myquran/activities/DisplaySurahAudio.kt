/*
 * Reads the surah number, name and reciter index from the intent, then builds an ExoPlayer for
 * that reciter's file and starts it. It wires the player to the on-screen PlayerControlView, to a
 * MediaSessionCompat through MediaSessionConnector, and to the bound PlayerService's notification.
 * The session token travels to the service in the bind intent. The player reaches the service's
 * notifier only when the connection callback fires. onDestroy unbinds the service, detaches the
 * connector, releases the session and releases the player, in that order.
 */
package com.evbevia.myquran.activities

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.handlers.SurahAudioNavigator
import com.evbevia.myquran.R
import com.evbevia.myquran.audio_player.PlayerService
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerControlView
import quran.Reciters

/**
 * Plays the recitation of one surah (extra Img_ID) by one reciter (extra readerName, an index
 * into Reciters) with a media session and the player service's notification.
 */
class DisplaySurahAudio : AppCompatActivity() {
    lateinit var mediaMetadata: MediaMetadataCompat
    lateinit var player: ExoPlayer
    lateinit var mediaSession: MediaSessionCompat
    private lateinit var connector: MediaSessionConnector
    /**
     * Null until the service binds, and null again after it disconnects.
     */
    var playerService: PlayerService? = null

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // Assumes an in-process LocalBinder. The player already exists here, because binding
            // starts only at the end of onCreate.
            playerService = (binder as PlayerService.LocalBinder).service
            playerService!!.notificationManager.notifier.setPlayer(player)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            playerService = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_display_surah_audio)
        // A missing surah number falls back to "1" and a missing reader to index 0, so the URL and
        // labels always get a value.
        val surahNumber = intent.getStringExtra("Img_ID") ?: "1"
        val surahName = intent.getStringExtra("surahName")
        val readerIndex = intent.getIntExtra("readerName", 0)
        val readerName = Reciters.reciterNames[readerIndex]
        title = surahName
        findViewById<TextView>(R.id.audioSurahName).text = surahName
        findViewById<TextView>(R.id.audioReaderName).text = readerName

        player = ExoPlayer.Builder(this).build()
        player.setMediaItem(
            MediaItem.Builder().setUri(audioUrl(readerIndex, surahNumber))
                .setMediaMetadata(MediaMetadata.Builder().setTitle(surahName).setArtist(readerName).build())
                .build()
        )
        player.prepare()
        // Playback starts on its own once the item has buffered.
        player.playWhenReady = true
        findViewById<PlayerControlView>(R.id.playerControlView).player = player

        mediaMetadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, surahName)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, readerName)
            .build()
        mediaSession = MediaSessionCompat(this, "DisplaySurahAudio")
        mediaSession.setMetadata(mediaMetadata)
        mediaSession.isActive = true
        connector = MediaSessionConnector(mediaSession)
        connector.setQueueNavigator(SurahAudioNavigator(this, mediaSession))
        // From here on, the connector mirrors the player's state into the session and passes the
        // session's transport commands to the player.
        connector.setPlayer(player)

        val serviceIntent = Intent(this, PlayerService::class.java)
        serviceIntent.putExtra("media_session_token", mediaSession.sessionToken)
        // BIND_AUTO_CREATE starts the service if it isn't running. The matching unbindService in
        // onDestroy releases it.
        bindService(serviceIntent, connection, BIND_AUTO_CREATE)
    }

    override fun onDestroy() {
        unbindService(connection)
        // The player is detached from the connector before the session and the player are
        // released, so the connector doesn't go on using either of them.
        connector.setPlayer(null)
        mediaSession.release()
        player.release()
        super.onDestroy()
    }

    companion object {
        /**
         * The reciter's server holds one file a surah, named by its three-digit number. The
         * system property "quran.audio.base" replaces the server's scheme and host.
         */
        fun audioUrl(readerIndex: Int, surahNumber: String): String {
            var server = Reciters.reciterServers[readerIndex]
            val base = System.getProperty("quran.audio.base")
            if (base != null) {
                server = base + Uri.parse(server).path
            }
            // Pads short numbers only: "7" becomes "007.mp3" and "114" stays "114.mp3".
            return server + surahNumber.padStart(3, '0') + ".mp3"
        }
    }
}
