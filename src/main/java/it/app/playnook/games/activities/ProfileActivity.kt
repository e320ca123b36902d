/*
 * Shows the current user's profile header and a list of their leaderboard ranks. The header shows
 * the name, or a fallback title, plus a player-since line with the creation date. The ranks load
 * asynchronously through `user.getUserRanks`. When they arrive, the spinner is hidden and the
 * results go into the LeaderboardAdapter, or a no-data label is shown.
 */
package it.app.playnook.games.activities

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import it.app.playnook.games.adapters.LeaderboardAdapter
import it.app.playnook.games.databinding.ActivityProfileBinding

class ProfileActivity : SuperActivity() {
    private lateinit var binding: ActivityProfileBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val activity = this


        // setup labels
        binding.profileTitle.text = if ((user.name.length > 0)) user.name else datas.getString("settings_profile_title")!!
        binding.profileDetail.text = datas.getString("profile_player_since") + " " + user.getCreationDate()

        // leaderboards listing
        binding.leaderboards.setLayoutManager(
            LinearLayoutManager(
                activity
            )
        )
        binding.leaderboards.setAdapter(LeaderboardAdapter(this))
        binding.profileNoData.text = datas.getString("profile_no_data")
        // The callback's thread isn't fixed by this code, so every view change is posted through
        // `runOnUiThread`. The progress bar is hidden for any result. An empty rank list shows the
        // no-data label, which was set up just above.
        user.getUserRanks { ranks ->
            activity.runOnUiThread {
                binding.progress.visibility = View.GONE
                binding.profileNoData.visibility = if (ranks.isEmpty()) View.VISIBLE else View.GONE
                (binding.leaderboards.adapter as LeaderboardAdapter).updateItems(ranks)
            }
        }
    }
}
