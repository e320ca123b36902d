/*
 * Holds the views of one row_resume_episode row, each found by id once when the holder is created;
 * ResumeEpisodeAdapter fills the cover, title, season-episode label and progress bar on every
 * bind.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.progressindicator.LinearProgressIndicator

import it.app.playnook.games.R

class ResumeEpisodeViewHolder (val mView: View) : RecyclerView.ViewHolder(mView) {

    val mImage : ImageView = mView.findViewById(R.id.re_image)
    val mTitle : TextView = mView.findViewById(R.id.re_title)
    val mNumber : TextView = mView.findViewById(R.id.re_number)
    val mProgress : LinearProgressIndicator = mView.findViewById(R.id.re_progress)
}
