/*
 * Holds the views of one row_season_episode row, each found by id once when the holder is created;
 * SeasonAdapter sets the episode label, summary, badge text and badge icon on every bind.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class SeasonEpisodeViewHolder (val mView: View) : RecyclerView.ViewHolder(mView) {

    val mNumber : TextView = mView.findViewById(R.id.se_number)
    val mTitle : TextView = mView.findViewById(R.id.se_title)
    val mBadge : TextView = mView.findViewById(R.id.se_badge)
    val mBadgeIcon : ImageView = mView.findViewById(R.id.se_badge_icon)


}
