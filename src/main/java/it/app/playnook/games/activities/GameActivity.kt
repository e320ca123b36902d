/*
 * Runs one episode of an interactive audio story. It restores the saved chapter, gold and karma,
 * makes sure the episode's media are on the device, then adds pages to a scrolling list one at a
 * time and plays their narration. loadChapter is the central step, and it is re-entered from page
 * audio completion, silent waits, the skip button, download completion and onStart, while chapter
 * and pageIndex hold the current place in the story. At the end of a chapter it moves on to the
 * next chapter, lays out choices that can be picked by touch or by voice, opens a dice screen
 * whose result returns through onActivityResult, or shows a success or failure ending. The stop,
 * pause, stopChoices and skipDue flags link the audio players and delayed callbacks to whether the
 * activity is visible.
 */
package it.app.playnook.games.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import it.app.playnook.games.R
import it.app.playnook.games.adapters.GameTextAdapter
import it.app.playnook.games.databinding.ActivityGameBinding
import it.app.playnook.games.managers.DownloadProgressDelegate
import it.app.playnook.games.objects.Chapter
import it.app.playnook.games.objects.Choice
import it.app.playnook.games.objects.Effects
import it.app.playnook.games.objects.Episode
import it.app.playnook.games.objects.Percent
import it.app.playnook.games.objects.Season
import it.app.playnook.games.utils.AudioPlayer
import it.app.playnook.games.utils.LCS
import it.app.playnook.games.utils.PlayNookApplication
import it.app.playnook.games.utils.showAlert
import java.util.Date
import java.util.concurrent.TimeUnit

class GameActivity : SuperActivity(), RecognitionListener {

    /**
     * Set in onCreate from the intent extras. If a lookup fails, the activity finishes before the
     * rest of onCreate runs.
     */
    private lateinit var season: Season
    private lateinit var episode: Episode
    /**
     * Index of the next page of chapter to show. goToChapter resets it to 0.
     */
    private var pageIndex = 0
    /**
     * Running stats, loaded from saved progress. Page effects change them through addStats, and
     * goToChapter saves them with each chapter change.
     */
    private var gold = 0
    private var karma = 0
    private lateinit var chapter: Chapter
    private lateinit var binding: ActivityGameBinding
    /**
     * True from onStop until onStart, and also during a silent wait. While it is set, loadChapter
     * returns at once.
     */
    private var stop = false
    // Set when a silent wait or the media download ends while the game is stopped; onStart then
    // moves the story on.
    private var skipDue = false
    /**
     * Records that the user paused page narration, so onStart does not resume it.
     */
    private var pause = false
    /**
     * Set when a choice is made, so the chained choice narration in playChoice starts no further
     * clips and does not turn on the microphone.
     */
    private var stopChoices = false
    /**
     * The microphone row placed under the current choices. It stays null until the first set of
     * choices is laid out.
     */
    private var micView: View? = null
    /**
     * This activity becomes the recognizer's listener in startRecording and is detached again in
     * stopRecording.
     */
    private var mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
    private val mSpeechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
    private val adapter = GameTextAdapter(this)
    /**
     * Start of the session, used by finish to work out the elapsed time.
     */
    private var startDate = Date()
    /**
     * Background loop, page narration and choice narration. Stopped players are replaced with new
     * AudioPlayer instances rather than restarted.
     */
    private var audioBG = AudioPlayer()
    private var audioPage = AudioPlayer()
    private var audioChoice = AudioPlayer()

