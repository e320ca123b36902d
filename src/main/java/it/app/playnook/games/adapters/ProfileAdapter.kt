/*
 * Shows a mixed profile list in which each item's class picks its row: SettingItem, SettingSignIn
 * and SettingProfile get their own layouts, and anything else gets a separator row.
 * getItemViewType turns the class into a number, and onCreateViewHolder inflates the matching
 * holder for that number. onBindViewHolder then casts both the item and the holder back by the
 * same mapping, so all three must change together. Clicks run the delegate of the bound item.
 */
package it.app.playnook.games.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R
import it.app.playnook.games.activities.SuperActivity
import it.app.playnook.games.objects.Separator
import it.app.playnook.games.objects.SettingItem
import it.app.playnook.games.objects.SettingProfile
import it.app.playnook.games.objects.SettingSignIn

class ProfileAdapter(val context: SuperActivity, var items: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.row_profile, parent, false)
                ProfileViewHolder(view)
            }

            1 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.row_setting_signin, parent, false)
                SettingSignInViewHolder(view)
            }

            2 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.row_setting_profile, parent, false)
                SettingProfileViewHolder(view)
            }

            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.row_separator, parent, false)
                SeparatorViewHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Listeners are set again on every bind because holders are recycled between items; each
        // closes over the item at this position, so a click runs the delegate of the item bound
        // last.
        when (items[position]) {
            is SettingItem -> {
                val itemHolder: ProfileViewHolder = holder as ProfileViewHolder
                val item = items.get(position) as SettingItem
                itemHolder.mIcon.setImageResource(item.icon)
                itemHolder.mTitle.text = item.title
                itemHolder.mView.setOnClickListener {
                    item.delegate.invoke()
                }
            }

            is SettingSignIn -> {
                val signInHolder: SettingSignInViewHolder = holder as SettingSignInViewHolder
                val signIn = items.get(position) as SettingSignIn
                signInHolder.mTitle.text = signIn.title
                signInHolder.mDetail.text = signIn.subtitle
                signInHolder.mButton.text = signIn.button
                // Only the button reacts here, not the whole row as for the other clickable kinds.
                signInHolder.mButton.setOnClickListener {
                    signIn.delegate.invoke()
                }
            }

            is SettingProfile -> {
                val profileHolder: SettingProfileViewHolder = holder as SettingProfileViewHolder
                val profile = items.get(position) as SettingProfile
                profileHolder.mTitle.text = profile.title
                profileHolder.mDetail.text = profile.subtitle
                profileHolder.mView.setOnClickListener {
                    profile.delegate.invoke()
                }
            }

            is Separator -> {
                val separatorHolder: SeparatorViewHolder = holder as SeparatorViewHolder
                val separator = items.get(position) as Separator
                separatorHolder.mTitle.text = separator.title
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (items.get(position)) {
            is SettingItem -> {
                0
            }

            is SettingSignIn -> {
                1
            }

            is SettingProfile -> {
                2
            }

            else -> {
                3
            }
        }
    }
}
