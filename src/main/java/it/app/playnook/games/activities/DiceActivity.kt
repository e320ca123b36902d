/*
 * Lets the player roll a die for a chapter's next step and hands the result back to the calling
 * screen. onCreate resolves the episode and the chapter's next roll from the intent extras through
 * datas. Tapping the die plays its animation and sound. When the animation ends, a number is
 * drawn, matched to an outcome, optionally read aloud and shown. One second later the roll and the
 * outcome's chapter are set as RESULT_OK and the screen closes.
 */
package it.app.playnook.games.activities

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import it.app.playnook.games.databinding.ActivityDiceBinding
import it.app.playnook.games.objects.Episode
import it.app.playnook.games.objects.Next
import it.app.playnook.games.objects.Outcome
import it.app.playnook.games.utils.AudioPlayer
import it.app.playnook.games.utils.PlayNookApplication

class DiceActivity : SuperActivity() {

	lateinit var binding: ActivityDiceBinding

	lateinit var episode: Episode
	/**
	 * Holds the die size and the outcomes; the animation-end listener reads both, so it must be
	 * set before the die can be tapped.
	 */
	lateinit var roll: Next

    /**
     * Two players, so the rolling sound and the spoken score use separate instances.
     */
    private val audioDice = AudioPlayer()
    val audioResult = AudioPlayer()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		//Let the layout extend beyond the screen limits when gesture navigation is on
		if ((application as PlayNookApplication).hasGesture) { window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) }

		binding = ActivityDiceBinding.inflate(layoutInflater)
		setContentView(binding.root)

		val activity = this

		// Both extras are needed, because the roll is found through the episode and then its
		// chapter's next step.
		if (intent.hasExtra("episode") && intent.hasExtra("chapter")) {
			episode = datas.getEpisode(intent.getStringExtra("episode")!!)!!
			roll = episode.getChapter(intent.getStringExtra("chapter")!!)!!.next!!
		} else { finish() }

		binding.backgroundButton.setOnClickListener { activity.finish() }

        binding.diceText.setText(datas.getString("roll_dice"))

		binding.dice.setOnClickListener {
			// Emptying both listeners makes the roll happen once: a second tap cannot start
			// another animation, and a tap outside cannot close the screen mid-roll.
			binding.backgroundButton.setOnClickListener { }
			binding.dice.setOnClickListener { }
            binding.diceText.setText(datas.getString("rolling"))

			binding.dice.addAnimatorListener(object : Animator.AnimatorListener {
				override fun onAnimationStart(animation: Animator) { }
				override fun onAnimationRepeat(animation: Animator) { }
				override fun onAnimationCancel(animation: Animator) { }
				override fun onAnimationEnd(animation: Animator) {
					// The range includes both ends, so a die of 6 gives 1 to 6.
					val number = (1..roll.dice).random()
                    var outcome: Outcome? = null
					// The outcome with the smallest upTo that is at least the number wins, in any
					// list order. An upTo of 0 is taken only while nothing is picked yet. For
					// example, with upTo 3, 6 and 0, a roll of 2 gives the outcome with 3, a roll
					// of 5 the one with 6 and a roll of 7 the one with 0.
					for (candidate in roll.outcomes) {
						if (candidate.upTo != 0 && number <= candidate.upTo && (outcome == null || outcome.upTo == 0 || candidate.upTo < outcome.upTo)) { outcome = candidate }
						else if (candidate.upTo == 0 && outcome == null) { outcome = candidate }
					}

                    if (datas.readDescription) {
                        // The number is padded to three digits, so a roll of 7 names the clip
                        // "roll-007".
                        val filename = datas.getFilename(this@DiceActivity.episode, "roll", "roll-" + String.format("%03d", number))
                        audioResult.initialize(filename, this@DiceActivity)
                        audioResult.start()
                    }

					binding.diceResult.setText("" + number)
                    binding.diceText.setText(datas.getString("your_score", "" + number))

					// The one-second delay keeps the score on screen before the result is
					// returned.
					Handler(Looper.getMainLooper()).postDelayed({
						val resultIntent = Intent()
						// The caller reads "roll" for the number and "chapter" for where the
						// outcome leads.
						resultIntent.putExtra("roll", number)
						resultIntent.putExtra("chapter", outcome!!.chapter)
						activity.setResult(RESULT_OK, resultIntent);
						finish()
					}, 1000)
				}
			})

			binding.dice.playAnimation();

			//Audio
			audioDice.initialize("SoundFX/dice_audio.mp3", this, true)
			audioDice.start()
		}
	}

	override fun onStart() {
		super.onStart()
		// The backdrop dims to half opacity while the screen is visible and clears again in
		// onStop.
		binding.background.animate().alpha(0.5f)
	}

	override fun onStop() {
		super.onStop()
		binding.background.animate().alpha(0f)
	}
}
