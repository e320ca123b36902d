/*
 * Before each test, both servers start and their URLs go into system properties, the sign-in is
 * cleared and settings are downloaded and awaited. MainActivity is then built and switched to the
 * you tab, and started() empties the queue of launched intents. Rows are read by asking the list's
 * adapter for a freshly bound holder per position. Sign-in goes through app.user and then cycles
 * the activity's lifecycle so the tab rebuilds its rows.
 */
package it.app.playnook.games

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import it.app.playnook.games.activities.MainActivity
import it.app.playnook.games.activities.OnBoardingActivity
import it.app.playnook.games.activities.ProfileActivity
import it.app.playnook.games.activities.SettingsActivity
import it.app.playnook.games.activities.SignInActivity
import it.app.playnook.games.activities.SplashActivity
import it.app.playnook.games.utils.PlayNookApplication
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.ContentServer
import stubs.PlayFabServer

// The You tab's rows and the language setting: MainActivity's you tab on the sample content.
@RunWith(RobolectricTestRunner::class)
class YouTest {

    private val server = ContentServer()
    private val playFab = PlayFabServer()
    private val app get() = RuntimeEnvironment.getApplication() as PlayNookApplication
    private val datas get() = app.datas
    private lateinit var main: ActivityController<MainActivity>

    /**
     * While signed out the list opens with the sign-in card, Game settings and the sign-in row;
     * common follows them whether or not anyone is signed in.
     */
    private val signedOut = listOf("Sign in", "Game settings", "Sign in")
    private val common = listOf("Settings", "Language", "Other", "How to play", "Privacy", "Contacts", "Share",
        "Purchases", "Promo codes")

