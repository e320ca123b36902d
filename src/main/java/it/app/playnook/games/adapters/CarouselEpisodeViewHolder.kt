/*
 * Holds a carousel episode row and looks up its image and four text views once at construction, so
 * CarouselEpisodeAdapter can fill them on each bind.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class CarouselEpisodeViewHolder(val mView: View): RecyclerView.ViewHolder(mView) {
    val mImage: ImageView = mView.findViewById(R.id.ce_image)
    val mAuthor: TextView = mView.findViewById(R.id.ce_author)
    val mTitle: TextView = mView.findViewById(R.id.ce_title)
    val mEpisode: TextView = mView.findViewById(R.id.ce_episode)
    val mSeason: TextView = mView.findViewById(R.id.ce_season)
}