    /**
     * Builds the screen, resolves the season and episode, restores saved progress and wires the
     * buttons. The last step, checkMedia, triggers the first loadChapter, either at once or after
     * a download.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the application's hasGesture flag is set, the window is laid out without limits, so
        // content can reach under the system bars.
        if ((application as PlayNookApplication).hasGesture)
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = ActivityGameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loadingText.text = datas.getString("loading_text")

        if (intent.hasExtra("season"))
            season = datas.getSeason(intent.getStringExtra("season")!!)!!
        else {
            finish()
            return
        }

        // If the episode is unknown the activity finishes. finish then reads episode before it is
        // set, and its try block absorbs that failure.
        val requestedEpisode = datas.getEpisode(intent.getStringExtra("episode")!!)
        if (requestedEpisode != null)
            episode = requestedEpisode
        else {
            finish()
            return
        }

        user.registerToLeaderboard(episode)

        adapter.episode = episode
        // Saved chapter and stats let a reopened episode continue where the player left it.
        chapter = datas.getLastChapterForEpisode(episode)
        gold = datas.getGoldForEpisode(episode)
        karma = datas.getKarmaForEpisode(episode)

        log.log("open_game",
            hashMapOf(
                "season" to season.id,
                "episode" to episode.id,
                "chapter" to chapter.name,
                "progress" to chapter.progress.toString()
            )
        )

        server.downloadBlurryImage(episode.cover, binding.gameImage)

        binding.gameClose.setOnClickListener {
            showAlert(
                this,
                datas.getString("warning"),
                datas.getString("are_you_sure_close"),
                datas.getString("yes"),
                datas.getString("no")
            ) {
                if (it) {
                    log.log(
                        "close_game",
                        hashMapOf(
                            "season" to season.id,
                            "episode" to episode.id,
                            "chapter" to chapter.name
                        )
                    )
                    finish()
                }
            }
        }

        binding.gameSettings.setOnClickListener {
            val settingsIntent = Intent(this, SettingsActivity::class.java)
            settingsIntent.putExtra("season", season.id)
            settingsIntent.putExtra("episode", episode.id)
            // Request code 103 is read in onActivityResult, which relaunches the game if settings
            // return a chapter extra.
            startActivityForResult(settingsIntent, 103)
        }

        binding.gameGoldLabel.text = datas.getString("gold").uppercase()
        binding.gameKarmaLabel.text = datas.getString("karma").uppercase()

        binding.gameProgress.setBackgroundColor(ContextCompat.getColor(this, R.color.secondary_10))
        binding.gameProgress.setIndicatorColor(Color.WHITE)

        binding.gameTexts.layoutManager = LinearLayoutManager(this)
        binding.gameTexts.adapter = adapter

        // Loads the next step at once. loadChapter stops the current narration first, so the two
        // do not overlap.
        binding.gameSkip.setOnClickListener {
            binding.progress.setProgressCompat(0, false)
            Log.i("PlayNookGame", "User Skip")
            loadChapter()
        }

        binding.gamePlayPause.setOnClickListener {
            // pause is taken before toggling, so it is true only when the user stops narration
            // that was actually playing.
            pause = audioPage.isPlaying
            if (audioPage.isPlaying) {
                binding.gamePlayPauseIcon.setImageResource(R.drawable.ic_play)
                audioPage.pause()
            } else {
                binding.gamePlayPauseIcon.setImageResource(R.drawable.ic_pause)
                audioPage.start(true)
            }
        }

        // Both views start hidden. loadChapter reveals one of them when the chapter has a final
        // result.
        setEndView()

        setCheckpointView()

        server.downloadImage(episode.playerImage, binding.gamePlayer)

        checkMedia()

    }

    /**
     * Clears stop and resumes the background music. Page narration also resumes unless the user
     * paused it. If a silent wait or a download ended while the activity was stopped, the deferred
     * loadChapter runs here.
     */
    override fun onStart() {
        super.onStart()
        stop = false
        audioBG.start()
        // In game type 1, loadChapter never plays page audio, so there is nothing to resume.
        if (datas.gameType != 1)
            if (!pause) audioPage.start(true)
        adapter.notifyDataSetChanged()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (skipDue) {
            skipDue = false
            loadChapter()
        }
    }

    /**
     * Setting stop makes loadChapter and pending silent waits hold off. All three players pause
     * and any voice session is cancelled.
     */
    override fun onStop() {
        super.onStop()
        stop = true
        audioBG.pause()
        audioPage.pause()
        audioChoice.pause()
        stopRecording()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the recognizer created with the activity.
        mSpeechRecognizer.destroy()
    }

