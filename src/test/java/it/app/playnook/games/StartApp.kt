package it.app.playnook.games

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import it.app.playnook.games.activities.MainActivity
import it.app.playnook.games.activities.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.ContentServer
import stubs.PlayFabServer

/**
 * The host of the README's start command, not a test: it starts the stand-in servers, points the
 * app's settings at them, launches SplashActivity as the launcher does, runs it until MainActivity
 * shows the home tab, prints the texts on screen and writes target/start.png. Left out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class StartApp {

    @Test
    fun start() {
        val content = ContentServer().start()
        val playFab = PlayFabServer().also { it.start() }
        System.setProperty("playnook.server", content.url)
        System.setProperty("playnook.playfab", playFab.url)
        // Robolectric's media player plays nothing: each sound lasts a second.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        try {
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            var next: Intent? = null
            for (i in 0 until 600) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                next = app.nextStartedActivity
                if (next?.component?.className == MainActivity::class.java.name) break
                Thread.sleep(50)
            }
            check(next?.component?.className == MainActivity::class.java.name) { "MainActivity did not open" }

            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            // The images arrive off the main thread.
            for (i in 0 until 40) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(50)
            }
            val root = main.window.decorView
            println("MainActivity, home tab:")
            texts(root).forEach { println("  $it") }

            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } finally {
            content.stop()
            playFab.stop()
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
