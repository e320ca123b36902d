/*
 * Looks up the image, card container and text views of an actor row once when the holder is
 * created, so they can be filled on each bind.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class GameActorViewHolder(mView: View): RecyclerView.ViewHolder(mView) {
    val mImage: ImageView = mView.findViewById(R.id.actor_image)
    val mContainer: CardView = mView.findViewById(R.id.actor_container)
    val mText: TextView = mView.findViewById(R.id.actor_text)
}
