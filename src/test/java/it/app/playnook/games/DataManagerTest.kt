/*
 * Checks that DataManager keeps settings, chapter progress, checkpoints, episode versions,
 * purchases and redeemed codes in its database, and that StepProgressBar colours its dots from the
 * current one. Before each test, a settings.json with seasons s1 (e1, e2) and s2 (e3) and two
 * codes is written, along with three episode files whose chapters are a, b and c, with only b a
 * checkpoint. loadSettings and loadEpisodes then read them. Tests call the manager's setters and
 * save methods and read the state back through its getters, and some read it through a second
 * DataManager or through DBMaster's versions table.
 */
package it.app.playnook.games

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import it.app.playnook.games.custom.StepProgressBar
import it.app.playnook.games.managers.DataManager
import it.app.playnook.games.objects.DBMaster
import it.app.playnook.games.objects.EpisodeVersion
import it.app.playnook.games.utils.PlayNookApplication
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// DataManager over the real Room database (the hand-kept *_Impl classes), fed a small settings.json
// and three episodes in cacheDir as the downloads leave them; and StepProgressBar's dots.
@RunWith(RobolectricTestRunner::class)
class DataManagerTest {

    private val app get() = RuntimeEnvironment.getApplication() as PlayNookApplication
    private val datas get() = app.datas
    /**
     * Looked up on each access, so the episode reloaded by loadEpisodes is the one used; !! fails
     * the test if the id is missing.
     */
    private val s1 get() = datas.getSeason("s1")!!
    private val e1 get() = datas.getEpisode("e1")!!

    /**
     * All chapters share the same empty fields; only the checkpoint flag differs.
     */
    private fun chapter(checkpoint: Boolean) =
        """{"final":"","backgroundMusic":"","progress":0.5,"checkpoint":$checkpoint,"pages":[],"next":null}"""

    /**
     * Version 2 is what the stored version is compared with. An empty productGoogle is what the
     * free e1 has, while e2 and e3 get p2 and p3.
     */
    private fun episode(id: String, product: String) = """{"id":"$id","lang":"en","title":"$id","summary":"",
        "cover":"","start":"a","number":1,"version":2,"next":"","productApple":"","productGoogle":"$product",
        "playerImage":"","actors":[],"initialStats":{"health":1,"strength":1,"karma":50,"gold":5},
        "maxStats":{"health":1,"strength":1,"karma":100,"gold":100},
        "chapters":{"a":${chapter(false)},"b":${chapter(true)},"c":${chapter(false)}}}"""

    @Before
    fun load() {
        File(app.cacheDir, "settings.json").writeText("""{"seasons":[{"id":"s1","episodes":["e1","e2"]},
            {"id":"s2","episodes":["e3"]}],"codes":[{"code":"Season2","ids":["s2"]},{"code":"EP2","ids":["e2"]}]}""")
        // Each id gets an empty en folder next to its json.
        for ((id, product) in listOf("e1" to "", "e2" to "p2", "e3" to "p3")) {
            File(app.cacheDir, "$id/en").mkdirs()
            File(app.cacheDir, "$id/$id.json").writeText(episode(id, product))
        }
        datas.loadSettings()
        datas.loadEpisodes()
    }

    @Test
    fun settingsRowCreatedOnFirstUseAndEachSetterKept() {
        // Before any setter runs, these are the defaults: the device locale's language, text size
        // 2, game type 2, auto and microphone on, and description reading off.
        assertEquals(Locale.getDefault().language, datas.language)
        assertEquals(listOf(2, 2), listOf(datas.getTextSize(), datas.gameType))
        assertEquals(listOf(true, false, true), listOf(datas.auto, datas.readDescription, datas.useMic))
        datas.setTextSize(3)
        datas.gameType = 1
        datas.auto = false
        datas.readDescription = true
        datas.useMic = false
        datas.setLanguage("it")
        // A new manager over the same database keeps the row rather than making a fresh one.
        val again = DataManager(app)
        assertEquals(listOf(3, 1), listOf(again.getTextSize(), again.gameType))
        assertEquals(listOf(false, true, false), listOf(again.auto, again.readDescription, again.useMic))
        assertEquals("it", again.language)
        again.terminate()
    }

    @Test
    fun progressSavedPerChapterAndResumed() {
        // With nothing saved, the last chapter is the start a, and gold and karma are the initial
        // 5 and 50.
        assertEquals("a", datas.getLastChapterForEpisode(e1).name)
        assertEquals(listOf(5, 50), listOf(datas.getGoldForEpisode(e1), datas.getKarmaForEpisode(e1)))
        assertFalse(datas.isUserEpisode(e1))
        // Save order decides, not chapter order: b, saved after c, becomes the last chapter, with
        // its 9 gold and 40 karma.
        datas.saveChapter(s1, e1, e1.getChapter("c")!!, 7, 60)
        datas.saveChapter(s1, e1, e1.getChapter("b")!!, 9, 40)
        assertEquals("b", datas.getLastChapterForEpisode(e1).name)
        assertEquals(listOf(9, 40), listOf(datas.getGoldForEpisode(e1), datas.getKarmaForEpisode(e1)))
        // Saving a chapter makes e1 a user episode.
        assertEquals(listOf("e1"), datas.getUserEpisodes().map { it.id })
        // Reset drops the saved progress, which brings back the start a and the initial 5 and 50.
        datas.resetEpisode(s1, e1)
        assertEquals("a", datas.getLastChapterForEpisode(e1).name)
        assertEquals(listOf(5, 50), listOf(datas.getGoldForEpisode(e1), datas.getKarmaForEpisode(e1)))
    }

