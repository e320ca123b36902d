/*
 * Caches a row's image, title and badge, plus a text button and its container, which is typed as a
 * plain View so any view class in the layout satisfies the lookup.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class HomeHeaderViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
    val mImage: ImageView = mView.findViewById(R.id.h_image)
    val mTitle: TextView = mView.findViewById(R.id.h_title)
    val mBadge: TextView = mView.findViewById(R.id.h_badge)

    val mButton: TextView = mView.findViewById(R.id.h_button)
    val mButtonContainer: View = mView.findViewById(R.id.h_button_container)
}
