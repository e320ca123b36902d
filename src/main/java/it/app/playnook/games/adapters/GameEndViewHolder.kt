/*
 * Looks up the title and body text views of a game end row once, when the holder is built.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class GameEndViewHolder(mView: View): RecyclerView.ViewHolder(mView) {
    val mTitle: TextView = mView.findViewById(R.id.game_end_title_text)
    val mText: TextView = mView.findViewById(R.id.game_end_text)
}
