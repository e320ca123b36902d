/*
 * Binds CarouselItems records to row_carousel_item rows, loading a background image and an
 * optional title image for each. A click resolves the item id through the activity's datas
 * lookups. A matching episode opens EpisodeActivity with its season's id; otherwise a matching
 * season opens SeasonActivity. If neither lookup finds anything, or the episode has no season, the
 * click does nothing.
 */
package it.app.playnook.games.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R
import it.app.playnook.games.activities.EpisodeActivity
import it.app.playnook.games.activities.SeasonActivity
import it.app.playnook.games.activities.SuperActivity
import it.app.playnook.games.objects.CarouselItems

class CarouselItemsAdapter(val context: SuperActivity, var items: Array<CarouselItems>):
    RecyclerView.Adapter<CarouselItemViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        return 0
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return CarouselItemViewHolder(layoutInflater.inflate(R.layout.row_carousel_item, parent, false))
    }
    override fun onBindViewHolder(holder: CarouselItemViewHolder, position: Int) {
        val item = items[position]
        holder.mView.setOnClickListener {
            // The item id refers to an episode if one matches, otherwise to a season
            val episode = context.datas.getEpisode(item.id)
            if (episode != null) {
                // EpisodeActivity is given both a season id and an episode id, so an episode whose
                // season can't be found is not opened.
                val season = context.datas.getSeasonForEpisode(episode)
                if (season != null) {
                    val intent = Intent(context, EpisodeActivity::class.java)
                    intent.putExtra("season", season.id)
                    intent.putExtra("episode", episode.id)
                    intent.putExtra("show_info", true)
                    context.startActivity(intent)
                }
            } else {
                // This runs only when no episode has this id.
                val season = context.datas.getSeason(item.id)
                if (season != null) {
                    val intent = Intent(context, SeasonActivity::class.java)
                    intent.putExtra("season", season.id)
                    context.startActivity(intent)
                }
            }
        }
        context.server.downloadImage(item.image, holder.mImage)
        // An empty title_image clears the view instead, so a recycled holder does not keep the
        // previous item's title image.
        if (item.title_image.isNotEmpty()) {
            context.server.downloadImage(item.title_image, holder.mTitleImage)
        } else {
            holder.mTitleImage.setImageDrawable(null)
        }
    }
    override fun getItemCount(): Int {
        return items.size
    }
}
