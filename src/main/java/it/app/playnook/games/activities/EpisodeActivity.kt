/*
 * Shows a popup for one episode of a season, from which the player can play or buy it, or open the
 * season's details. The season and episode ids come from the intent and are resolved through
 * datas. The popup then fills in the title, language badge, episode count, number, summary and
 * cover. The main button says play when the episode is free, the user's own or purchased;
 * otherwise it shows the price with a buy icon. Opening the popup logs an "open_episode_popup"
 * event with both ids.
 */
package it.app.playnook.games.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import it.app.playnook.games.R
import it.app.playnook.games.databinding.ActivityEpisodeBinding
import it.app.playnook.games.objects.Episode
import it.app.playnook.games.objects.Season
import it.app.playnook.games.utils.PlayNookApplication
import java.util.HashMap

class EpisodeActivity : SuperActivity() {

	private lateinit var binding: ActivityEpisodeBinding

	lateinit var season: Season;
	lateinit var episode: Episode;

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		//Let the layout extend beyond the screen limits when gesture navigation is on
		if ((application as PlayNookApplication).hasGesture) { window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) }

		binding = ActivityEpisodeBinding.inflate(layoutInflater)
		setContentView(binding.root)

		val activity = this

		binding.backgroundButton.setOnClickListener { activity.finish() }
		binding.close.setOnClickListener { activity.finish() }

		if (intent.hasExtra("season") && intent.hasExtra("episode")) {
			// Both lookups use !!, so an id that datas does not know throws here.
			season = intent.getStringExtra("season")?.let { datas.getSeason(it) }!!
			episode = datas.getEpisode(intent.getStringExtra("episode")!!)!!
		} else { finish() }

		binding.seasonTitle.setText(season.title)

        binding.languageBadge.setText(episode.lang.uppercase())

        // With 5 episodes in the season this reads "5 " followed by the localized word for
        // episodes.
        binding.episodeCount.setText("" + season.episodes.size + " " + datas.getString("episodes"))
		binding.episodeNumber.setText(datas.getString("episode") + " " + episode.number)
		binding.episodeSummary.setText(episode.summary)

		server.downloadImage(episode.cover, binding.episodeImage)

        // Any one of the three checks is enough to treat the episode as playable without a
        // purchase.
        if (datas.isFree(episode) || datas.isUserEpisode(episode) || datas.isPurchased(episode)) {
            binding.go.setText(datas.getString("play"))
        } else {
            binding.go.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_buy, 0, 0, 0)
            binding.go.setText(buy.getPriceForEpisode(episode))
        }
		// finish is passed as the lambda launchGame takes, so the popup closes only when
		// launchGame invokes it.
		binding.goContainer.setOnClickListener { activity.launchGame(season, episode) { activity.finish() } }

        binding.info.setText(datas.getString("episode_info"))
		// Opens the season screen for the same season and closes the popup so it does not stay
		// underneath.
		binding.infoContainer.setOnClickListener {
			val seasonIntent = Intent(activity, SeasonActivity::class.java)
			seasonIntent.putExtra("season", season.id)
			startActivity(seasonIntent)
			activity.finish()
		}
		// The info row is hidden only when the extra is present and false; without the extra it
		// stays visible.
		if (intent.hasExtra("show_info") && !intent.getBooleanExtra("show_info", true)) {
			binding.infoContainer.visibility = View.GONE
			binding.infoSeparator.visibility = View.GONE
		}

		val params = HashMap<String, String>()
		params["season"] = season.id
		params["episode"] = episode.id
		log.log("open_episode_popup", params)
	}

	override fun onStart() {
		super.onStart()
		binding.background.animate().alpha(0.5f)
	}

	override fun onStop() {
		super.onStop()
		binding.background.animate().alpha(0f)
	}
}
