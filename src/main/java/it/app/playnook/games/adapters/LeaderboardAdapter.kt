/*
 * Shows leaderboard ranks with one row_leaderboard row per entry, each giving the board's title,
 * the points and the rank. The whole list is swapped through updateItems, which redraws every row.
 */
package it.app.playnook.games.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R
import it.app.playnook.games.activities.SuperActivity
import it.app.playnook.games.objects.LeaderboardRank

class LeaderboardAdapter(val context: SuperActivity) : RecyclerView.Adapter<LeaderboardViewHolder>() {
    var items: ArrayList<LeaderboardRank> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeaderboardViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.row_leaderboard, parent, false)
        return LeaderboardViewHolder(view)
    }

    override fun onBindViewHolder(holder: LeaderboardViewHolder, position: Int) {
        holder.mTitle.text = items[position].leaderboard.title
        holder.mPoints.text = items[position].points.toString()
        // The degree sign follows the number, so rank 3 shows as "3°".
        holder.mRank.text = items[position].rank.toString() + "°"
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it appear only after another
     * notify call.
     */
    fun updateItems(items: ArrayList<LeaderboardRank>) {
        this.items = items
        notifyDataSetChanged()
    }
}
