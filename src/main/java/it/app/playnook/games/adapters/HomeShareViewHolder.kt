/*
 * Caches a row's title and subtitle, plus a text button and its CardView container, each found by
 * id once when the holder is built.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class HomeShareViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
    val mTitle: TextView = mView.findViewById(R.id.share_title)
    val mSubtitle: TextView = mView.findViewById(R.id.share_subtitle)

    val mButton: TextView = mView.findViewById(R.id.share_button)
    val mButtonContainer: CardView = mView.findViewById(R.id.share_button_container)
}
