/*
 * Caches the title, points and rank text views of a leaderboard row, found by id once so each bind
 * reuses them.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class LeaderboardViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
    val mTitle: TextView = mView.findViewById(R.id.l_title)
    val mPoints: TextView = mView.findViewById(R.id.l_points)
    val mRank: TextView = mView.findViewById(R.id.l_rank)
}
