/*
 * Opens one season, chosen by the id in the `season` extra. It lists the season itself followed by
 * its episodes, plays the season's audio track on a loop, and logs an `open_season` event. A
 * missing extra finishes the activity at once, while an id that `getSeason` doesn't find leaves
 * the screen empty. The audio player follows the lifecycle: `onStop` pauses it, `onStart` starts
 * it again, and `onDestroy` releases it.
 */
package it.app.playnook.games.activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import it.app.playnook.games.adapters.SeasonAdapter
import it.app.playnook.games.databinding.ActivitySeasonBinding
import it.app.playnook.games.utils.StreamingAudioPlayer

class SeasonActivity : SuperActivity() {
    private lateinit var binding: ActivitySeasonBinding
    private val audio: StreamingAudioPlayer = StreamingAudioPlayer()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySeasonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if ((intent.hasExtra("season"))) {
            val seasonId: String = intent.getStringExtra("season")!!
            val season = datas.getSeason(seasonId)

            if (season != null) {
                // The list holds mixed types: the season object first, then each episode. For
                // example, a season with 3 episodes gives 4 items for SeasonAdapter.
                val items: ArrayList<Any> = ArrayList()
                items.add(season)
                items.addAll(season.episodes)

                // setup list
                binding.seasonList.layoutManager = (LinearLayoutManager(this))
                binding.seasonList.adapter = (SeasonAdapter(this, items))

                // setup the audio player
                if (season.audio.length > 0) {
                    // The track loops; onStop pauses it and onStart resumes it.
                    audio.isLooping = true
                    // The player is given the track and this context before `start`. The track is
                    // only set up when the season's audio string is non-empty.
                    audio.initialize(season.audio, this)
                    audio.start()
                }

                // analytics
                val params = HashMap<String, Any?>()
                // The event carries the season id so that opens can be told apart per season.
                params["season"] = season.id
                log.log("open_season", params)
            }
        } else {
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // This resumes playback after `onStop` paused it. It also runs once right after
        // `onCreate`, just after playback was first started there.
        audio.start()
    }

    override fun onStop() {
        super.onStop()
        audio.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released when the activity is destroyed. `onStop`, which pauses it, runs
        // before this point.
        audio.release()
    }
}
