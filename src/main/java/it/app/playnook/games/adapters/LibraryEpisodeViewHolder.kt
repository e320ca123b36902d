/*
 * Caches an episode row's cover image and its season and episode texts. It keeps the row view too,
 * so the adapter can make the whole row clickable.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class LibraryEpisodeViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
    val mView: View = mView
    val mImage: ImageView = mView.findViewById(R.id.le_image)
    val mSeason: TextView = mView.findViewById(R.id.le_season)
    val mEpisode: TextView = mView.findViewById(R.id.le_episode)
}
