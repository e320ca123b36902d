/*
 * Holds the title and detail views of a profile setting row, each found by id once, and exposes
 * the root view as mView.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class SettingProfileViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

    val mTitle : TextView = mView.findViewById(R.id.sp_title)
    val mDetail : TextView = mView.findViewById(R.id.sp_detail)
}
