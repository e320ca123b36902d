/*
 * Caches a settings row's icon and title. It keeps the row view itself, so the adapter can make
 * the whole row clickable.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class ProfileViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
    val mView: View = mView
    val mIcon: ImageView = mView.findViewById(R.id.s_icon)
    val mTitle: TextView = mView.findViewById(R.id.s_title)
}
