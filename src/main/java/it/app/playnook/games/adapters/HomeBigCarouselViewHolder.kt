/*
 * Holds the RecyclerView nested in its row, which lets a single row host its own scrolling list.
 */
package it.app.playnook.games.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class HomeBigCarouselViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
    val mCarousel: RecyclerView = mView.findViewById(R.id.c_list)
}