    /**
     * Logs the session length before closing. For example, 95,400 ms since startDate becomes 95
     * seconds, because toSeconds truncates. The try block covers calls made before season, episode
     * or chapter are set.
     */
    override fun finish() {
        try {
            val curDate = Date()
            val diff: Long = curDate.time - startDate.time
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
            log.log(
                "game_session_end", hashMapOf(
                    "season" to season.id,
                    "episode" to episode.id,
                    "elapsed_time" to seconds.toString(),
                    "chapter" to chapter.name,
                    "progress" to chapter.progress.toString()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_CANCELED) {
            when (requestCode) {
                101 -> {
                    val roll = data!!.getIntExtra("roll", 0)
                    val chapterName = data.getStringExtra("chapter")!!
                    adapter.addMessage(datas.getString("your_score", roll.toString()))
                    binding.gameTexts.smoothScrollToPosition(adapter.itemCount)
                    goToChapter(episode.getChapter(chapterName)!!)
                }
                103 -> {
                    if (data != null && data.hasExtra("chapter")) {
                        launchGame(season, episode)
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 111 is the request code used by startRecording. When permission is granted, recording starts
     * again. When it is denied, the microphone simply stays idle.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 111)
            if (grantResults.isNotEmpty() && grantResults.first() == PackageManager.PERMISSION_GRANTED)
                startRecording()
    }

    /**
     * Without the microphone permission, this only asks for it, and onRequestPermissionsResult
     * calls back in once it is granted. With the permission, it shows the mic row and its
     * animation, then listens in free-form mode in the episode's language.
     */
    private fun startRecording() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 111)
        else {
            micView?.visibility = View.VISIBLE
            micView?.findViewById<LottieAnimationView>(R.id.mic)?.playAnimation()
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)

            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                this.packageName)

            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, episode.lang)
            mSpeechRecognizer.setRecognitionListener(this)
            mSpeechRecognizer.startListening(mSpeechRecognizerIntent)
        }
    }

    /**
     * The listener is cleared before stopping, so callbacks for the cancelled session are not
     * routed to this activity.
     */
    private fun stopRecording() {
        mSpeechRecognizer.setRecognitionListener(null)
        mSpeechRecognizer.stopListening()
    }

    override fun onReadyForSpeech(params: Bundle?) {
    }

    override fun onBeginningOfSpeech() {
    }

    override fun onRmsChanged(rmsdB: Float) {
    }

    override fun onBufferReceived(buffer: ByteArray?) {
    }

    override fun onEndOfSpeech() {
    }

    /**
     * The listed errors only stop the mic animation. The row stays visible, so the user can tap it
     * to try again. Codes not in the list leave the animation as it is.
     */
    override fun onError(error: Int) {
        when (error) {
            SpeechRecognizer.ERROR_NETWORK_TIMEOUT,
            SpeechRecognizer.ERROR_NETWORK,
            SpeechRecognizer.ERROR_AUDIO,
            SpeechRecognizer.ERROR_SERVER,
            SpeechRecognizer.ERROR_SPEECH_TIMEOUT,
            SpeechRecognizer.ERROR_NO_MATCH,
            SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> {
                micView?.findViewById<LottieAnimationView>(R.id.mic)?.cancelAnimation()
            }
        }
    }

