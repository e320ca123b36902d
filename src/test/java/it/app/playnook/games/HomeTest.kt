/*
 * Robolectric tests drive the app's screens against a local stub content server and check what
 * they show and which activities they start. start() runs before each test: it points the app at
 * the server through a system property, signs the user out and blocks until the settings download
 * reports success. Tests build activities, click views, advance the main looper with idle() and
 * then read the intents started meanwhile through started() and startedOf(). Those two drain the
 * queue, so each check sees only what followed the previous one. The purchase test swaps
 * BuyManager's billing client for PaidStore, which answers the calls it supports at once.
 */
package it.app.playnook.games

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.*
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.mailchimp.sdk.main.Mailchimp
import it.app.playnook.games.activities.EpisodeActivity
import it.app.playnook.games.activities.GameActivity
import it.app.playnook.games.activities.MainActivity
import it.app.playnook.games.activities.OnBoardingActivity
import it.app.playnook.games.activities.SeasonActivity
import it.app.playnook.games.activities.SettingsActivity
import it.app.playnook.games.activities.SignInActivity
import it.app.playnook.games.adapters.*
import it.app.playnook.games.custom.StepProgressBar
import it.app.playnook.games.fragments.LibraryFragment
import it.app.playnook.games.fragments.YouFragment
import it.app.playnook.games.managers.BuyManager
import it.app.playnook.games.utils.PlayNookApplication
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.ContentServer

