/*
 * Holds the child views of a subscribe row, from its texts and mail field to the button card and
 * progress bar. Each is found by id once, when the holder is built, so binding code can reach them
 * without searching the view tree again.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText

import it.app.playnook.games.R

class HomeSubscribeViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
    val mTitle: TextView = mView.findViewById(R.id.sub_title)
    val mSubtitle: TextView = mView.findViewById(R.id.sub_subtitle)
    val mInfo: TextView = mView.findViewById(R.id.sub_info)
    val mMail: TextInputEditText = mView.findViewById(R.id.sub_mail)
    val mButton: TextView = mView.findViewById(R.id.sub_button)
    val mButtonContainer: CardView = mView.findViewById(R.id.sub_button_container)
    val mProgress: ProgressBar = mView.findViewById(R.id.sub_progress)
    val mContainer: View = mView.findViewById(R.id.sub_container)
}
