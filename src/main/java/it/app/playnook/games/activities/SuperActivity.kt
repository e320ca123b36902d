/*
 * Base activity that, in onCreate, copies the application's shared managers into fields for
 * subclasses and styles the action bar. The Home/Up item finishes the activity. launchGame makes
 * the play decision: buy a locked episode first, then ask for login if the season requires it, and
 * otherwise start GameActivity with the season and episode ids. After a successful purchase it
 * calls itself again, so the login check and launch run in the same order.
 */
package it.app.playnook.games.activities

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import it.app.playnook.games.R
import it.app.playnook.games.managers.BuyManager
import it.app.playnook.games.managers.DataManager
import it.app.playnook.games.managers.LogManager
import it.app.playnook.games.managers.ServerManager
import it.app.playnook.games.managers.UserManager
import it.app.playnook.games.objects.Episode
import it.app.playnook.games.objects.Season
import it.app.playnook.games.utils.PlayNookApplication
import it.app.playnook.games.utils.showMessage

open class SuperActivity : AppCompatActivity() {

    /**
     * These lateinit managers are assigned only in onCreate, so a subclass reading them before
     * super.onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var user: UserManager
    lateinit var datas: DataManager
    lateinit var buy: BuyManager
    lateinit var server: ServerManager
    lateinit var log: LogManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val app = application as PlayNookApplication
        datas = app.datas
        user = app.user
        buy = app.buy
        server = app.server
        log = app.log

        supportActionBar?.let {
            it.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this,
                        R.color.secondary_10
                    )
                )
            )
            it.setDisplayShowHomeEnabled(true)
            it.setLogo(R.drawable.ic_logo)
            it.setDisplayUseLogoEnabled(true)
            it.setDisplayShowTitleEnabled(false)
            // MainActivity gets no Up arrow; every other screen shows one, and tapping it finishes
            // the activity.
            if (this !is MainActivity) {
                it.setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when(item.itemId) {
            android.R.id.home -> {
                // The tap still falls through to super, whose return value is passed back.
                finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * delegate runs once the flow ends in a launch, a login prompt being dismissed or a completed
     * purchase; it is not run when a purchase fails.
     */
    fun launchGame(season: Season, episode: Episode? = null, delegate: (() -> Unit)? = null) {
        val params = hashMapOf<String, Any?>(
            "season" to season.id
        )
        if (episode != null) {
            params["episode"] = episode.id
        }
        log.log("play_episode_popup", params)

        // With no episode given, the season's last episode is used, and !! throws if that lookup
        // returns null.
        var ep = (if (episode == null) datas.getLastEpisodeForSeason(season) else episode)!!

        // Decide whether to buy the episode
        if (!(datas.isFree(ep) || datas.isUserEpisode(ep) || datas.isPurchased(ep))) {
            val buyparams = hashMapOf<String, Any?>(
                "season" to season.id,
                "episode" to ep.id,
                "price" to buy.getPriceForEpisode(ep)
            )
            log.log("buy_start", buyparams)
            buy.buyEpisode(this, ep) { success ->
                buyparams["success"] = success.toString()
                log.log("buy_end", buyparams)

                if(!success) {
                    return@buyEpisode
                }

                // Recording the purchase makes isPurchased pass on the recursive call, which then
                // moves on to the login check or the launch.
                datas.saveProductPurchased(ep)
                datas.saveEpisode(season, ep)
                // The original episode argument is passed, so when it was null the last episode is
                // looked up again; no delegate is passed, so the delegate runs only once, on the
                // next line.
                launchGame(season, episode)
                delegate?.invoke()
            }
            return
        }

        // Check if the user has to be logged before launching the game
        if (season.login_required && !user.isLogged()) {
            showMessage(this, datas.getString("warning"),
                datas.getString("login_required")) {
                // After the message is dismissed, the sign-in screen opens; the game is not
                // launched afterwards by this code.
                startActivity(Intent(this, SignInActivity::class.java))
                delegate?.invoke()
            }

            return
        }

        // Launch the game
        startActivity(Intent(this, GameActivity::class.java).apply {
            // Only ids travel in the intent, as extras "season" and "episode".
            putExtra("season", season.id)
            putExtra("episode", ep.id)
        })

        delegate?.invoke()
    }
}
