package it.app.playnook.games.managers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import it.app.playnook.games.objects.Episode
import it.app.playnook.games.utils.PlayNookApplication
import it.app.playnook.games.utils.deleteDirectory
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread

/**
 * Client of the content server. Every request goes through OkHttp with the BasicAuth interceptor,
 * off the main thread. Paths are relative to HOST (the system property "playnook.server", else the
 * production host):
 *   <lang>/settings.json               settings for a language, stored as cacheDir/settings.json
 *   <episode>/<lang>/<episode>.json    an episode, stored as cacheDir/<episode>/<episode>.json
 *   <episode>/<lang>/<type>/<file>     an episode's media, stored under the same path in cacheDir
 *                                      (DataManager.getFilename; audio names end in .mp3)
 *   <name>                             images and season audio named in the settings and episodes
 *                                      (a full url is used as is)
 */
class ServerManager(private val app: PlayNookApplication) {

    companion object {
        val HOST: String
            get() = System.getProperty("playnook.server", "https://services.example/PROD/")!!
    }

    private val client = OkHttpClient.Builder().addInterceptor(BasicAuth()).build()
    private val main = Handler(Looper.getMainLooper())

    private fun get(name: String): ByteArray {
        val url = if (name.startsWith("http://") || name.startsWith("https://")) name else HOST + name
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("${response.code()} $url")
            return response.body()!!.bytes()
        }
    }

    private fun save(name: String, file: File) {
        val data = get(name)
        file.parentFile?.mkdirs()
        file.writeBytes(data)
    }

    fun downloadSettings(delegate: (Boolean) -> Unit) {
        thread {
            val datas = app.datas
            val ok = try {
                val lang = datas.language
                save("$lang/settings.json", File(app.cacheDir, "settings.json"))
                datas.loadSettings()
                for (ep in datas.getEpisodesID()) {
                    save("$ep/$lang/$ep.json", File(File(app.cacheDir, ep), "$ep.json"))
                }
                datas.loadEpisodes()
                app.buy.initPurchase(datas.getProductsForEpisodes())
                true
            } catch (e: Exception) {
                e.printStackTrace()
                // What is there is used: the cached or bundled settings and the cached episodes.
                datas.loadSettings()
                datas.loadEpisodes()
                false
            }
            delegate(ok)
        }
    }

    fun downloadEpisodeMedias(episode: Episode, delegate: DownloadProgressDelegate) {
        val datas = app.datas
        thread {
            val files = ArrayList<String>()
            fun add(type: String, name: String?) {
                if (name.isNullOrEmpty()) return
                val mp3 = type != "images" && !name.endsWith(".mp3")
                files.add(datas.getFilename(episode, type, name) + if (mp3) ".mp3" else "")
            }
            var dice = 0
            for (chapter in episode.chapters.values) {
                add("background", chapter.backgroundMusic)
                for (page in chapter.pages) {
                    add("audio", page.audioFile)
                    add("images", page.imageFile)
                }
                chapter.next?.choices?.forEach { add("audio", it.audioFile) }
                if (chapter.next?.type == "roll") dice = maxOf(dice, chapter.next!!.dice)
            }
            episode.actors?.forEach { add("images", it.picture) }
            for (n in 1..dice) add("roll", "roll-" + String.format("%03d", n))

            val list = files.distinct()
            try {
                list.forEachIndexed { i, name ->
                    save(name, File(app.cacheDir, name))
                    delegate.onProgress((i + 1) * 100 / list.size)
                }
                // checkMedias looks for this folder, also for an episode without media.
                File(app.cacheDir, episode.id + "/" + episode.lang).mkdirs()
                delegate.onComplete(true)
            } catch (e: Exception) {
                e.printStackTrace()
                // Without the folder, checkMedias asks for the download again.
                deleteDirectory(File(app.cacheDir, episode.id + "/" + episode.lang))
                delegate.onComplete(false)
            }
        }
    }

    fun downloadImage(name: String, view: ImageView) {
        loadImage(name, view, false)
    }

    fun downloadBlurryImage(name: String, view: ImageView) {
        loadImage(name, view, true)
    }

    private fun loadImage(name: String, view: ImageView, blur: Boolean) {
        thread {
            try {
                val data = get(name)
                var bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)!!
                if (blur) {
                    // Shrunk to a sixteenth and scaled back up with filtering: a soft blur.
                    val small = Bitmap.createScaledBitmap(
                        bitmap, maxOf(1, bitmap.width / 16), maxOf(1, bitmap.height / 16), true
                    )
                    bitmap = Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
                }
                main.post { view.setImageBitmap(bitmap) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
