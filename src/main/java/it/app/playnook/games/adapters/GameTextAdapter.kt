/*
 * Shows a growing log of story output in a RecyclerView: pages, the player's chosen replies,
 * checkpoint markers, and success or failure endings, each appended through an add method. The
 * list stores them as untyped objects. getItemViewType inspects each object's class, and for a
 * page whether it carries an image, an actor or an effect, to pick a numeric type;
 * onCreateViewHolder inflates the matching row and onBindViewHolder fills it. An empty row sits at
 * each end, so adapter position p shows items[p - 1]. The episode field must be set before image
 * or actor pages are bound.
 */
package it.app.playnook.games.adapters

import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import it.app.playnook.games.R
import it.app.playnook.games.activities.SuperActivity
import it.app.playnook.games.objects.Actor
import it.app.playnook.games.objects.CheckPoint
import it.app.playnook.games.objects.Choosed
import it.app.playnook.games.objects.EndFailure
import it.app.playnook.games.objects.EndSuccess
import it.app.playnook.games.objects.Episode
import it.app.playnook.games.objects.Page
import it.app.playnook.games.utils.getCircledBitmap

import java.io.File

class GameTextAdapter(val context: SuperActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds Page, Choosed, EndSuccess, EndFailure and CheckPoint objects in arrival order; only
     * the add methods append to it, and nothing here removes from it.
     */
    private var items = ArrayList<Any>()

    /**
     * Used to look up actors and to build cached image filenames while binding; it is read with !!
     * for image pages and for pages whose actor is found, so it must be set beforehand.
     */
    var episode: Episode? = null

    fun addPage(page: Page) {
        items.add(page)
        // Passes the new item's adapter position, which equals the new size because of the leading
        // empty row: with two items, a third goes to index 2 and adapter position 3.
        notifyItemInserted(items.size)
    }

    fun addMessage(message: String) {
        items.add(Choosed(message))
        notifyItemInserted(items.size)
    }

    fun addEnd(episode: Episode) {
        items.add(EndSuccess(episode))
        notifyItemInserted(items.size)
    }

    fun addCheckMate(episode: Episode) {
        items.add(EndFailure(episode))
        notifyItemInserted(items.size)
    }

    fun addCheckPoint() {
        items.add(CheckPoint())
        notifyItemInserted(items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These numbers must match those returned by getItemViewType; any other type, including 7
        // for actor pages, gets the actor row.
        return when (viewType) {
            0 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.row_empy, parent, false)
                EmpyViewHolder(v)
            }
            1 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.row_text, parent, false)
                GameTextViewHolder(v)
            }
            2 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.row_badge, parent, false)
                GameBadgeViewHolder(v)
            }
            3 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.row_image, parent, false)
                GameImageViewHolder(v)
            }
            4 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.row_end, parent, false)
                GameEndViewHolder(v)
            }
            5 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.row_checkmate, parent, false)
                GameEndViewHolder(v)
            }
            6 -> {
                val v = LayoutInflater.from(context).inflate(R.layout.row_checkpoint, parent, false)
                GameCheckPointViewHolder(v)
            }
            else -> {
                val v = LayoutInflater.from(context).inflate(R.layout.row_actor, parent, false)
                GameActorViewHolder(v)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position 0 is the leading padding row and binds nothing.
        if (position == 0) {
            return
        }

        // Skips the trailing padding row, which is at position items.size + 1.
        if (position > items.size) {
            return
        }

        if (items[position - 1] is Page) {
            val page = items[position - 1] as Page

            // A page can arrive in any of four holder types, depending on the type getItemViewType
            // chose, so the holder class decides how it is drawn.
            if (holder is GameTextViewHolder) {
                holder.mText.textSize = context.datas.textSizePT
                // Page text is parsed as HTML, so any markup in it is rendered rather than shown
                // as text.
                holder.mText.text = Html.fromHtml(page.text)
                holder.mText.gravity = Gravity.LEFT
                holder.mText.setTextColor(context.resources.getColor(R.color.white))
            } else if (holder is GameBadgeViewHolder) {

                if (page.effect == null) return

                // Only the gold and karma stats set an icon; any other stat leaves the image view
                // unchanged.
                if (page.effect.stat == "gold") {
                    holder.mIcon.setImageResource(R.drawable.ic_gold)
                } else if (page.effect.stat == "karma") {
                    holder.mIcon.setImageResource(R.drawable.ic_karma)
                }

                // Positive modifiers get an explicit plus sign, and negatives keep their own
                // minus: 5 shows as +5, and -3 shows as -3.
                holder.mText.text = if (page.effect.modifier > 0) "+${page.effect.modifier}"
                else "${page.effect.modifier}"
            } else if (holder is GameImageViewHolder) {
                // The image is read from the app cache directory under a name built from the
                // episode and the page's image file; decodeFile returns null when that file is
                // missing or cannot be decoded.
                val filename = context.datas.getFilename(episode!!, "images", page.imageFile)
                val imageFile = File(context.cacheDir, filename)
                holder.mImage.setImageBitmap(BitmapFactory.decodeFile(imageFile.absolutePath))
            } else if (holder is GameActorViewHolder) {
                holder.mText.textSize = context.datas.textSizePT
                holder.mText.text = Html.fromHtml(page.text)
                holder.mText.gravity = Gravity.LEFT
                holder.mText.setTextColor(context.resources.getColor(R.color.white))

                // If the page names an actor the episode does not know, or episode is unset, the
                // card keeps its existing color and picture.
                val actor: Actor? = page.actor?.let { episode?.getActor(it) }
                if (actor != null) {
                    // actor.color must be a string that Color.parseColor accepts, such as #RRGGBB;
                    // otherwise it throws IllegalArgumentException.
                    holder.mContainer.setCardBackgroundColor(Color.parseColor(actor.color))
                    val filename = context.datas.getFilename(episode!!, "images", actor.picture)
                    val imageFile = File(context.cacheDir, filename)
                    holder.mImage.setImageBitmap(
                        getCircledBitmap(BitmapFactory.decodeFile(imageFile.absolutePath))
                    )
                }
            }
        } else if (items[position - 1] is EndSuccess) {
            val end = items[position - 1] as EndSuccess
            // These casts rely on getItemViewType mapping EndSuccess to 4 and EndFailure to 5,
            // both of which create a GameEndViewHolder; changing only one side throws
            // ClassCastException.
            val endHolder = holder as GameEndViewHolder
            // Success and failure endings share the body text, which is filled with the episode
            // number; they differ only in title key and row layout.
            endHolder.mTitle.text = context.datas.getString("end_game_title")
            endHolder.mText.text =
                context.datas.getString("end_game_text", end.episode.number.toString())

        } else if (items[position - 1] is EndFailure) {
            val end = items[position - 1] as EndFailure
            val endHolder = holder as GameEndViewHolder
            endHolder.mTitle.text = context.datas.getString("oh_no")
            endHolder.mText.text =
                context.datas.getString("end_game_text", end.episode.number.toString())

        } else if (items[position - 1] is Choosed) {
            val choosed = items[position - 1] as Choosed

            val textHolder = holder as GameTextViewHolder
            textHolder.mText.textSize = context.datas.textSizePT
            textHolder.mText.text = Html.fromHtml(choosed.text)
            // Player choices are right-aligned in the primary_50 color, while page text is
            // left-aligned in white.
            textHolder.mText.gravity = Gravity.RIGHT
            textHolder.mText.setTextColor(context.resources.getColor(R.color.primary_50))

        } else if (items[position - 1] is CheckPoint) {

            val checkPointHolder = holder as GameCheckPointViewHolder
            checkPointHolder.mText.text = context.datas.getString("checkpoint")
        }
    }

    override fun getItemViewType(position: Int): Int {

        if (position == 0) return 0

        if (position > items.size) return 0

        // The page checks run in order: an image wins over an actor, an actor wins over an effect,
        // and an effect with modifier 0 falls through to plain text. For example, a page with both
        // an actor and an imageFile shows only the image.
        return if (items[position - 1] is Page) {
            val page = items[position - 1] as Page
            if (page.imageFile?.isNotEmpty() == true) 3
            else if (page.actor?.isNotEmpty() == true) 7
            else if (page.effect != null && page.effect.modifier != 0) 2
            else 1
        } else if (items[position - 1] is Choosed) {
            1
        } else if (items[position - 1] is EndSuccess) {
            4
        } else if (items[position - 1] is EndFailure) {
            5
        } else {
            // Any other class reaches here, and the add methods only ever produce CheckPoint, so
            // this returns the checkpoint type.
            6
        }
    }

    // One empty row before and one after the items
    override fun getItemCount(): Int {
        return items.size + 2
    }
}
