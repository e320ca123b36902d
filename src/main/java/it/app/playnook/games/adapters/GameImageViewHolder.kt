/*
 * Holds the one image view of an image row, looked up by the id image at construction.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class GameImageViewHolder(mView: View): RecyclerView.ViewHolder(mView) {
    val mImage: ImageView = mView.findViewById(R.id.image)
}