    /**
     * Scores every choice of the pending chapter against what was heard, then picks one only when
     * the match is clear. If there are no choices, both counts stay 0 and nothing is chosen.
     */
    override fun onResults(results: Bundle?) {
        // All recognition candidates are joined with no separator into one string, so matches can
        // be longer than any single candidate.
        val matches = results!!.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)!!.joinToString("")
        Toast.makeText(this, matches, Toast.LENGTH_SHORT).show()
        val percents = arrayListOf<Percent>()
        var soft = 0
        var hard = 0
        var softChoice: Choice? = null
        var hardChoice: Choice? = null
        chapter.next?.choices?.forEach {
            val lcs = LCS()
            val longest = lcs.longestCommonSubstringWithOneMismatch(it.text.lowercase(), matches.lowercase())
            // The score divides by the shorter of the two texts. For example, a common run of 6
            // characters against a 10-character choice and a 20-character result gives 6 * 100 /
            // 10 = 60. If either text is empty, the score is 0.
            val shorterLength = if (it.text.count() < matches.count()) it.text.count() else matches.count()
            val percent = if (shorterLength > 0) (longest * 100) / shorterLength else 0
            val score = Percent(percent)
            // softChoice and hardChoice keep the last choice that passed each threshold. That is
            // enough because a choice is used only when exactly one passed.
            if (score.isSoftReached(datas.getThreshold(true))) {
                soft++
                softChoice = it
            }
            if (score.isHardReached(datas.getThreshold(false))) {
                hard++
                hardChoice = it
            }
            percents.add(score)
            Log.i("PlayNookGame", "SPEECH: ${percents.count()} - ${it.text} - $matches - $longest - $percent%")
        }

