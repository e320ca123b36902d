/*
 * Holds the title, detail and button views of a sign-in setting row, each found by id once when
 * the holder is created.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class SettingSignInViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {

    val mTitle : TextView = mView.findViewById(R.id.ss_title)
    val mDetail : TextView = mView.findViewById(R.id.ss_detail)
    val mButton : TextView = mView.findViewById(R.id.ss_button)
}