// Onboarding, the home rows and their taps, subscribe, share, coming soon season, the
// library tab, the season screen, the episode popup and launchGame, on the sample content.
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /**
     * One stub server per test instance; start() and stop() open and close it around every test.
     */
    private val server = ContentServer()
    /**
     * Read on each access rather than stored, so it always returns the application Robolectric set
     * up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as PlayNookApplication
    private val datas get() = app.datas

    @Before
    fun start() {
        server.start()
        // The app reads this property to find the content host, so it must be set before
        // downloadSettings runs below.
        System.setProperty("playnook.server", server.url)
        // Every media source reports a 1000 ms duration and prepares with no delay, which the
        // season test's looping check counts on.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Clearing any user left by an earlier test means each test starts signed out.
        Firebase.auth.signOut()
        val done = CountDownLatch(1)
        // If the callback reports failure, the assertion throws before countDown, so the await
        // below runs out after 30 seconds and fails the test.
        app.server.downloadSettings { assertTrue(it); done.countDown() }
        assertTrue(done.await(30, TimeUnit.SECONDS))
    }

    @After
    fun stop() = server.stop()

    /**
     * Moves the main looper's clock on by 500 ms and runs every task due by then, including posted
     * and delayed work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    // Every activity started since the last call.
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * Because started() drains the queue, a second call finds nothing. This returns null when no
     * started intent, or more than one, targets the class.
     */
    private fun startedOf(cls: Class<*>) = started().singleOrNull { it.component?.className == cls.name }

    /**
     * Setting the onboarding flag first keeps MainActivity from starting the onboarding screen, as
     * the first test shows. The trailing started() discards the intents from the first layout, so
     * later checks see only taps.
     */
    private fun main(): MainActivity {
        datas.setOnBoarding()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(); started() }
    }

    private fun list(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)

    // The row of the given holder type, created and bound as the list does.
    @Suppress("UNCHECKED_CAST")
    private fun <T : RecyclerView.ViewHolder> row(list: RecyclerView, cls: Class<T>, at: Int = -1): T {
        // Each call creates and binds a fresh holder that is never attached to the list, so two
        // calls return different holders whose views are separate.
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // With at set, only that position is tried. Otherwise every position is scanned and the
        // first matching holder wins, so later rows of the same type need an explicit position.
        for (i in if (at >= 0) listOf(at) else (0 until adapter.itemCount).toList()) {
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            if (cls.isInstance(holder)) return holder.also { adapter.bindViewHolder(it, i) } as T
        }
        throw AssertionError("no ${cls.simpleName}")
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Throws when the latest dialog is not an AlertDialog or has no message view, so a missing
     * dialog fails loudly.
     */
    private fun dialogText() = (ShadowDialog.getLatestDialog() as AlertDialog)
        .findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * The first MainActivity built starts onboarding and the second does not, so the flag persists
     * across activity instances. Four clicks move from page 0 to page 4, with the dot index
     * matching each page; a fifth click on the last page finishes the screen.
     */
    @Test
    fun onboardingOpensOnceAndItsButtonWalksFivePagesAndCloses() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(startedOf(OnBoardingActivity::class.java) != null)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(startedOf(OnBoardingActivity::class.java))

        val board = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val dots = board.findViewById<StepProgressBar>(R.id.page_progress)
        val next = board.findViewById<TextView>(R.id.next)
        assertEquals("Next", next.text.toString())
        for (page in 1..4) {
            board.findViewById<View>(R.id.go_next).performClick()
            idle()
            assertEquals(page, dots.getCurrentProgressDot())
        }
        assertEquals("Start", next.text.toString())
        assertFalse(board.isFinishing)
        // Fragment tag f4 holds the fifth page once the loop has reached it.
        val fifth = board.supportFragmentManager.findFragmentByTag("f4")!!.requireView()
        assertEquals("Settings", text(fifth, R.id.page_title))
        assertEquals(View.VISIBLE, fifth.findViewById<View>(R.id.page_setting_container).visibility)
        board.findViewById<View>(R.id.go_next).performClick()
        assertTrue(board.isFinishing)
        // The page's view is still held after finishing, so its settings row can still be tapped
        // and must still open settings.
        fifth.findViewById<View>(R.id.page_setting_container).performClick()
        assertTrue(startedOf(SettingsActivity::class.java) != null)
    }

    /**
     * Both activities must restore their state across recreate: main keeps the library tab and its
     * fragment, and onboarding keeps page index 2, whose title is the third string.
     */
    @Test
    fun recreatedMainAndOnboardingKeepTheirTabAndPage() {
        datas.setOnBoarding()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_library
        idle()
        main.recreate()
        idle()
        assertEquals(R.id.navigation_library, main.get().findViewById<BottomNavigationView>(R.id.navigation).selectedItemId)
        assertTrue(main.get().supportFragmentManager.findFragmentById(R.id.content) is LibraryFragment)

        val board = Robolectric.buildActivity(OnBoardingActivity::class.java).setup()
        repeat(2) { board.get().findViewById<View>(R.id.go_next).performClick(); idle() }
        board.recreate()
        idle()
        val third = board.get().supportFragmentManager.findFragmentByTag("f2")!!.requireView()
        assertEquals(datas.getString("onboarding_title_3"), text(third, R.id.page_title))
    }

    /**
     * The nine rows must come in exactly this order after ep1 has a saved chapter.
     */
    @Test
    fun homeShowsEveryRowTypeAndTheCarouselOpensTheEpisode() {
        // Progress in ep1 brings the resume and share rows.
        val s1 = datas.getSeason("s1")!!
        val ep1 = datas.getEpisode("ep1")!!
        datas.saveChapter(s1, ep1, ep1.getChapter("inn")!!, 0, 0)
        val home = list(main(), R.id.home_list)
        // Passing ViewHolder as the class matches any holder, so with a position this gets the
        // type of each row in turn.
        val holders = (0 until home.adapter!!.itemCount).map { row(home, RecyclerView.ViewHolder::class.java, it)::class.java }
        assertEquals(listOf(HomeHeaderViewHolder::class.java, HomeResumeEpisodeViewHolder::class.java,
            HomeShareViewHolder::class.java, HomeCarouselViewHolder::class.java, HomeBigCarouselViewHolder::class.java,
            HomeCarouselViewHolder::class.java, HomeComingSoonViewHolder::class.java,
            HomeComingSoonSeasonViewHolder::class.java, HomeSubscribeViewHolder::class.java), holders)

        val header = row(home, HomeHeaderViewHolder::class.java)
        assertEquals("The Old Road", header.mTitle.text.toString())
        header.mButtonContainer.performClick()
        assertEquals("ep1", startedOf(EpisodeActivity::class.java)!!.getStringExtra("episode"))
        assertEquals(1, row(home, HomeResumeEpisodeViewHolder::class.java).mCarousel.adapter!!.itemCount)
        // Position 5 is the second plain carousel; without it, row() would return the first one at
        // position 3.
        assertEquals(2, row(home, HomeCarouselViewHolder::class.java, 5).mCarousel.adapter!!.itemCount)
        assertEquals("Coming soon", row(home, HomeComingSoonViewHolder::class.java).mText.text.toString())

        val carousel = row(home, HomeCarouselViewHolder::class.java)
        assertEquals("Featured", carousel.mHeadline.text.toString())
        // The third tile of the Featured carousel belongs to ep3 of s2, and tapping it must ask
        // for the info view.
        val tile = row(carousel.mCarousel, CarouselEpisodeViewHolder::class.java, 2)
        tile.itemView.performClick()
        val intent = startedOf(EpisodeActivity::class.java)!!
        assertEquals("s2", intent.getStringExtra("season"))
        assertEquals("ep3", intent.getStringExtra("episode"))
        assertTrue(intent.getBooleanExtra("show_info", false))

        // The big carousel opens the season for a season id.
        row(row(home, HomeBigCarouselViewHolder::class.java).mCarousel, CarouselItemViewHolder::class.java, 0).itemView.performClick()
        assertEquals("s1", startedOf(SeasonActivity::class.java)!!.getStringExtra("season"))
    }

    /**
     * An invalid address shows the mail_not_valid dialog and leaves the spinner hidden. A valid
     * one shows the spinner until the looper runs. After that the row hides, Mailchimp holds the
     * contact and the home items no longer include a subscribe entry.
     */
    @Test
    fun subscribeRefusesAnInvalidMailAndHidesTheRowAfterASuccessfulOne() {
        val home = list(main(), R.id.home_list)
        val sub = row(home, HomeSubscribeViewHolder::class.java)
        sub.mMail.setText("not a mail")
        sub.mButtonContainer.performClick()
        assertEquals(datas.getString("mail_not_valid"), dialogText())
        assertEquals(View.GONE, sub.mProgress.visibility)

        sub.mMail.setText("reader@playnook.example")
        sub.mButtonContainer.performClick()
        assertEquals(View.VISIBLE, sub.mProgress.visibility)
        idle()
        assertEquals(View.GONE, sub.mContainer.visibility)
        assertTrue(Mailchimp.sharedInstance().contacts.containsKey("reader@playnook.example"))
        assertFalse(datas.getHomeItems().any { it.type == "subscribe" })
    }

    @Test
    fun shareOpensTheChooserAndStoresTheFlag() {
        // Saved progress in ep1 is what makes the share row appear, as in the home test.
        datas.saveEpisode(datas.getSeason("s1")!!, datas.getEpisode("ep1")!!)
        val home = list(main(), R.id.home_list)
        row(home, HomeShareViewHolder::class.java).mButtonContainer.performClick()
        // single() requires that exactly one activity, the chooser, was started by the tap.
        val chooser = started().single()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://playnook.example/share", share.getStringExtra(Intent.EXTRA_TEXT))
        // The tap also stores a flag that drops the share entry from later home items.
        assertFalse(datas.getHomeItems().any { it.type == "share" })
    }

    /**
     * A signed-out tap on the reminder sends the user to sign in. After a sign-up, a second tap
     * sets the reminder.
     */
    @Test
    fun comingSoonSeasonRemindsASignedInUserAndSendsOthersToSignIn() {
        val home = list(main(), R.id.home_list)
        val soon = row(home, HomeComingSoonSeasonViewHolder::class.java)
        soon.mReminderContainer.performClick()
        assertTrue(startedOf(SignInActivity::class.java) != null)

        Firebase.auth.createUserWithEmailAndPassword("reader@playnook.example", "secret1")
        // The sign-up finishes asynchronously; idling lets it complete before the second tap.
        idle()
        soon.mReminderContainer.performClick()
        idle()
        assertEquals("Reminder set", soon.mReminder.text.toString())
        soon.mDiscoverContainer.performClick()
        assertEquals("s2", startedOf(SeasonActivity::class.java)!!.getStringExtra("season"))
        Firebase.auth.signOut()
    }

    /**
     * The library shows its empty view until an episode has progress. Switching to home and back
     * rebuilds the list, which then has two rows, with ep2 at position 1.
     */
    @Test
    fun libraryListsAnEpisodeOnceItHasProgress() {
        val main = main()
        val nav = main.findViewById<BottomNavigationView>(R.id.navigation)
        nav.selectedItemId = R.id.navigation_library
        idle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.library_no_data).visibility)

        datas.saveEpisode(datas.getSeason("s1")!!, datas.getEpisode("ep2")!!)
        nav.selectedItemId = R.id.navigation_home
        nav.selectedItemId = R.id.navigation_library
        idle()
        val library = list(main, R.id.library_list)
        assertEquals(View.VISIBLE, library.visibility)
        assertEquals(2, library.adapter!!.itemCount)
        val episode = row(library, LibraryEpisodeViewHolder::class.java, 1)
        assertEquals("The Bridge", episode.mEpisode.text.toString())
        episode.mView.performClick()
        assertEquals("ep2", startedOf(EpisodeActivity::class.java)!!.getStringExtra("episode"))
        nav.selectedItemId = R.id.navigation_you
        idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content) is YouFragment)
    }

    /**
     * The season screen must play its looping audio and list a header plus two episodes. The first
     * episode is badged Free and the second carries the buy label.
     */
    @Test
    fun seasonListsItsEpisodesWithFreeAndPriceBadges() {
        val intent = Intent(app, SeasonActivity::class.java).putExtra("season", "s1")
        val screen = Robolectric.buildActivity(SeasonActivity::class.java, intent).setup()
        val season = screen.get()
        idle()
        // The player is kept in a private field, so reflection is the only way to reach it.
        val audio = SeasonActivity::class.java.getDeclaredField("audio").apply { isAccessible = true }
        assertTrue((audio.get(season) as MediaPlayer).isPlaying)
        // It loops: it still plays past its end.
        repeat(3) { idle() }
        assertTrue((audio.get(season) as MediaPlayer).isPlaying)
        val list = list(season, R.id.season_list)
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("The Old Road", row(list, SeasonHeaderViewHolder::class.java, 0).mSeasonTitle.text.toString())
        assertEquals("Free", row(list, SeasonEpisodeViewHolder::class.java, 1).mBadge.text.toString())
        val paid = row(list, SeasonEpisodeViewHolder::class.java, 2)
        assertEquals(datas.getString("buy"), paid.mBadge.text.toString())
        paid.mView.performClick()
        assertEquals("ep2", startedOf(EpisodeActivity::class.java)!!.getStringExtra("episode"))
        // The header's play launches the season's first episode.
        row(list, SeasonHeaderViewHolder::class.java, 0).mButtonContainer.performClick()
        assertEquals("ep1", startedOf(GameActivity::class.java)!!.getStringExtra("episode"))
        // Leaving the screen releases its player.
        screen.pause().stop().destroy()
        // ShadowMediaPlayer reaches END only after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(audio.get(season) as MediaPlayer).state)
    }

    /**
     * Opens EpisodeActivity for one episode, given by season id and episode id.
     */
    private fun popup(season: String, episode: String): EpisodeActivity {
        val intent = Intent(app, EpisodeActivity::class.java).putExtra("season", season).putExtra("episode", episode)
        return Robolectric.buildActivity(EpisodeActivity::class.java, intent).setup().get()
    }

    /**
     * A free episode starts GameActivity and closes the popup. An unbought one shows the buy
     * label, and tapping it neither starts the game, records a purchase nor closes the popup. ep3
     * in s2 asks a signed-out user to sign in instead of starting the game.
     */
    @Test
    fun launchGameOpensAFreeEpisodeOnlyAndAsksASignedOutUserToSignIn() {
        val free = popup("s1", "ep1")
        assertEquals("Play", text(free.window.decorView, R.id.go))
        free.findViewById<View>(R.id.go_container).performClick()
        val game = startedOf(GameActivity::class.java)!!
        assertEquals("s1", game.getStringExtra("season"))
        assertEquals("ep1", game.getStringExtra("episode"))
        assertTrue(free.isFinishing)

        val unbought = popup("s1", "ep2")
        assertEquals(datas.getString("buy"), text(unbought.window.decorView, R.id.go))
        unbought.findViewById<View>(R.id.go_container).performClick()
        // Idling lets any queued purchase work run before the checks that nothing was bought or
        // started.
        idle()
        assertNull(startedOf(GameActivity::class.java))
        assertFalse(datas.isPurchased(datas.getEpisode("ep2")!!))
        assertFalse(unbought.isFinishing)
        unbought.findViewById<View>(R.id.info_container).performClick()
        assertEquals("s1", startedOf(SeasonActivity::class.java)!!.getStringExtra("season"))

        val locked = popup("s2", "ep3")
        locked.findViewById<View>(R.id.go_container).performClick()
        assertEquals(datas.getString("login_required"), dialogText())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val next = started()
        assertTrue(next.any { it.component?.className == SignInActivity::class.java.name })
        assertFalse(next.any { it.component?.className == GameActivity::class.java.name })
    }

    /**
     * Once BuyManager's billing client is PaidStore, tapping play on ep3 must record the purchase,
     * and the sign-in dialog of s2 must then show, since the user is still signed out.
     */
    @Test
    fun aPaidEpisodeIsSavedThenLaunchedOnTheMainThread() {
        // ep3, of the season that needs sign-in, gets a price; the tests' store answers paid.
        val file = File(app.cacheDir, "ep3/ep3.json")
        // Sets ep3's productGoogle to the product id in the cached episode file; loadEpisodes then
        // reads the changed file so ep3 counts as paid.
        file.writeText(file.readText().replace(Regex("\"productGoogle\"\\s*:\\s*\"\""), "\"productGoogle\": \"it.app.playnook.games.ep3\""))
        datas.loadEpisodes()
        // BuyManager keeps its purchase listener private; PaidStore needs it to deliver purchases
        // the way the real client would.
        val listener = BuyManager::class.java.getDeclaredField("purchasesUpdatedListener").apply { isAccessible = true }.get(app.buy)
        app.buy.billingClient = PaidStore(listener as PurchasesUpdatedListener, "it.app.playnook.games.ep3")
        // Loads the product into BuyManager, which through PaidStore answers synchronously.
        app.buy.initPurchase(arrayListOf("it.app.playnook.games.ep3"))

        popup("s2", "ep3").findViewById<View>(R.id.go_container).performClick()
        // Polls up to 300 times, idling 500 ms and sleeping 10 ms per round, until a dialog shows.
        // Once it does, the remaining rounds do nothing.
        repeat(300) { if (ShadowDialog.getLatestDialog()?.isShowing != true) { idle(); Thread.sleep(10) } }
        assertTrue(datas.isPurchased(datas.getEpisode("ep3")!!))
        assertEquals(datas.getString("login_required"), dialogText())
    }
}

