/*
 * Shows a list of Season objects as row_carousel_season cards. The labels are built from strings
 * looked up by key in the activity's datas, and tapping a card opens SeasonActivity with that
 * season's id.
 */
package it.app.playnook.games.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R
import it.app.playnook.games.activities.SeasonActivity
import it.app.playnook.games.activities.SuperActivity
import it.app.playnook.games.objects.Season

import java.util.ArrayList

class CarouselSeasonsAdapter(val context: SuperActivity, var items: ArrayList<Season>):
    RecyclerView.Adapter<CarouselSeasonViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        return 0
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselSeasonViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return CarouselSeasonViewHolder(
            layoutInflater.inflate(R.layout.row_carousel_season, parent, false)
        )
    }
    override fun onBindViewHolder(holder: CarouselSeasonViewHolder, position: Int) {
        val item = items[position]
        // The badge joins the string stored under "season" and the season number with a space; a
        // string "Season" and number 2 give "Season 2".
        holder.mBadge.text = context.datas.getString("season") + " " + item.number
        holder.mTitle.text = item.title
        // The head is the episode count followed by the "episodes" string, so a season with 5
        // episodes shows "5 " plus that string.
        holder.mHead.text = item.episodes.size.toString() + " " + context.datas.getString("episodes")
        holder.mDescr.text = item.description
        // The listener is replaced on every bind, so a recycled card opens the season now shown.
        holder.mView.setOnClickListener {
            val intent = Intent(context, SeasonActivity::class.java)
            intent.putExtra("season", item.id)
            context.startActivity(intent)
        }
        context.server.downloadImage(item.image, holder.mImage)
    }
    override fun getItemCount(): Int {
        return items.size
    }
}
