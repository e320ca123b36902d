package it.app.playnook.games

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import it.app.playnook.games.activities.DiceActivity
import it.app.playnook.games.activities.EpisodeActivity
import it.app.playnook.games.activities.GameActivity
import it.app.playnook.games.activities.PointsActivity
import it.app.playnook.games.activities.SettingsActivity
import it.app.playnook.games.adapters.GameActorViewHolder
import it.app.playnook.games.adapters.GameBadgeViewHolder
import it.app.playnook.games.adapters.GameCheckPointViewHolder
import it.app.playnook.games.adapters.GameEndViewHolder
import it.app.playnook.games.adapters.GameImageViewHolder
import it.app.playnook.games.adapters.GameTextViewHolder
import it.app.playnook.games.managers.DataManager
import it.app.playnook.games.objects.DBMaster
import it.app.playnook.games.utils.AudioPlayer
import it.app.playnook.games.utils.PlayNookApplication
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSpeechRecognizer
import stubs.ContentServer
import stubs.PlayFabServer

// An episode played from the episode popup's play button on the sample content (ep1:
// start -> choices road/inn; inn -> road; road is a checkpoint and rolls a d6, up to 2 fall (failure),
// else bridge -> win (success)), the dice screen, voice choices and the game settings.
@RunWith(RobolectricTestRunner::class)
class GameTest {

    private val server = ContentServer()
    private val playFab = PlayFabServer()
    private val app get() = RuntimeEnvironment.getApplication() as PlayNookApplication
    private val datas get() = app.datas
    private val ep1 get() = datas.getEpisode("ep1")!!
    private val players = ArrayList<MediaPlayer>()

    @Before
    fun start() {
        server.start()
        playFab.start()
        System.setProperty("playnook.server", server.url)
        System.setProperty("playnook.playfab", playFab.url)
        Firebase.auth.signOut()
        // Robolectric's media player plays nothing: each sound lasts a second. At the end of a
        // looping track its own end event schedules the next end twice (doubling each loop), so
        // this end restarts a looping track once.
        ShadowMediaPlayer.setMediaInfoProvider {
            ShadowMediaPlayer.MediaInfo(1000, 0).apply {
                events.clear()
                scheduleEventAtOffset(1000) { media, player ->
                    player.doStop()
                    if (!media.isLooping) player.invokeCompletionListener()
                    else {
                        player.setCurrentPosition(0)
                        player.handler.post { if (player.state == ShadowMediaPlayer.State.STARTED) player.doStart() }
                    }
                }
            }
        }
        // As on a device, a call in the wrong state moves the player to its error state, not on.
        ShadowMediaPlayer.setCreateListener { media, player ->
            player.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
            players.add(media)
        }
        val done = CountDownLatch(1)
        app.server.downloadSettings { done.countDown() }
        assertTrue(done.await(30, TimeUnit.SECONDS))
    }

    @After
    fun stop() {
        server.stop()
        playFab.stop()
    }

