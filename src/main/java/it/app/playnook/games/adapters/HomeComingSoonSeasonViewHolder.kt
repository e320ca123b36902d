/*
 * Caches one row's views: a badge, title and description text, an image, and two CardView
 * containers, each paired with a text view.
 */
package it.app.playnook.games.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R

class HomeComingSoonSeasonViewHolder(mView: View) : RecyclerView.ViewHolder(mView) {
    val mBadge: TextView = mView.findViewById(R.id.css_badge)
    val mTitle: TextView = mView.findViewById(R.id.css_title)
    val mDescr: TextView = mView.findViewById(R.id.css_descr)
    val mImage: ImageView = mView.findViewById(R.id.css_image)

    /**
     * Every id looked up here must exist in the inflated layout; otherwise construction throws,
     * because these properties are non-null.
     */
    val mDiscoverContainer: CardView = mView.findViewById(R.id.css_discover_container)
    val mDiscover: TextView = mView.findViewById(R.id.css_discover)

    val mReminderContainer: CardView = mView.findViewById(R.id.css_reminder_container)
    val mReminder: TextView = mView.findViewById(R.id.css_reminder)
}
