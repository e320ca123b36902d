/*
 * Caches the title and subtitle text views of the library header row, found by id once at
 * construction.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class LibraryHeaderViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
    val mTitle: TextView = mView.findViewById(R.id.library_title)
    val mSubtitle: TextView = mView.findViewById(R.id.library_subtitle)
}
