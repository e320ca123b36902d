/*
 * Wraps a home row view for RecyclerView without caching any child views.
 */
package it.app.playnook.games.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HomeViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {

}
