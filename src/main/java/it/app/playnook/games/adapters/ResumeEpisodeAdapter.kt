/*
 * Binds in-progress episodes into a RecyclerView of resume rows, one row for each
 * EpisodeCurrentProgress in items. onCreateViewHolder inflates row_resume_episode into a
 * ResumeEpisodeViewHolder. onBindViewHolder fills that holder from the episode and from the season
 * that context.datas finds for it, then attaches a click that opens EpisodeActivity. The
 * SuperActivity passed as context supplies datas, server, resources and the inflater.
 */
package it.app.playnook.games.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R
import it.app.playnook.games.activities.EpisodeActivity
import it.app.playnook.games.activities.SuperActivity
import it.app.playnook.games.objects.EpisodeCurrentProgress
import it.app.playnook.games.utils.toPx

class ResumeEpisodeAdapter(
    val context: SuperActivity,
    var items: Array<EpisodeCurrentProgress>,
) : RecyclerView.Adapter<ResumeEpisodeViewHolder>() {

    override fun onBindViewHolder(holder: ResumeEpisodeViewHolder, position: Int) {
        val episodeProgress = items[position]
        val season = context.datas.getSeasonForEpisode(episodeProgress.episode)!!

        // The width of 375 passed through toPx is set only when the list holds more than one item,
        // so a single row keeps the width from its layout.
        if (items.size > 1) {
            val params = holder.mView.layoutParams
            params.width = context.toPx(375).toInt()
            holder.mView.layoutParams = params
        }

        // Opens the episode with show_info set to true, passing the season id looked up above and
        // the episode id.
        holder.mView.setOnClickListener {
            val intent = Intent(context, EpisodeActivity::class.java)
            intent.putExtra("season", season.id)
            intent.putExtra("episode", episodeProgress.episode.id)
            intent.putExtra("show_info", true)
            context.startActivity(intent)
        }

        context.server.downloadImage(episodeProgress.episode.cover, holder.mImage)
        holder.mTitle.setText(episodeProgress.episode.title)
        holder.mNumber.text = "S${season.number}:E${episodeProgress.episode.number}"


        holder.mProgress.setBackgroundColor(context.resources.getColor(R.color.secondary_10))
        holder.mProgress.setIndicatorColor(context.resources.getColor(R.color.primary_50))
        // The progress is multiplied by 100 and truncated by toInt, so a progress of 0.427 shows
        // as 42.
        holder.mProgress.progress = (episodeProgress.progress * 100).toInt()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResumeEpisodeViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.row_resume_episode, parent, false)
        return ResumeEpisodeViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0;
    }
}
