/*
 * Holds the views of the row_season_header row that SeasonAdapter shows for a Season: cover image,
 * season badge, title, language, episode count, description, button, button container and discover
 * label. The lookups happen once when the holder is created, so each bind only sets their
 * contents.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class SeasonHeaderViewHolder (mView: View) : RecyclerView.ViewHolder(mView) {

    val mImage : ImageView = mView.findViewById(R.id.sh_image)
    val mSeasonBadge : TextView = mView.findViewById(R.id.sh_season_badge)
    val mSeasonTitle : TextView = mView.findViewById(R.id.sh_season_title)
    val mLanguage : TextView = mView.findViewById(R.id.sh_language_badge)
    val mEpisodeCount : TextView = mView.findViewById(R.id.sh_episode_count)
    val mText : TextView = mView.findViewById(R.id.sh_text)
    val mButton : TextView = mView.findViewById(R.id.sh_button)
    val mButtonContainer : View = mView.findViewById(R.id.sh_button_container)
    val mDiscover : TextView = mView.findViewById(R.id.sh_discover)
}
