package it.app.playnook.games.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

/**
 * Player audio generico con delegato di avanzamento
 */

open class AudioPlayer : MediaPlayer() {

    // Stato del player audio e nome del file audio
    private var paused = false
    private var stop = true
    private var filename = ""
    var mDelegate: ProgressDelegate? = null

    // Gestione scheduler per le notifiche di progresso
    private var elapsedMs = 0

    // Flusso di log
    var log = false

    // Inizializzazione dei file audio necessari
    fun initialize(name: String, context: Context, asset: Boolean = false) {
        try {
            // Inizializzazione del player audio nel contesto dell'app
            setAudioStreamType(AudioManager.STREAM_MUSIC)

            // Assegno il filename compreso di estensione
            filename = if (name.endsWith(".mp3")) name else "$name.mp3"

            // File letti dagli asset oppure dalla cache
            if (asset) {
                // Only the asset's offset and length inside the package are passed on, so the
                // descriptor is closed right after setDataSource.
                context.assets.openFd(filename).apply {
                    setDataSource(fileDescriptor, startOffset, length)
                    close()
                }
            }
            else setDataSource(File(context.cacheDir, filename).absolutePath)

            // Notifica completamento
            setOnCompletionListener {
                // Completion fires onComplete only while playback was running, not after stop() or
                // pause(). Setting stop first also ends the progress loop before the callback
                // runs.
                if (!stop) mDelegate?.let {
                    stop = true
                    it.onComplete()
                }
                stop = true
                // The player is released on every completion, so it cannot be started again
                // afterwards.
                release()
            }
        }
        catch (ex: Exception) { }
    }

    // Avvio del player audio
    override fun start() {

        // After a pause, playback resumes directly. Otherwise the player is prepared
        // asynchronously and started from the prepared listener. Resumed playback is running
        // again, so its completion reaches the delegate.
        if (paused) { stop = false; super.start() }
        else {

            // Gestione partenza player
            setOnPreparedListener {
                stop = false
                schedule {
                    var progress = 0
                    try {
                        if (mDelegate == null || duration <= 0) return@schedule
                        // elapsedMs counts milliseconds in steps of 100, so 1500 ms of a 3000 ms
                        // track gives 50.
                        progress = elapsedMs * 100 / duration
                    }
                    catch (ex: Exception) {
                        ex.printStackTrace()
                        return@schedule
                    }
                    try { mDelegate?.onProgress(progress) }
                    catch (ex: Exception) { }
                }
                // The listener is cleared so that a later prepare does not start a second progress
                // loop.
                setOnPreparedListener(null)
                super.start()
            }

            // Avvio del player audio
            if (filename.isNotEmpty()) {
                try { prepareAsync() }
                catch (ex: Exception) { ex.printStackTrace() }
            }
        }
    }

    // Gestione partenza player con flag log
    fun start(log: Boolean = false) {
        this.log = log
        start()
    }

    // Gestione della pausa
    override fun pause() {
        try {
            super.pause()
            paused = true
            stop = true
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Gestione dello stop
    override fun stop() {
        try {
            stop = true
            super.stop()
        }
        catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Schedulatore delle notifiche di progresso
    private fun schedule(delegate: () -> Unit) {
        // Each tick runs in a background coroutine after 100 ms, so onProgress is not called on
        // the main thread. The loop repeats only while stop is false.
        GlobalScope.launch {
            delay(100)
            elapsedMs += 100
            delegate()
            if (!stop) schedule(delegate)
        }
    }

    // Protocollo delegato del processo di avanzamento
    interface ProgressDelegate {
        fun onProgress(percent: Int)
        fun onComplete()
    }

    // Elenco dei files FX
    companion object {
        const val SPLASH = "SoundFX/splash_audio.mp3"
        const val DICE = "SoundFX/dice_audio.mp3"
    }
}
