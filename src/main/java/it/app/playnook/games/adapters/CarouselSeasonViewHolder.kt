/*
 * Looks up the image view and the badge, title, head and description text views of a
 * row_carousel_season row once, for CarouselSeasonsAdapter to fill on each bind.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class CarouselSeasonViewHolder(val mView: View): RecyclerView.ViewHolder(mView) {
    val mImage: ImageView = mView.findViewById(R.id.cs_image)
    val mBadge: TextView = mView.findViewById(R.id.cs_badge)
    val mTitle: TextView = mView.findViewById(R.id.cs_title)
    val mHead: TextView = mView.findViewById(R.id.cs_head)
    val mDescr: TextView = mView.findViewById(R.id.cs_descr)
}
