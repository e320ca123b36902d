/*
 * Maps each Home entry to one of nine row layouts, then fills the row and wires its buttons in
 * onBindViewHolder. The view type is the position of the entry's type in a fixed array, and the
 * same array turns it back into a layout. Carousel rows get a horizontal list with a nested
 * adapter over the item's episodes, seasons, items or progress. Everything else comes from the
 * activity: server for images, datas for labels and flags, user for reminders and subscription,
 * log for events, and startActivity for navigation.
 */
package it.app.playnook.games.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ShareCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R
import it.app.playnook.games.activities.EpisodeActivity
import it.app.playnook.games.activities.SeasonActivity
import it.app.playnook.games.activities.SignInActivity
import it.app.playnook.games.activities.SuperActivity
import it.app.playnook.games.objects.Home
import it.app.playnook.games.utils.Constants
import it.app.playnook.games.utils.isValidEmail
import it.app.playnook.games.utils.showInfo

/**
 * The home list: one row per Home item, its row type taken from Home.type. An unknown type gets
 * an empty row.
 */
class HomeAdapter(val context: SuperActivity, var items: Array<Home>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The index in this array is the view type, and onCreateViewHolder maps it back through the
     * same array, so the two agree whatever the order of the entries.
     */
    private val types = arrayOf(
        Constants.HomeHeader, Constants.HomeSubscribe, Constants.HomeShare, Constants.HomeCarousel,
        Constants.HomeResume, Constants.HomeComingSoon, Constants.HomeBigCarousel,
        Constants.HomeSeasonsCarousel, Constants.HomeComingSoonSeasons
    )

    override fun getItemViewType(position: Int): Int {
        // Example: an item of type HomeCarousel gives view type 3. A type missing from the array
        // gives -1, getOrNull(-1) below is null, and the else branch picks the empty row.
        return types.indexOf(items[position].type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Inflated against the parent for its layout params but not attached to it, because
        // RecyclerView attaches the row itself.
        fun row(layout: Int) = inflater.inflate(layout, parent, false)
        return when (types.getOrNull(viewType)) {
            Constants.HomeHeader -> HomeHeaderViewHolder(row(R.layout.row_home_header))
            Constants.HomeSubscribe -> HomeSubscribeViewHolder(row(R.layout.row_home_subscribe))
            Constants.HomeShare -> HomeShareViewHolder(row(R.layout.row_home_share))
            // Both carousels share one holder and layout but keep separate view types (3 and 7),
            // so onBindViewHolder tells them apart by item.type, not by holder class.
            Constants.HomeCarousel, Constants.HomeSeasonsCarousel ->
                HomeCarouselViewHolder(row(R.layout.row_home_carousel))
            Constants.HomeResume -> HomeResumeEpisodeViewHolder(row(R.layout.row_home_resume_episode))
            Constants.HomeComingSoon -> HomeComingSoonViewHolder(row(R.layout.row_home_coming_soon))
            Constants.HomeBigCarousel -> HomeBigCarouselViewHolder(row(R.layout.row_home_big_carousel))
            Constants.HomeComingSoonSeasons ->
                HomeComingSoonSeasonViewHolder(row(R.layout.row_home_coming_soon_season))
            else -> HomeViewHolder(row(R.layout.row_empy))
        }
    }

    /**
     * Each bind sets every text and replaces the click listeners, so a recycled holder never keeps
     * the previous item's actions. Labels from datas are looked up by key on every bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val datas = context.datas
        when (holder) {
            is HomeHeaderViewHolder -> {
                // The image is fetched on a background thread and set on the view when it arrives.
                context.server.downloadImage(item.image, holder.mImage)
                holder.mTitle.text = item.title
                holder.mBadge.text = item.badge
                holder.mButton.text = item.button
                // The header opens the episode popup when it names an episode, else the season.
                holder.mButtonContainer.setOnClickListener {
                    if (item.id.isEmpty()) openSeason(item.season)
                    else context.startActivity(Intent(context, EpisodeActivity::class.java).apply {
                        putExtra("season", item.season)
                        putExtra("episode", item.id)
                        putExtra("show_info", true)
                    })
                }
            }
            is HomeCarouselViewHolder -> {
                holder.mHeadline.text = item.head
                holder.mTitle.text = item.title
                // A new layout manager and a new nested adapter are made on every bind, so the
                // inner list starts again from its first entry when the row is rebound.
                holder.mCarousel.layoutManager = sideways()
                // A seasons carousel resolves item.seasons into season objects through datas; the
                // other carousel uses item.episodes as they are.
                holder.mCarousel.adapter =
                    if (item.type == Constants.HomeSeasonsCarousel) CarouselSeasonsAdapter(context, datas.getSeasons(item.seasons))
                    else CarouselEpisodeAdapter(context, item.episodes)
            }
            is HomeBigCarouselViewHolder -> {
                holder.mCarousel.layoutManager = sideways()
                holder.mCarousel.adapter = CarouselItemsAdapter(context, item.items)
            }
            is HomeResumeEpisodeViewHolder -> {
                holder.mTitle.text = item.title
                holder.mCarousel.layoutManager = sideways()
                // The resume row lists the entries of item.progress.
                holder.mCarousel.adapter = ResumeEpisodeAdapter(context, item.progress)
            }
            is HomeComingSoonViewHolder -> {
                holder.mBadge.text = item.badge
                holder.mText.text = item.title
                context.server.downloadImage(item.image, holder.mImage)
            }
            is HomeComingSoonSeasonViewHolder -> {
                holder.mBadge.text = item.badge
                holder.mTitle.text = item.title
                holder.mDescr.text = item.description
                context.server.downloadImage(item.image, holder.mImage)
                holder.mDiscover.text = datas.getString("discover")
                // Discover opens the season page the same way as the header does when it names no
                // episode.
                holder.mDiscoverContainer.setOnClickListener { openSeason(item.season) }
                holder.mReminder.text = datas.getString("reminder")
                holder.mReminderContainer.setOnClickListener {
                    // A reminder is kept with the account, so a signed-out user signs in first.
                    if (!context.user.isLogged()) {
                        context.startActivity(Intent(context, SignInActivity::class.java))
                        return@setOnClickListener
                    }
                    // The event is logged only once the user is signed in, with the season id.
                    context.log.log("home_reminder", hashMapOf("season" to item.season))
                    // The label turns to the reminder_set text when addReminder calls back.
                    context.user.addReminder(item.season) {
                        holder.mReminder.text = datas.getString("reminder_set")
                    }
                }
            }
            is HomeSubscribeViewHolder -> {
                holder.mTitle.text = item.title
                holder.mSubtitle.text = datas.getString("subscribe_subtitle")
                holder.mInfo.text = datas.getString("subscribe_info")
                holder.mMail.hint = datas.getString("mail")
                holder.mButton.text = datas.getString("subscribe")
                // Each bind starts with the spinner hidden.
                holder.mProgress.visibility = View.GONE
                holder.mButtonContainer.setOnClickListener {
                    val mail = holder.mMail.text.toString()
                    // An invalid address shows a warning and sends nothing; the spinner and the
                    // button stay as they were.
                    if (!mail.isValidEmail()) {
                        showInfo(context, datas.getString("warning"), datas.getString("mail_not_valid"))
                        return@setOnClickListener
                    }
                    // The button is swapped for the spinner while subscribe runs, so a second tap
                    // cannot send another request.
                    holder.mProgress.visibility = View.VISIBLE
                    holder.mButtonContainer.visibility = View.GONE
                    // Success hides the whole row. Failure brings the button back and shows a
                    // warning, so the user can try again.
                    context.user.subscribe(context, mail) { success ->
                        holder.mProgress.visibility = View.GONE
                        context.log.log("home_subscribe", hashMapOf("success" to success.toString()))
                        if (success) {
                            // The row stays away from the next load on.
                            datas.setSubscribed()
                            holder.mContainer.visibility = View.GONE
                        } else {
                            holder.mButtonContainer.visibility = View.VISIBLE
                            showInfo(context, datas.getString("warning"), datas.getString("subscribe_error"))
                        }
                    }
                }
            }
            is HomeShareViewHolder -> {
                holder.mTitle.text = item.title
                holder.mSubtitle.text = datas.getString("share_subtitle")
                holder.mButton.text = datas.getString("share")
                holder.mButtonContainer.setOnClickListener {
                    context.log.log("home_share")
                    // The shared flag is set as soon as the chooser opens, whether or not the user
                    // finishes sharing.
                    datas.setShared()
                    // Shares the share_url constant from datas as plain text; the system chooser
                    // lets the user pick the app.
                    ShareCompat.IntentBuilder.from(context)
                        .setType("text/plain")
                        .setText(datas.getConstant("share_url"))
                        .startChooser()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // items is a public var. A new array shows only after the adapter is notified, which this
        // class never does.
        return items.size
    }

    /**
     * Horizontal and not reversed, so the first entry sits at the start edge.
     */
    private fun sideways() = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    /**
     * Passes the season id under the "season" extra.
     */
    private fun openSeason(season: String) {
        context.startActivity(Intent(context, SeasonActivity::class.java).apply {
            putExtra("season", season)
        })
    }
}
