/*
 * Renders a season screen as one RecyclerView whose items list mixes Season objects and episode id
 * strings. getItemViewType maps a Season to 0 and anything else to 1. onCreateViewHolder inflates
 * the header row or the episode row for that type, and onBindViewHolder casts the holder back
 * using the same Season test, so these three methods must stay in step. Header rows show the
 * season and can launch the game. Episode rows resolve their id through context.datas, show a
 * price or ownership badge and open EpisodeActivity.
 */
package it.app.playnook.games.adapters

import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R
import it.app.playnook.games.activities.EpisodeActivity
import it.app.playnook.games.activities.SuperActivity
import it.app.playnook.games.objects.Season

class SeasonAdapter(
    val context: SuperActivity,
    var items: ArrayList<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]

        if (item is Season) {
            val viewHolder = holder as SeasonHeaderViewHolder
            val season = item
            context.server.downloadImage(
                season.image,
                viewHolder.mImage
            )
            viewHolder.mSeasonBadge.text =
                context.datas.getString("season") + " " + season.number
            viewHolder.mSeasonTitle.text = season.title
            viewHolder.mLanguage.text = season.language.uppercase()
            viewHolder.mText.text = season.description
            if(context.datas.seasonWillBeRestarted(season)){
                viewHolder.mButton.text = context.datas.getString("resume")
            }else{
                viewHolder.mButton.text = context.datas.getString("play")
            }
            // A list of one item holds only the header, so the episode count, the button container
            // and the discover label are hidden. Otherwise they are filled in, and tapping the
            // container calls launchGame for this season.
            if (items.size == 1) {
                viewHolder.mEpisodeCount.visibility = View.GONE
                viewHolder.mButtonContainer.visibility = View.GONE
                viewHolder.mDiscover.visibility = View.GONE
            } else {
                viewHolder.mEpisodeCount.text = season.episodes.size.toString() + " " + context.datas.getString(
                    "episodes"
                )
                viewHolder.mDiscover.text = context.datas.getString("discover_episodes")

                viewHolder.mButtonContainer.setOnClickListener {
                    context.launchGame(season)
                }
            }



        } else {
            val viewHolder = holder as SeasonEpisodeViewHolder
            val episode = context.datas.getEpisode(item as String)!!

            viewHolder.mNumber.text = context.datas.getString("episode") + " " + episode.number
            viewHolder.mTitle.text = episode.summary
            // The badge starts with the free label and may be overwritten. Purchased episodes show
            // the buyed label. Episodes that are not free, not the user's own and not purchased
            // get the buy icon tinted white and their price from context.buy. An episode that is
            // free or the user's own but not purchased keeps the free label.
            viewHolder.mBadge.text = context.datas.getString("free")
            if (context.datas.isPurchased(episode)) {
                viewHolder.mBadge.text = context.datas.getString("buyed")
            } else {
                if (!context.datas.isFree(episode) && !context.datas.isUserEpisode(episode) && !context.datas.isPurchased(
                        episode
                    )
                ) {
                    viewHolder.mBadgeIcon.imageTintList =
                        ColorStateList.valueOf(context.resources.getColor(R.color.white))
                    viewHolder.mBadgeIcon.setImageResource(R.drawable.ic_buy)
                    viewHolder.mBadge.text = context.buy.getPriceForEpisode(episode)
                }
            }

            // Looks the season up again when clicked, logs play_episode_season with the season and
            // episode ids, then opens EpisodeActivity with show_info set to false.
            viewHolder.mView.setOnClickListener {
                val season = context.datas.getSeasonForEpisode(episode)!!
                val seasonId = season.id

                val map = HashMap<String, String>()
                map["season"] = seasonId
                map["episode"] = episode.id
                context.log.log("play_episode_season", map)

                val intent = Intent(context, EpisodeActivity::class.java)
                intent.putExtra("season", seasonId)
                intent.putExtra("episode", episode.id)
                intent.putExtra("show_info", false)
                context.startActivity(intent)
            }

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)

        // Type 0 is what getItemViewType returns for a Season; every other type inflates the
        // episode row.
        if (viewType == 0) {
            val view = inflater.inflate(R.layout.row_season_header, parent, false)
            return SeasonHeaderViewHolder(view)

        } else {
            val view = inflater.inflate(R.layout.row_season_episode, parent, false)
            return SeasonEpisodeViewHolder(view)
        }
    }


    override fun getItemCount(): Int {
        return items.size

    }

    override fun getItemViewType(
        position: Int
    ): Int {
        val item = items[position]

        if (item is Season) {
            return 0
        } else {
            return 1
        }
    }
}
