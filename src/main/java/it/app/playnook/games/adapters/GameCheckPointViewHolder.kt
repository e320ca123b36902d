/*
 * Holds the single text view of a checkpoint row, looked up once at construction.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class GameCheckPointViewHolder(mView: View): RecyclerView.ViewHolder(mView) {
    val mText: TextView = mView.findViewById(R.id.checkpoint_text)
}