// The tests' own store, among the tests alone: it has the one product and answers its purchase paid
// through the listener that BuyManager gave its billing client.
private class PaidStore(private val listener: PurchasesUpdatedListener, private val product: String) : BillingClient() {
    /**
     * One OK result is shared by every answer, so each call this store supports succeeds.
     */
    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

    /**
     * Setup finishes synchronously, on the thread that asked to connect.
     */
    override fun startConnection(l: BillingClientStateListener) = l.onBillingSetupFinished(ok)
    /**
     * ProductDetails has no public constructor; its private one takes the product JSON, here
     * naming the one product as an in-app item.
     */
    override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) =
        l.onProductDetailsResponse(ok, listOf(ProductDetails::class.java.getDeclaredConstructor(String::class.java)
            .apply { isAccessible = true }.newInstance("""{"productId":"$product","type":"inapp","title":"","name":"","description":""}""")))
    /**
     * An empty history means nothing counts as bought until launchBillingFlow runs.
     */
    override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) =
        l.onPurchaseHistoryResponse(ok, emptyList())
    /**
     * The billing flow returns OK and first hands the listener one purchase of the product, with
     * purchaseState 1, which the library reads as purchased. It is not yet acknowledged, so the
     * caller may acknowledge it.
     */
    override fun launchBillingFlow(a: Activity, p: BillingFlowParams): BillingResult = ok.also {
        listener.onPurchasesUpdated(ok, listOf(Purchase("""{"productIds":["$product"],"purchaseState":1,"purchaseToken":"t1","acknowledged":false}""", "")))
    }
    /**
     * Acknowledgement succeeds at once.
     */
    override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) =
        l.onAcknowledgePurchaseResponse(ok)

    /**
     * Always connected and ready, so BuyManager never needs to reconnect.
     */
    override fun getConnectionState() = ConnectionState.CONNECTED
    override fun isReady() = true
    override fun endConnection() {}
    /**
     * The calls below are not supported: each one throws, so an unexpected call fails the test
     * instead of returning a made-up answer.
     */
    override fun isFeatureSupported(f: String): BillingResult = throw UnsupportedOperationException()
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener): BillingResult = throw UnsupportedOperationException()
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener): BillingResult = throw UnsupportedOperationException()
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener): BillingResult = throw UnsupportedOperationException()
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = throw UnsupportedOperationException()
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = throw UnsupportedOperationException()
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = throw UnsupportedOperationException()
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = throw UnsupportedOperationException()
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = throw UnsupportedOperationException()
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = throw UnsupportedOperationException()
    @Deprecated("") override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = throw UnsupportedOperationException()
    override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = throw UnsupportedOperationException()
    @Deprecated("") override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = throw UnsupportedOperationException()
    @Deprecated("") override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = throw UnsupportedOperationException()
}
