/*
 * Looks up the background image and title image views of a row_carousel_item row once, for
 * CarouselItemsAdapter to fill.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class CarouselItemViewHolder(val mView: View): RecyclerView.ViewHolder(mView) {
    val mImage: ImageView = mView.findViewById(R.id.ci_image)
    val mTitleImage: ImageView = mView.findViewById(R.id.ci_title_image)
}
