/*
 * Caches the one text view of a text row, so every bind reuses the same reference.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class GameTextViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
    val mText: TextView = mView.findViewById(R.id.text)
}
