/*
 * Shows the library as a header row followed by episode rows. Position 0 is always the header,
 * filled from strings in context.datas, and every later position must hold an Episode. Each
 * episode's cover is loaded through context.server, and when the episode has a season the row
 * opens EpisodeActivity.
 */
package it.app.playnook.games.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R
import it.app.playnook.games.activities.EpisodeActivity
import it.app.playnook.games.activities.SuperActivity
import it.app.playnook.games.objects.Episode

import java.util.Locale

class LibraryAdapter(val context: SuperActivity, var items: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view = LayoutInflater.from(context).inflate(R.layout.row_library_header, parent, false)
            LibraryHeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.row_library_episode, parent, false)
            LibraryEpisodeViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header never reads items[0], yet that slot still counts in getItemCount, so items
        // needs a placeholder at index 0; an empty list shows no header at all.
        if (position == 0) {
            val headerHolder: LibraryHeaderViewHolder = holder as LibraryHeaderViewHolder
            headerHolder.mTitle.text = context.datas.getString("welcome_title")
            headerHolder.mSubtitle.text = context.datas.getString("welcome_subtitle")
        } else {
            val episode = items.get(position) as Episode
            val episodeHolder = holder as LibraryEpisodeViewHolder
            context.server.downloadImage(episode.cover, episodeHolder.mImage)
            episodeHolder.mEpisode.text = episode.title
            val season = context.datas.getSeasonForEpisode(episode)
            if (season != null) {
                // Locale.ROOT keeps the uppercased label the same in every device language; the
                // season number follows after a space.
                episodeHolder.mSeason.text = context.datas.getString("season").uppercase(Locale.ROOT) + " " + season.number
                episodeHolder.mView.setOnClickListener {
                    val intent = Intent(context, EpisodeActivity::class.java)
                    intent.putExtra("season", season.id)
                    intent.putExtra("episode", episode.id)
                    intent.putExtra("show_info", true)
                    context.startActivity(intent)
                }
            } else {
                // Rows are recycled, so the listener and the season text are reset here; otherwise
                // a row bound earlier to an episode with a season would keep its text and keep
                // opening that episode.
                episodeHolder.mView.setOnClickListener {
                    // Do nothing
                }
                episodeHolder.mSeason.text = ""
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }
}
