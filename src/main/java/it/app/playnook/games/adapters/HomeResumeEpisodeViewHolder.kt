/*
 * Holds a title and a nested RecyclerView under the same ids, c_title and c_list, that
 * HomeCarouselViewHolder uses, but has no headline.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class HomeResumeEpisodeViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
    val mTitle: TextView = mView.findViewById(R.id.c_title)
    val mCarousel: RecyclerView = mView.findViewById(R.id.c_list)

}