    @Test
    fun checkpointsKeptOnlyForCheckpointChapters() {
        datas.saveChapter(s1, e1, e1.getChapter("c")!!, 7, 60)
        // c is not a checkpoint, so the checkpoint chapter stays the start a.
        assertEquals("a", datas.getLastCheckpointChapterForEpisode(e1).name)
        datas.saveChapter(s1, e1, e1.getChapter("b")!!, 9, 40)
        // A later save of c moves the last chapter on but leaves the checkpoint at b, with b's 9
        // and 40.
        datas.saveChapter(s1, e1, e1.getChapter("c")!!, 11, 30)
        assertEquals("b", datas.getLastCheckpointChapterForEpisode(e1).name)
        assertEquals(listOf(9, 40), listOf(datas.getGoldForCheckpointEpisode(e1), datas.getKarmaForCheckpointEpisode(e1)))
        assertEquals("c", datas.getLastChapterForEpisode(e1).name)
    }

    @Test
    fun saveEpisodeVersionKeepsOneVersionThatLoadEpisodesChecks() {
        // Version 1 and then 2 are saved; the second replaces the first, so the stored version
        // matches e1's 2 and its media is kept.
        datas.saveEpisodeVersion(e1.copy(version = 1))
        datas.saveEpisodeVersion(e1)
        datas.loadEpisodes()
        assertTrue(datas.checkMedias(e1))
        // A stored version that differs from the episode's drops its downloaded media.
        datas.saveEpisodeVersion(e1.copy(version = 1))
        datas.loadEpisodes()
        assertFalse(datas.checkMedias(e1))
        // The same version inserted again replaces its row.
        val versions = DBMaster(app).getDb().versions()
        versions.insert(EpisodeVersion("e1", 1))
        // After inserting 1 again, a single row with version 1 remains for e1.
        assertEquals(listOf(1), versions.get("e1").map { it.version })
    }

    @Test
    fun purchases() {
        val e2 = datas.getEpisode("e2")!!
        assertTrue(datas.isFree(e1))
        // e2 with product p2 is neither free nor bought; e1 is free, yet isPurchased stays false
        // for it.
        assertFalse(datas.isFree(e2) || datas.isPurchased(e2) || datas.isPurchased(e1))
        datas.saveProductPurchased(e2)
        assertTrue(datas.isPurchased(e2))
        // Buying e2 does not count for e3.
        assertFalse(datas.isPurchased(datas.getEpisode("e3")!!))
    }

    @Test
    fun checkCodeUnlocksASeasonOrAnEpisode() {
        assertFalse(datas.checkCode("nothing"))
        // Codes match regardless of case: season2 redeems Season2, and later ep2 and EP2 redeem
        // EP2.
        assertTrue(datas.checkCode("season2"))
        // Season2 unlocks e3, the only episode of s2.
        assertEquals(listOf("e3"), datas.getUserEpisodes().map { it.id })
        val e2 = datas.getEpisode("e2")!!
        assertTrue(datas.checkCode("ep2"))
        // EP2 adds only e2; e1 is still not a user episode.
        assertTrue(datas.isUserEpisode(e2) && !datas.isUserEpisode(e1))
        // Redeeming again keeps the progress made since.
        datas.saveChapter(s1, e2, e2.getChapter("c")!!, 7, 60)
        datas.checkCode("EP2")
        assertEquals("c", datas.getLastChapterForEpisode(e2).name)
    }

    @Test
    fun stepProgressBarFollowsSetCurrentProgressDot() {
        fun bar(cumulative: Boolean) = StepProgressBar(app, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.numberDots, "3").addAttribute(R.attr.dotSize, "10px")
            .addAttribute(R.attr.cumulativeDots, "$cumulative").addAttribute(R.attr.activeDotColor, "#ff0000")
            .addAttribute(R.attr.inactiveDotColor, "#0000ff").build())
        // A Canvas that records the paint colour of each circle, in the order drawn, one per dot.
        fun colors(bar: StepProgressBar) = mutableListOf<Int>().also { drawn ->
            bar.draw(object : Canvas() {
                override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { drawn += paint.color }
            })
        }
        val single = bar(false)
        // With no dot set, dot 0 is active: red first, then blue for the rest.
        assertEquals(listOf(Color.RED, Color.BLUE, Color.BLUE), colors(single))
        shadowOf(single).clearWasInvalidated()
        // The setter must invalidate the view so it redraws; without cumulative, only dot 2 is
        // red.
        single.setCurrentProgressDot(2)
        assertTrue(shadowOf(single).wasInvalidated())
        assertEquals(2, single.getCurrentProgressDot())
        assertEquals(listOf(Color.BLUE, Color.BLUE, Color.RED), colors(single))
        // Cumulative colours every dot up to the current one, so dot 1 gives red, red, blue.
        val cumulative = bar(true).apply { setCurrentProgressDot(1) }
        assertEquals(listOf(Color.RED, Color.RED, Color.BLUE), colors(cumulative))
    }
}
