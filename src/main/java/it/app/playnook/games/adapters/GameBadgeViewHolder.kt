/*
 * Looks up the icon and text views of a badge row once, when the holder is built.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class GameBadgeViewHolder(mView: View): RecyclerView.ViewHolder(mView) {
    val mIcon: ImageView = mView.findViewById(R.id.badge_icon)
    val mText: TextView = mView.findViewById(R.id.badge_text)
}
