/*
 * Streams an mp3 from the server host and sends HTTP Basic credentials as a request header. The
 * prepared listener reads this class's own paused flag, so a track paused before preparation ends
 * does not start. This paused field is separate from the private one in AudioPlayer.
 */
package it.app.playnook.games.utils

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.util.Base64
import it.app.playnook.games.managers.BasicAuth
import it.app.playnook.games.managers.ServerManager
import java.io.IOException
import java.util.HashMap

/**
 * Player audio streaming
 */

class StreamingAudioPlayer : AudioPlayer() {

    // Stato del player audio
    var paused = false

    // Inizializzazione dei file audio necessari
    fun initialize(name: String, context: Context) {
        try {
            setAudioStreamType(AudioManager.STREAM_MUSIC)

            // The credentials are joined as user:password and encoded in UTF-8 before Base64.
            // NO_WRAP keeps the result on one line, because a line break inside a header value
            // would split the header.
            val bytes = "${BasicAuth.USR}:${BasicAuth.PWD}".toByteArray(Charsets.UTF_8)
            val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            val headers: MutableMap<String, String> = HashMap()
            headers["Authorization"] = "Basic $base64"

            // The name is appended to HOST with no separator, and .mp3 is always added, unlike the
            // asset path in AudioPlayer, which first checks for the extension.
            val source = "${ServerManager.HOST}$name.mp3"

            setDataSource(context, Uri.parse(source), headers)
            prepareAsync()

            // This listener replaces any earlier one. If paused became true before preparation
            // finished, the track stays prepared and silent until start is called.
            setOnPreparedListener {
                if (!paused) it.start()
            }
        }
        catch (ex: IOException) { }
    }

    // Gestione della pausa
    override fun pause() {
        super.pause()
        // AudioPlayer.pause catches and logs its own failures, so this flag is still set when the
        // underlying pause throws.
        paused = true
    }

    // Gestione della partenza
    override fun start() {
        super.start()
        paused = false
    }

    // Gestione dello stop
    override fun stop() {
        super.stop()
        paused = true
    }
}
