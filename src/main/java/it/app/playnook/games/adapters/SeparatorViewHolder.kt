/*
 * Holds the single title view of a separator row, found by id once when the holder is created.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class SeparatorViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {

    val mTitle : TextView = mView.findViewById(R.id.s_title)
}
