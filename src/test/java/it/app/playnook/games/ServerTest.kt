/*
 * Each test gets a fresh ContentServer, started before it and stopped after, and the app finds it
 * through the playnook.server system property, so that property must be set before SplashActivity
 * or ServerManager starts a download. Asynchronous work is awaited two ways: waitFor advances the
 * main looper's clock while background threads run in real time, and download blocks on a latch
 * that the progress delegate releases.
 */
package it.app.playnook.games

import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import it.app.playnook.games.activities.MainActivity
import it.app.playnook.games.activities.SplashActivity
import it.app.playnook.games.managers.DownloadProgressDelegate
import it.app.playnook.games.objects.Actor
import it.app.playnook.games.objects.Episode
import it.app.playnook.games.utils.PlayNookApplication
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.ContentServer

// ServerManager against the content stand-in: the start's downloads, its retry, and episode media.
@RunWith(RobolectricTestRunner::class)
class ServerTest {

    private val server = ContentServer()
    private val app get() = RuntimeEnvironment.getApplication() as PlayNookApplication

    @Before
    fun startServer() {
        server.start()
        System.setProperty("playnook.server", server.url)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Up to 300 rounds, each moving the looper clock 100 ms and then sleeping 20 ms so background
     * threads can progress, which gives about 30 s of looper time before failing with the name of
     * what never came.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        fail("no $what")
    }

    private fun waitForMain() {
        var next: Intent? = null
        waitFor("MainActivity") {
            // nextStartedActivity removes the intent it returns, so the first one seen is kept
            // instead of being lost on the next poll.
            next = next ?: shadowOf(app).nextStartedActivity
            next?.component?.className == MainActivity::class.java.name
        }
    }

    @Test
    fun startDownloadsSettingsAndEpisodesThenOpensMain() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitForMain()

        // The settings file is written to the cache directory, and the served content yields these
        // three episodes in this order.
        assertTrue(File(app.cacheDir, "settings.json").exists())
        assertEquals(listOf("ep1", "ep2", "ep3"), app.datas.getEpisodesID())
        assertTrue(app.datas.getSeason("s2")!!.login_required)
        assertEquals("en", app.datas.getEpisode("ep1")!!.lang)
        assertEquals(listOf("it.app.playnook.games.ep2"), app.datas.getProductsForEpisodes())
    }

    @Test
    fun theAppsLinksOpenTheSplashWhichTakesThemInItsOneInstance() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://playnook.example/share")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Exactly one activity, the splash, answers a browsable view of the share link, and being
        // single-task, a link arriving while it runs goes to the same instance.
        assertEquals(listOf(SplashActivity::class.java.name), app.packageManager.queryIntentActivities(link, 0).map { it.activityInfo.name })
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(ComponentName(app, SplashActivity::class.java), 0).launchMode)
    }

    @Test
    fun failedDownloadAsksToRetryAndRetrySucceeds() {
        // This second server expects credentials the app does not send, so the first settings
        // download fails, nothing is cached and the error alert shows.
        val wrong = ContentServer(user = "nobody", password = "nothing").start()
        System.setProperty("playnook.server", wrong.url)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor("alert") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        wrong.stop()
        assertFalse(File(app.cacheDir, "settings.json").exists())

        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.datas.getString("download_error"), alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The property is switched back before the retry, so the retried download reaches the
        // working server.
        System.setProperty("playnook.server", server.url)
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForMain()
        assertTrue(app.datas.getEpisode("ep3") != null)
    }

    private fun episode() = Gson().fromJson(File("stubs/content/ep1/en/ep1.json").readText(), Episode::class.java)

    /**
     * The delegate writes percents and result before counting down, and await returning makes
     * those writes visible here; an onComplete that doesn't arrive within 30 s fails the test.
     */
    private fun download(episode: Episode): Pair<Boolean, List<Int>> {
        val percents = ArrayList<Int>()
        var result = false
        val done = CountDownLatch(1)
        app.server.downloadEpisodeMedias(episode, object : DownloadProgressDelegate {
            override fun onProgress(percent: Int) { percents.add(percent) }
            override fun onComplete(success: Boolean) { result = success; done.countDown() }
        })
        assertTrue(done.await(30, TimeUnit.SECONDS))
        return result to percents
    }

    private fun files(dir: File) = dir.walk().filter { it.isFile }.map { it.relativeTo(dir).path }.toSet()

    @Test
    fun episodeMediasFillTheCacheAndReachAHundred() {
        val (ok, percents) = download(episode())

        assertTrue(ok)
        // Progress must end at exactly 100, and the cache must then hold every file of the served
        // folder except the episode JSON itself.
        assertEquals(100, percents.last())
        // page audio and images, choice audio, background music, the actor, roll-001..roll-006
        assertEquals(files(File("stubs/content/ep1/en")) - "ep1.json", files(File(app.cacheDir, "ep1/en")))
        assertTrue(app.datas.checkMedias(episode()))
    }

    @Test
    fun aMissingMediaFileReportsFalseAndLeavesNoMedia() {
        // copy swaps in one actor whose image the server does not hold, so one fetch fails and
        // onComplete reports false.
        val (ok, _) = download(episode().copy(actors = arrayOf(Actor("Ghost", "#333333", "ghost.png"))))

        assertFalse(ok)
        // So the game downloads again on retry.
        assertFalse(app.datas.checkMedias(episode()))
    }
}