    private fun idle(ms: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Thread.sleep(10)
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) { idle(); if (done()) return }
        fail("no $what")
    }

    private fun play(): GameActivity {
        val popup = Robolectric.buildActivity(EpisodeActivity::class.java,
            Intent().putExtra("season", "s1").putExtra("episode", "ep1")).setup().get()
        popup.findViewById<View>(R.id.go_container).performClick()
        return open(shadowOf(app).nextStartedActivity)
    }

    private val games = HashMap<GameActivity, ActivityController<GameActivity>>()

    private fun open(intent: Intent): GameActivity {
        assertEquals(GameActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(GameActivity::class.java, intent).setup().also { games[it.get()] = it }.get()
    }

    // As Android does once the game is closed or another screen covers it.
    private fun GameActivity.stopped() = games[this]!!.pause().stop()

    // Whether a sound whose file ends so is playing.
    private fun playing(file: String) = players.any {
        it is AudioPlayer && shadowOf(it).state == ShadowMediaPlayer.State.STARTED &&
            AudioPlayer::class.java.getDeclaredField("filename").apply { isAccessible = true }.get(it).toString().endsWith(file)
    }

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun GameActivity.progress() = findViewById<ProgressBar>(R.id.game_progress).progress
    private fun GameActivity.stats() = text(R.id.game_gold_stat) + "/" + text(R.id.game_karma_stat)

    private fun answer(yes: Boolean) {
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        alert.getButton(if (yes) DialogInterface.BUTTON_POSITIVE else DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
    }

    // The text list as the RecyclerView binds it, one line per row.
    private fun rows(game: GameActivity, size: Boolean = false): List<String> {
        val list = game.findViewById<RecyclerView>(R.id.game_texts)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (1 until adapter.itemCount - 1).map { p ->
            val h = adapter.onCreateViewHolder(list, adapter.getItemViewType(p))
            adapter.onBindViewHolder(h, p)
            when (h) {
                is GameActorViewHolder -> "actor ${h.mText.text} ${h.mContainer.cardBackgroundColor.defaultColor} ${h.mImage.drawable != null}"
                is GameBadgeViewHolder -> "badge ${h.mText.text} ${h.mIcon.drawable != null}"
                is GameImageViewHolder -> "image ${h.mImage.drawable != null}"
                is GameEndViewHolder -> "end ${h.mTitle.text}: ${h.mText.text}"
                is GameCheckPointViewHolder -> "checkpoint ${h.mText.text}"
                is GameTextViewHolder -> (if (h.mText.gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.RIGHT) "me " else "text ") +
                    h.mText.text + if (size) " ${h.mText.textSize}" else ""
                else -> "?"
            }
        }
    }

    private fun waitForRow(game: GameActivity, row: String) {
        // A row that is already shown may move on with the next idle: it has come.
        if (rows(game).lastOrNull() == row) return
        waitFor("$row in ${rows(game)}") { rows(game).lastOrNull() == row }
    }

    // Nothing moves on for five seconds.
    private fun staysAt(game: GameActivity, row: String) {
        repeat(50) { idle() }
        assertEquals(row, rows(game).last())
    }

    private fun toChoices(game: GameActivity) {
        waitForRow(game, "image true")
        game.tap(R.id.game_skip)
        waitFor("choices") { game.shown(R.id.game_choice_buttons) }
    }

    private fun choose(game: GameActivity, n: Int) {
        waitFor("choices") { game.shown(R.id.game_choice_buttons) }
        (game.findViewById<ViewGroup>(R.id.game_choice_buttons).getChildAt(n - 1)).performClick()
    }

    // The roll chapter opens the dice screen; its roll comes back to the game until it gives `want`.
    private fun rollUntil(game: GameActivity, want: String) {
        var request: Intent? = null
        waitFor("dice") { request = request ?: shadowOf(app).nextStartedActivity; request != null }
        assertEquals(DiceActivity::class.java.name, request!!.component!!.className)
        repeat(100) {
            val (_, result) = roll(request!!)
            if (result.getStringExtra("chapter") == want) {
                shadowOf(game).receiveResult(request, Activity.RESULT_OK, result)
                return
            }
        }
        fail("no $want")
    }

    private fun roll(request: Intent): Pair<Int, Intent> {
        val dice = Robolectric.buildActivity(DiceActivity::class.java, request).setup().get()
        dice.tap(R.id.dice)
        waitFor("roll") { dice.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(dice).resultCode)
        val result = shadowOf(dice).resultIntent
        assertEquals(result.getIntExtra("roll", 0).toString(), dice.text(R.id.dice_result))
        return result.getIntExtra("roll", 0) to result
    }

    private val rain = "text Rain hammers the road. A light shines ahead."
    private val river = "text The river has risen over the old bridge."
    private val startRows = listOf(rain, "image true",
        "actor Come in, traveller, and dry yourself. ${0xFF5A3E8C.toInt()} true", "badge +5 true")

    @Test
    fun downloadThenPlayThroughChoiceCheckpointAndRollToSuccess() {
        // A failed download offers retry and cancel; cancel closes the game.
        server.stop()
        var game = play()
        assertTrue(game.shown(R.id.loading_container))
        waitFor("alert") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(datas.getString("download_error"), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        answer(false)
        assertTrue(game.isFinishing)
        game = play()
        // Each row is shown as inserted at its own place in the list.
        val inserted = ArrayList<Int>()
        game.findViewById<RecyclerView>(R.id.game_texts).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { inserted.add(positionStart) }
        })
        waitFor("alert") { ShadowDialog.getLatestDialog()?.isShowing == true }
        server.start()
        System.setProperty("playnook.server", server.url)
        // The retry's download ends while the game is stopped; the game goes on once started again.
        game.stopped()
        answer(true)
        waitFor("media") { !game.shown(R.id.loading_container) }
        games[game]!!.restart().resume()
        assertEquals(100, game.findViewById<ProgressBar>(R.id.loading).progress)
        val db = DataManager::class.java.getDeclaredField("db").apply { isAccessible = true }.get(datas) as DBMaster
        assertEquals(1, db.getDb().versions().get("ep1").single().version)

        // Signed in, the points of the end are shown.
        Firebase.auth.createUserWithEmailAndPassword("game${System.nanoTime()}@x.it", "secret")
        idle()

        // The start: a page with audio moves on when it ends (auto); the image page waits for skip.
        waitForRow(game, "image true")
        assertEquals("0/50", game.stats())
        assertEquals(0, game.progress())
        game.tap(R.id.game_skip)
        waitForRow(game, startRows[2])
        // Play/pause holds the page's audio, and so the story, until pressed again (once it plays).
        idle()
        game.tap(R.id.game_play_pause)
        staysAt(game, startRows[2])
        // The chapter's background track plays on past its end.
        assertTrue(playing("background/theme.mp3"))
        game.tap(R.id.game_play_pause)
        waitForRow(game, startRows[3])
        assertEquals("5/50", game.stats())
        waitFor("choices") { game.shown(R.id.game_choice_buttons) }
        assertEquals(startRows, rows(game))
        val buttons = game.findViewById<ViewGroup>(R.id.game_choice_buttons)
        assertEquals(listOf("1 Take the road", "2 Stay at the inn"), (0..1).map { buttons.getChildAt(it) }
            .map { it.findViewById<TextView>(R.id.choice_index).text.toString() + " " + it.findViewById<TextView>(R.id.choice_text).text })

        choose(game, 2)
        // The effect page right after plays its sound while the choice's still plays.
        game.tap(R.id.game_skip)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(playing("choice_end.mp3") && playing("karma_audio.mp3"))
        waitForRow(game, "badge -5 true")
        assertEquals("5/45", game.stats())
        waitForRow(game, "badge +10 true")
        assertEquals(startRows + listOf("me Stay at the inn", "text You sleep until noon and miss the caravan.",
            "badge -5 true", "checkpoint ${datas.getString("checkpoint")}", river,
            "badge +10 true"), rows(game))
        assertEquals("5/55", game.stats())
        assertEquals(50, game.progress())

        rollUntil(game, "bridge")
        waitFor("end") { game.shown(R.id.game_end_buttons) }
        assertEquals(listOf("text The far bank is dry. The road goes on.",
            "end ${datas.getString("end_game_title")}: ${datas.getString("end_game_text", "1")}"), rows(game).takeLast(2))
        assertTrue(rows(game).any { it.startsWith("me " + datas.getString("your_score", "")) })
        assertEquals((1..rows(game).size).toList(), inserted)
        assertEquals(100, game.progress())
        // Points: karma 55 of 100.
        val points = shadowOf(app).nextStartedActivity
        assertEquals(PointsActivity::class.java.name, points.component!!.className)
        assertEquals(55, points.getIntExtra("total_points", 0))
        // The episode starts again next time.
        assertEquals("start", datas.getLastChapterForEpisode(ep1).name)

        game.tap(R.id.share)
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertEquals(datas.getConstant("share_url"),
            (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
        game.tap(R.id.restart)
        answer(false)
        assertFalse(game.isFinishing)
        game.tap(R.id.restart)
        answer(true)
        assertEquals(GameActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(game.isFinishing)
        game.tap(R.id.next)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(EpisodeActivity::class.java.name, next.component!!.className)
        assertEquals("ep2", next.getStringExtra("episode"))
    }

    @Test
    fun closeAndResumeThenFailAndRestartFromCheckpointOrScratch() {
        var game = play()
        toChoices(game)
        choose(game, 1)
        waitForRow(game, river)
        assertEquals("5/50", game.stats())
        // Close asks first.
        game.tap(R.id.game_close)
        answer(false)
        assertFalse(game.isFinishing)
        // Closed during the silent wait after the effect page, the game goes no further.
        waitForRow(game, "badge +10 true")
        game.tap(R.id.game_close)
        answer(true)
        assertTrue(game.isFinishing)
        game.stopped()
        repeat(30) { idle() }
        assertNull(shadowOf(app).nextStartedActivity)

        // Reopened, the game goes on at the saved chapter with its gold and karma (the page may
        // move on to its karma effect as soon as the looper runs).
        game = play()
        assertEquals(river, rows(game).first())
        waitForRow(game, "badge +10 true")
        assertEquals("5/60", game.stats())
        rollUntil(game, "fall")
        waitFor("failure") { game.shown(R.id.game_checkpoints_buttons) }
        assertEquals("end ${datas.getString("oh_no")}: ${datas.getString("end_game_text", "1")}", rows(game).last())
        assertFalse(game.shown(R.id.game_end_buttons))

        // From the checkpoint goes back to the road with its gold and karma.
        game.tap(R.id.restart_checkpoint_container)
        assertTrue(game.isFinishing)
        game = open(shadowOf(app).nextStartedActivity)
        waitForRow(game, river)
        assertEquals("5/50", game.stats())
        waitForRow(game, "badge +10 true")
        rollUntil(game, "fall")
        // From scratch asks first, then starts over.
        waitFor("failure") { game.shown(R.id.game_checkpoints_buttons) }
        game.tap(R.id.restart_scratch_container)
        answer(false)
        assertFalse(game.isFinishing)
        game.tap(R.id.restart_scratch_container)
        answer(true)
        game = open(shadowOf(app).nextStartedActivity)
        waitForRow(game, "image true")
        assertEquals("0/50", game.stats())
    }

    @Test
    fun voiceResultPicksTheOneMatchingChoiceOnly() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val game = play()
        toChoices(game)
        // After the choices are read aloud, the microphone listens.
        waitFor("listening") { ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.let { shadowOf(it).lastRecognizerIntent } != null }
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        fun say(vararg words: String) {
            recognizer.triggerOnResults(Bundle().apply {
                putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(*words))
            })
            idle()
        }
        // "the" is in both choices; "banana" and an empty result in neither.
        say("the")
        say("banana")
        say()
        assertTrue(game.shown(R.id.game_choice_buttons))
        assertEquals(startRows, rows(game))
        say("stay at the", " inn")
        assertFalse(game.shown(R.id.game_choice_buttons))
        waitForRow(game, "text You sleep until noon and miss the caravan.")
        assertEquals("me Stay at the inn", rows(game)[4])
    }

    @Test
    fun diceTakesTheSmallestOutcomeUpToTheRollElseTheZeroOne() {
        // The road's outcomes become: up to 4 bridge and up to 2 fall, in either order, else (0) win.
        val file = File(app.cacheDir, "ep1/ep1.json")
        for (outcomes in listOf("""{"upTo":4,"chapter":"bridge"},{"upTo":2,"chapter":"fall"}""",
                """{"upTo":2,"chapter":"fall"},{"upTo":4,"chapter":"bridge"}""")) {
            file.writeText(file.readText().replace(Regex("\"outcomes\"\\s*:\\s*\\[[^\\]]*upTo[^\\]]*]"),
                """"outcomes":[$outcomes,{"upTo":0,"chapter":"win"}]"""))
            datas.loadEpisodes()
            assertEquals(3, ep1.getChapter("road")!!.next!!.outcomes.size)
            val request = Intent(app, DiceActivity::class.java).putExtra("episode", "ep1").putExtra("chapter", "road")
            val seen = HashMap<Int, String>()
            repeat(100) {
                if (seen.size < 6) roll(request).let { (n, result) -> seen[n] = result.getStringExtra("chapter")!! }
            }
            assertEquals(mapOf(1 to "fall", 2 to "fall", 3 to "bridge", 4 to "bridge", 5 to "win", 6 to "win"), seen)
        }
    }

    @Test
    fun settingsAreStoredShownAndApplied() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        var game = play()
        waitForRow(game, "image true")
        game.tap(R.id.game_settings)
        game.stopped()
        val request = shadowOf(app).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, request.component!!.className)
        fun settings() = Robolectric.buildActivity(SettingsActivity::class.java, request).setup().get()
        // The options shown selected, then the switches.
        fun SettingsActivity.state() = listOf(R.id.settings_small, R.id.settings_medium, R.id.settings_large, R.id.settings_text,
            R.id.settings_audio).filter { findViewById<View>(it).backgroundTintList!!.defaultColor == ContextCompat.getColor(app, R.color.primary_50) } +
            listOf(R.id.settings_auto, R.id.settings_read_description, R.id.settings_use_microphone).map { findViewById<CompoundButton>(it).isChecked }
        var s = settings()
        assertEquals(listOf(R.id.settings_medium, R.id.settings_audio, true, false, true), s.state())

        s.tap(R.id.settings_large)
        s.tap(R.id.settings_text)
        s.tap(R.id.settings_auto)
        s.tap(R.id.settings_read_description)
        s.tap(R.id.settings_use_microphone)
        assertEquals(listOf(3, 1), listOf(datas.getTextSize(), datas.gameType))
        assertEquals(listOf(false, true, false), listOf(datas.auto, datas.readDescription, datas.useMic))
        s = settings()
        assertEquals(listOf(R.id.settings_large, R.id.settings_text, false, true, false), s.state())

        // Reset asks first, then the game starts again from the episode's start.
        s.tap(R.id.settings_restart)
        answer(false)
        assertFalse(s.isFinishing)
        s.tap(R.id.settings_restart)
        answer(true)
        assertEquals("start", shadowOf(s).resultIntent.getStringExtra("chapter"))
        shadowOf(game).receiveResult(request, shadowOf(s).resultCode, shadowOf(s).resultIntent)
        assertTrue(game.isFinishing)
        game = open(shadowOf(app).nextStartedActivity)

        // Text mode, large: a page with audio waits for skip, one without moves on after the delay.
        waitForRow(game, rain)
        assertEquals("$rain 20.0", rows(game, true).single())
        staysAt(game, rain)
        game.tap(R.id.game_skip)
        waitForRow(game, startRows[2])
        game.tap(R.id.game_skip)
        game.tap(R.id.game_skip)
        // Text mode goes to the microphone at once, and it is off.
        waitFor("choices") { game.shown(R.id.game_choice_buttons) }
        repeat(30) { idle() }
        assertNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer()?.let { shadowOf(it).lastRecognizerIntent })

        // Audio mode without auto: a page stays after its audio; descriptions read: the effect page
        // plays its audio instead of moving on after the delay.
        game.stopped()
        settings().tap(R.id.settings_audio)
        games[game]!!.restart().resume()
        choose(game, 2)
        staysAt(game, "text You sleep until noon and miss the caravan.")
        game.tap(R.id.game_skip)
        staysAt(game, "badge -5 true")
    }
}
