/*
 * Holds the badge text, body text and image of one row, each looked up by id when the holder is
 * created.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class HomeComingSoonViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
    val mBadge: TextView = mView.findViewById(R.id.cs_badge)
    val mText: TextView = mView.findViewById(R.id.cs_text)
    val mImage: ImageView = mView.findViewById(R.id.cs_image)
}