    @Before
    fun start() {
        server.start()
        playFab.start()
        System.setProperty("playnook.server", server.url)
        System.setProperty("playnook.playfab", playFab.url)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        Firebase.auth.signOut()
        // As on a device: unbindService calls no onServiceDisconnected. (Robolectric's does, and
        // BuyManager answers it by connecting again, without end, from the splash's second start.)
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false)
        // Settings must be cached before MainActivity is built; the callback asserts success and
        // the latch waits up to 30 s.
        val done = CountDownLatch(1)
        app.server.downloadSettings { assertTrue(it); done.countDown() }
        assertTrue(done.await(30, TimeUnit.SECONDS))
        datas.setOnBoarding()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_you
        idle()
        // Drains intents started during setup, so a test's started().single() counts only its own
        // launch.
        started()
    }

    @After
    fun stop() {
        server.stop()
        playFab.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Unlike ServerTest's waitFor, it returns false instead of failing, leaving the assert to the
     * caller; the limit is 300 rounds of 100 ms looper time plus a 10 ms sleep.
     */
    private fun waitFor(what: () -> Boolean): Boolean {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (what()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Each call to nextStartedActivity removes one intent, and the sequence ends at the first
     * null, so this returns and clears every pending launch.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    // Each row of the list, created and bound by its adapter as the list does.
    private fun rows(): List<View> {
        val list = main.get().findViewById<RecyclerView>(R.id.profile_list)
        val adapter = list.adapter!!
        // These views are not the list's own children, so each call gives new views bound from the
        // adapter's current data.
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }
    }

    // A row's first text: the title of an item, a separator or a card.
    private fun View.title() = (findViewById<TextView>(R.id.s_title) ?: findViewById(R.id.sp_title)
        ?: findViewById<TextView>(R.id.ss_title)).text.toString()

    /**
     * Each row's title comes from the first of s_title, sp_title and ss_title it carries, so every
     * row must carry one of them.
     */
    private fun titles() = rows().map { it.title() }

    private fun tap(title: String, nth: Int = 0) {
        // nth picks among rows sharing a title, so tap("Sign in", 1) reaches the sign-in row after
        // the card; a row with ss_button is clicked there, any other row on itself.
        val row = rows().filter { it.title() == title }[nth]
        (row.findViewById(R.id.ss_button) ?: row).performClick()
        idle()
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun answer(button: Int) {
        dialog().getButton(button).performClick()
        idle()
    }

    private fun signIn(name: String) {
        var done = false
        app.user.register(name, "$name@you.it", "secret") { done = it }
        assertTrue(waitFor { done })
        // Back from the sign-in screen: the tab shows the new state.
        main.pause().stop().restart().start().resume()
        idle()
    }

    @Test
    fun rowsForSignedOutAndSignedIn() {
        assertEquals(signedOut + common, titles())
        assertEquals("Save your progress.", rows()[0].findViewById<TextView>(R.id.ss_detail).text.toString())
        signIn("Ann")
        // Once signed in, the card and the sign-in row give way to the user's name, and log out
        // and delete rows come before the common ones.
        assertEquals(listOf("Ann", "Game settings", "Log out", "Delete account") + common, titles())
    }

    @Test
    fun rowsOpenTheirScreensAndIntents() {
        // single() requires each tap to start exactly one activity.
        fun opened(title: String, nth: Int = 0): Intent { tap(title, nth); return started().single() }
        // The sign-in card's button and the sign-in row.
        assertEquals(SignInActivity::class.java.name, opened("Sign in").component!!.className)
        assertEquals(SignInActivity::class.java.name, opened("Sign in", 1).component!!.className)
        assertEquals(SettingsActivity::class.java.name, opened("Settings").component!!.className)
        assertEquals(OnBoardingActivity::class.java.name, opened("How to play").component!!.className)
        assertEquals("https://playnook.example/privacy", opened("Privacy").dataString)
        opened("Contacts").let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("mailto:hello@playnook.example", it.dataString) }
        val chooser = opened("Share")
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("https://playnook.example/share",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        signIn("Bob")
        assertEquals(ProfileActivity::class.java.name, opened("Bob").component!!.className)
    }

    @Test
    fun logoutAsksThenSignsOut() {
        signIn("Cid")
        tap("Log out")
        // The negative button leaves the user signed in; only the positive one signs out and
        // restores the signed-out rows.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(app.user.isLogged())
        tap("Log out")
        answer(DialogInterface.BUTTON_POSITIVE)
        assertFalse(app.user.isLogged())
        assertEquals(signedOut + common, titles())
    }

    @Test
    fun deleteAccountRemovesTheAccount() {
        signIn("Dan")
        tap("Delete account")
        answer(DialogInterface.BUTTON_POSITIVE)
        assertFalse(app.user.isLogged())
        assertEquals(signedOut + common, titles())
        var signedIn: Boolean? = null
        // After deletion the same email and password no longer sign in, so the callback gets
        // false.
        app.user.login("Dan@you.it", "secret") { signedIn = it }
        assertTrue(waitFor { signedIn != null })
        assertEquals(false, signedIn)
    }

    @Test
    fun languageRestartsAtTheSplashWithTheOtherSettings() {
        tap("Language")
        val list = dialog().listView
        assertEquals(listOf("English", "Italiano"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        // Position 1 is Italiano; choosing it stores the language, finishes MainActivity and
        // starts exactly one intent, to the splash.
        list.performItemClick(null, 1, 1)
        idle()
        assertEquals("it", datas.language)
        assertTrue(main.get().isFinishing)
        val splash = started().single()
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)

        // Running the splash from that intent loads settings in the new language before
        // MainActivity starts, so strings, constants and episodes come back in Italian.
        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        assertTrue(waitFor { started().any { it.component?.className == MainActivity::class.java.name } })
        assertEquals("Lingua", datas.getString("language"))
        assertEquals("https://playnook.example/condividi", datas.getConstant("share_url"))
        assertEquals("it", datas.getEpisode("ep1")!!.lang)
    }

    @Test
    fun promoCodeUnlocksASeasonAndAnEpisodeAndAWrongOneIsRefused() {
        fun redeem(code: String): String {
            tap("Promo codes")
            dialog().findViewById<EditText>(R.id.name)!!.setText(code)
            answer(DialogInterface.BUTTON_POSITIVE)
            // The outcome shows in a new dialog, which replaces the input dialog as the latest
            // one.
            return dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        }
        assertEquals("Unknown code.", redeem("NOPASS"))
        // A refused code grants no episodes.
        assertTrue(datas.getUserEpisodes().isEmpty())
        assertEquals("Code accepted.", redeem("nookpass"))
        // NOOKPASS names season s2 (ep3) and the episode ep2 of season s1, not ep1.
        assertEquals(listOf("ep2", "ep3"), datas.getUserEpisodes().map { it.id }.sorted())
    }
}
