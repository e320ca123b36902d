/*
 * Keeps a row's headline and title text views and a nested RecyclerView, each found by id once
 * when the holder is built.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class HomeCarouselViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
    val mHeadline: TextView = mView.findViewById(R.id.c_headline)
    val mTitle: TextView = mView.findViewById(R.id.c_title)
    val mCarousel: RecyclerView = mView.findViewById(R.id.c_list)
}
