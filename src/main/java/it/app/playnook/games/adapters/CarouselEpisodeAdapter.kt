/*
 * Binds an array of CarouselEpisode records to rows inflated from row_carousel_episode, filling
 * each CarouselEpisodeViewHolder's image and text views and making the row open EpisodeActivity
 * for its season and episode ids.
 */
package it.app.playnook.games.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R
import it.app.playnook.games.activities.EpisodeActivity
import it.app.playnook.games.activities.SuperActivity
import it.app.playnook.games.objects.CarouselEpisode

class CarouselEpisodeAdapter(val context: SuperActivity, var items: Array<CarouselEpisode>):
    RecyclerView.Adapter<CarouselEpisodeViewHolder>() {
    /**
     * Every row uses the same layout, so one view type, 0, is returned for all positions.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselEpisodeViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return CarouselEpisodeViewHolder(layoutInflater.inflate(R.layout.row_carousel_episode, parent, false))
    }
    /**
     * A new click listener is set on every bind and replaces the one from the holder's previous
     * item, so a recycled row always opens the item now shown.
     */
    override fun onBindViewHolder(holder: CarouselEpisodeViewHolder, position: Int) {
        val item = items[position]
        holder.mView.setOnClickListener {
            val intent = Intent(context, EpisodeActivity::class.java)
            intent.putExtra("season", item.season_id)
            intent.putExtra("episode", item.episode_id)
            intent.putExtra("show_info", true)
            context.startActivity(intent)
        }
        // The activity's server gets the item's image value together with the target view.
        context.server.downloadImage(item.image, holder.mImage)
        holder.mAuthor.text = item.author
        holder.mTitle.text = item.title
        holder.mEpisode.text = item.episode
        holder.mSeason.text = item.season
    }
    override fun getItemCount(): Int {
        return items.size
    }
}
