/*
 * A holder that looks up no child views; it only wraps its row view.
 */
package it.app.playnook.games.adapters

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmpyViewHolder(mView: View): RecyclerView.ViewHolder(mView) {
}