        when {
            soft == 1 -> {
                choosed(softChoice!!)
                micView?.visibility = View.GONE
            }
            soft > 1 && hard == 1 -> {
                choosed(hardChoice!!)
                micView?.visibility = View.GONE
            }
            else -> {
                micView?.findViewById<LottieAnimationView>(R.id.mic)?.cancelAnimation()
            }
        }
    }

    override fun onPartialResults(partialResults: Bundle?) {
    }

    override fun onEvent(eventType: Int, params: Bundle?) {
    }

    /**
     * Shows the page at pageIndex, or handles the end of the chapter once every page has been
     * shown. It returns at once while stop is set, which keeps silent waits and the stopped state
     * from being overtaken.
     */
    @SuppressLint("InflateParams")
    private fun loadChapter() {
        Log.i("PlayNookGame", "Load Chapter")
        if (stop) return
        audioPage.stop()
        // chapter.progress is a fraction. For example, 0.42 becomes 42 on the bar.
        binding.gameProgress.progress = (100 * chapter.progress).toInt()
        // pageIndex 0 means this is the first page of the chapter. Background music changes only
        // here, and only when the chapter names a non-empty track. Otherwise the previous track
        // keeps playing.
        if (pageIndex == 0) {
            val bg = chapter.backgroundMusic
            if (bg != null)
                if (bg.count() > 0) {
                    audioBG.stop()
                    audioBG = AudioPlayer()
                    // The background track loops until a chapter names another one.
                    audioBG.isLooping = true
                    audioBG.initialize(datas.getFilename(episode, "background", bg), this)
                    audioBG.start()
                }
        }
        // pageIndex is the index of the next page. It goes up after the page is shown, so the call
        // after the last page falls through to the chapter's next step.
        if (pageIndex < chapter.pages.count()) {
            val page = chapter.pages[pageIndex]
            // A page's effect changes the stats before the page is added, and the labels are
            // refreshed to match.
            addStats(page.effect)
            setStats()
            adapter.addPage(page)
            binding.gameTexts.smoothScrollToPosition(adapter.itemCount)
            // Game types other than 1, with page audio: effect pages are skipped silently unless
            // readDescription is set, and other pages play their narration. Game type 1 without
            // audio: silent skip. Any other combination waits for the skip button.
            if (datas.gameType != 1 && page.audioFile.count() > 0) {
                if (page.effect != null && !datas.readDescription) {
                    silentSkip()
                } else {
                    audioPage.stop()
                    // The old player's delegate is detached before the player is replaced, so its
                    // completion cannot trigger loadChapter a second time.
                    audioPage.mDelegate = null
                    audioPage = AudioPlayer()
                    audioPage.mDelegate = object : AudioPlayer.ProgressDelegate {
                        // Replaces the finished player, then moves to the UI thread before
                        // loadChapter. Without auto mode, the user has to press skip to continue.
                        override fun onComplete() {
                            binding.progress.setProgressCompat(0, false)
                            audioPage.stop()
                            audioPage.mDelegate = null
                            audioPage = AudioPlayer()
                            runOnUiThread {
                                if (datas.auto) {
                                    Log.i("PlayNookGame", "Page Audio End")
                                    loadChapter()
                                }
                            }
                        }

                        override fun onProgress(percent: Int) {
                            binding.progress.setProgressCompat(percent, false)
                        }
                    }
                    audioPage.initialize(
                        datas.getFilename(episode, "audio", page.audioFile),
                        this
                    )
                    // A new page's audio plays even after the last one was paused.
                    pause = false
                    binding.gamePlayPauseIcon.setImageResource(R.drawable.ic_pause)
                    audioPage.start(true)
                }
            } else if (datas.gameType == 1 && page.audioFile.count() == 0)
                silentSkip()
            // pageIndex goes up even when a silent skip was just scheduled, so the delayed
            // loadChapter shows the following page.
            pageIndex++
        } else {
            // The chapter's next type decides the branch: continue, choices or roll. A chapter
            // with no next step falls through to its final result, if it has one.
            if (chapter.next != null && chapter.next!!.type == "continue") {
                goToChapter(episode.getChapter(chapter.next!!.chapter)!!)
            } else if (chapter.next != null && chapter.next!!.type == "choices") {
                // Old choice rows are cleared and the bottom controls hidden. stopChoices is reset
                // so the new narration chain can run. Rows are numbered from 1.
                binding.gameChoiceButtons.removeAllViewsInLayout()
                binding.gameChoiceButtons.requestLayout()
                binding.gameChoiceButtons.invalidate()
                binding.gameBottomContainer.visibility = View.GONE
                binding.gameChoiceButtons.visibility = View.VISIBLE
                stopChoices = false
                var choiceNumber = 1
                chapter.next!!.choices.forEach {
                    val row =
                        layoutInflater.inflate(
                            R.layout.row_choice,
                            null
                        )
                    row.findViewById<TextView>(R.id.choice_index).text = choiceNumber.toString()
                    row.findViewById<TextView>(R.id.choice_text).text = it.text
                    // Each row captures its own choice, so a tap follows the same path as a
                    // recognized voice answer.
                    row.setOnClickListener { _ ->
                        choosed(it)
                    }
                    binding.gameChoiceButtons.addView(row)
                    choiceNumber++
                }
                // The mic row starts invisible until startRecording shows it. Tapping it cancels
                // any session and starts listening again.
                micView = layoutInflater.inflate(
                    R.layout.row_mic,
                    null
                )
                micView?.visibility = View.INVISIBLE
                micView?.setOnClickListener {
                    stopRecording()
                    startRecording()
                }
                binding.gameChoiceButtons.addView(micView)
                // The choices are narrated only after the choice_start sound ends.
                playFX("choice_start") {
                    playChoice(chapter.next!!.choices)
                }
            } else if (chapter.next != null && chapter.next!!.type == "roll") {
                // The dice screen gets the episode and chapter. Its roll and target chapter come
                // back under request code 101.
                val diceIntent = Intent(this, DiceActivity::class.java)
                diceIntent.putExtra("episode", episode.id)
                diceIntent.putExtra("chapter", chapter.name)
                startActivityForResult(diceIntent, 101)
            } else if (chapter.final == "success") {
                log.log(
                    "end_game",
                    hashMapOf("season" to season.id, "episode" to episode.id, "final" to chapter.final)
                )
                adapter.addEnd(episode)
                binding.gameTexts.smoothScrollToPosition(adapter.itemCount)
                binding.gameBottomContainer.visibility = View.GONE
                binding.gameChoiceButtons.visibility = View.GONE
                binding.gameEndButtons.visibility = View.VISIBLE
                checkPoints()
                datas.resetEpisode(season, episode)
            } else if (chapter.final == "failure") {
                log.log(
                    "end_game",
                    hashMapOf("season" to season.id, "episode" to episode.id, "final" to chapter.final)
                )
                adapter.addCheckMate(episode)
                binding.gameTexts.smoothScrollToPosition(adapter.itemCount)
                binding.gameBottomContainer.visibility = View.GONE
                binding.gameChoiceButtons.visibility = View.GONE
                binding.gameCheckpointsButtons.visibility = View.VISIBLE
                datas.resetEpisode(season, episode)
            }
        }
    }

    private fun setStats() {
        binding.gameGoldStat.text = gold.toString()
        binding.gameKarmaStat.text = karma.toString()
    }

    /**
     * Adds the effect's modifier to the matching stat. For example, gold 10 with modifier -3
     * becomes 7 and plays gold_down. A zero modifier plays no animation, but the stat's sound
     * still plays. A stat other than gold or karma changes no value.
     */
    private fun addStats(effect: Effects?) {
        if (effect != null) {
            var audio = ""
            if (effect.stat == "gold") {
                gold += effect.modifier
                if (effect.modifier != 0) {
                    binding.gameGoldAnim.setAnimation(if (effect.modifier > 0) R.raw.gold_up else R.raw.gold_down)
                    binding.gameGoldAnim.playAnimation()
                }
                audio = "gold_audio"
            }
            if (effect.stat == "karma") {
                karma += effect.modifier
                if (effect.modifier != 0) {
                    binding.gameKarmaAnim.setAnimation(if (effect.modifier > 0) R.raw.karma_up else R.raw.karma_down)
                    binding.gameKarmaAnim.playAnimation()
                }
                audio = "karma_audio"
            }
            playFX(audio)
        }
    }

    /**
     * The chapter is saved with the current gold and karma before it loads, so reopening the
     * episode resumes at this chapter. A checkpoint chapter also adds a checkpoint marker to the
     * list.
     */
    private fun goToChapter(nextChapter: Chapter) {
        chapter = nextChapter
        pageIndex = 0
        if (chapter.checkpoint) {
            adapter.addCheckPoint()
        }
        datas.saveChapter(season, episode, chapter, gold, karma)
        Log.i("PlayNookGame", "Go To Chapter")
        loadChapter()
    }

    /**
     * stopChoices runs first, which halts the narration chain and recording and removes the rows.
     * The choice_end sound plays alongside the next chapter, which loads at once. The log reads
     * only the choice, so it can come after goToChapter.
     */
    private fun choosed(choice: Choice) {
        stopChoices()
        adapter.addMessage(choice.text)
        binding.gameTexts.smoothScrollToPosition(adapter.itemCount)
        playFX("choice_end") {}
        goToChapter(episode.getChapter(choice.chapter)!!)
        log.log(
            "game_choosed", hashMapOf(
                "season" to season.id,
                "episode" to episode.id,
                "choice" to choice.text,
                "chapter" to choice.chapter
            )
        )
    }

    /**
     * Narrates choices one by one, each call passing the rest of the array on to the next. For
     * example, three choices play three clips, and the call with the empty array then turns on the
     * microphone if useMic is set. Game type 1 skips narration and goes straight to the
     * microphone. The stop and stopChoices checks at each step end the chain.
     */
    private fun playChoice(choices: Array<Choice>) {
        audioChoice.stop()
        // Each step uses a new player, so the previous clip's delegate cannot fire into this one.
        audioChoice = AudioPlayer()
        if (!stop && !stopChoices) {
            if (choices.isEmpty() || datas.gameType == 1) {
                if (datas.useMic)
                    startRecording()
            } else {
                audioChoice.mDelegate = object : AudioPlayer.ProgressDelegate {
                    override fun onProgress(percent: Int) {

                    }

                    override fun onComplete() {
                        runOnUiThread {
                            playChoice(choices.copyOfRange(1, choices.size))
                        }
                    }
                }
                audioChoice.initialize(
                    datas.getFilename(episode, "audio", choices.first().audioFile),
                    this
                )
                audioChoice.start()
            }
        }
    }

    /**
     * Setting the flag first makes any pending narration callback start nothing. The rows are then
     * removed and the bottom controls shown again.
     */
    private fun stopChoices() {
        stopChoices = true
        stopRecording()
        audioChoice.stop()
        audioChoice = AudioPlayer()
        binding.gameChoiceButtons.removeAllViewsInLayout()
        binding.gameChoiceButtons.requestLayout()
        binding.gameChoiceButtons.invalidate()
        binding.gameBottomContainer.visibility = View.VISIBLE
        binding.gameChoiceButtons.visibility = View.GONE
    }

    /**
     * Plays a sound by name from the SoundFX path on a new player, then runs the optional delegate
     * when it ends.
     */
    private fun playFX(sound: String, delegate: (() -> Unit)? = null) {
        // Each sound has its own player, so a sound started while another plays cuts neither
        // short, and each callback runs when its own sound ends.
        val audioFX = AudioPlayer()
        audioFX.initialize("SoundFX/$sound", this, true)
        audioFX.mDelegate = object : AudioPlayer.ProgressDelegate {
            override fun onProgress(percent: Int) {
            }

            override fun onComplete() {
                audioFX.mDelegate = null
                delegate?.invoke()
            }
        }
        audioFX.start()
    }

    /**
     * Sets stop for the length of the wait, which also makes skip presses do nothing until then.
     * After getAudioDelay seconds the story moves on. For example, a delay of 1.5 becomes 1500 ms.
     */
    private fun silentSkip() {
        stop = true
        binding.progress.setProgressCompat(0, false)
        Handler(Looper.getMainLooper()).postDelayed({
            // A closed game does not move on, and a stopped one only once it is started again.
            if (isFinishing) return@postDelayed
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                skipDue = true
                return@postDelayed
            }
            stop = false
            Log.i("PlayNookGame", "Silent Skip")
            loadChapter()
        }, (datas.getAudioDelay() * 1000).toLong())
    }

    /**
     * If the episode's media are missing, the game UI is hidden behind a loading view while they
     * download. On success, the version is saved and the story starts, or skipDue is set if the
     * activity is stopped. On failure, an alert offers a retry, which calls this method again, or
     * finish.
     */
    private fun checkMedia() {
        if (!datas.checkMedias(episode)) {
            binding.loadingContainer.visibility = View.VISIBLE
            binding.gameStatsContainer.visibility = View.INVISIBLE
            binding.gameProgress.visibility = View.INVISIBLE
            binding.bottomContainer.visibility = View.INVISIBLE
            server.downloadEpisodeMedias(episode, object : DownloadProgressDelegate {
                // Download callbacks are posted to the UI thread before they touch any views.
                override fun onProgress(percent: Int) {
                    runOnUiThread {
                        binding.loading.progress = percent
                    }
                }

                override fun onComplete(success: Boolean) {
                    // A download that completes once the game is closed is ignored.
                    if (!isFinishing)
                        runOnUiThread {
                            if (success) {
                                datas.saveEpisodeVersion(episode)
                                binding.loadingContainer.visibility = View.INVISIBLE
                                binding.gameStatsContainer.visibility = View.VISIBLE
                                binding.gameProgress.visibility = View.VISIBLE
                                binding.bottomContainer.visibility = View.VISIBLE
                                if (stop) skipDue = true else loadChapter()
                            } else {
                                showAlert(
                                    this@GameActivity,
                                    datas.getString("warning"),
                                    datas.getString("download_error"),
                                    datas.getString("retry"),
                                    datas.getString("cancel")
                                ) {
                                    if (it)
                                        checkMedia()
                                    else
                                        finish()
                                }
                            }
                        }
                }
            })
        } else {
            loadChapter()
        }
    }

    /**
     * Wires the buttons shown after a failure. Restart from scratch resets the episode after
     * confirmation. Restart from checkpoint saves the checkpoint chapter, gold and karma as
     * current progress. Both relaunch the game, and the new activity's onCreate loads what was
     * saved.
     */
    private fun setCheckpointView() {
        binding.gameCheckpointsButtons.visibility = View.GONE
        binding.restartCheckpoint.text = datas.getString("restart_checkpoint")
        binding.restartScratch.text = datas.getString("restart_scratch")
        binding.restartScratchContainer.setOnClickListener {
            showAlert(
                this,
                datas.getString("warning"),
                datas.getString("are_you_sure_reset"),
                datas.getString("yes"),
                datas.getString("no")
            ) {
                if (it) {
                    log.log(
                        "end_game_restart", hashMapOf(
                            "season" to season.id,
                            "episode" to episode.id
                        )
                    )
                    datas.resetEpisode(season, episode)
                    launchGame(season, episode)
                    finish()
                }
            }
        }
        binding.restartCheckpointContainer.setOnClickListener {
            val checkpointChapter = datas.getLastCheckpointChapterForEpisode(episode)
            val checkpointKarma = datas.getKarmaForCheckpointEpisode(episode)
            val checkpointGold = datas.getGoldForCheckpointEpisode(episode)
            datas.saveChapter(season, episode, checkpointChapter, checkpointGold, checkpointKarma)
            launchGame(season, episode)
            finish()
        }
    }

    /**
     * Wires the buttons shown after success: share a link, go to the next episode or back to the
     * season list, and restart the episode after confirmation.
     */
    private fun setEndView() {
        binding.gameEndButtons.visibility = View.GONE

        binding.share.text = datas.getString("share")
        binding.share.setOnClickListener {
            log.log(
                "end_game_share", hashMapOf(
                    "season" to season.id,
                    "episode" to episode.id
                )
            )
            ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setText(datas.getConstant("share_url"))
                .startChooser()
        }

        binding.next.text = datas.getString("next_chapter")
        binding.next.setOnClickListener {
            log.log(
                "end_game_choice", hashMapOf(
                    "season" to season.id,
                    "episode" to episode.id,
                    "next" to episode.next
                )
            )
            // If the next episode exists, its screen opens with show_info. Otherwise the season
            // screen opens.
            if (datas.getEpisode(episode.next) != null) {
                val episodeIntent = Intent(this, EpisodeActivity::class.java)
                episodeIntent.putExtra("season", season.id)
                episodeIntent.putExtra("episode", episode.next)
                episodeIntent.putExtra("show_info", true)
                startActivity(episodeIntent)
            } else {
                val seasonIntent = Intent(this, SeasonActivity::class.java)
                seasonIntent.putExtra("season", season.id)
                startActivity(seasonIntent)
            }
            finish()
        }
        binding.restart.text = datas.getString("restart")
        binding.restart.setOnClickListener {
            showAlert(
                this,
                datas.getString("warning"),
                datas.getString("are_you_sure_reset"),
                datas.getString("yes"),
                datas.getString("no")
            ) {
                if (it) {
                    log.log(
                        "end_game_restart", hashMapOf(
                            "season" to season.id,
                            "episode" to episode.id
                        )
                    )
                    datas.resetEpisode(season, episode)
                    launchGame(season, episode)
                    finish()
                }
            }
        }
    }

    /**
     * Points are karma as a whole percentage of the episode's maximum karma. For example, 30 of 40
     * gives 75, and 7 of 9 gives 700 / 9 = 77 after integer division. Points are always stored,
     * but the points screen opens only for a logged-in user.
     */
    private fun checkPoints() {
        val maxKarma = episode.maxStats.karma
        val points = (karma * 100) / maxKarma
        user.setPoints(points, episode)
        if (user.isLogged()) {
            val pointsIntent = Intent(this, PointsActivity::class.java)
            pointsIntent.putExtra("total_points", points)
            startActivity(pointsIntent)
        }
    }

}
