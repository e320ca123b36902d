/*
 * Drives the account flow under Robolectric by building SignInActivity, typing into its fields and
 * clicking its buttons, then reading the outcome from Firebase auth, the Firebase database and
 * app.user. Before each test the local PlayFabServer is started and its URL is set in the
 * playnook.playfab property, Firebase is signed out, and a settings.json with one leaderboard over
 * e1 and e2 is loaded into app.datas. Callback answers are awaited with waitFor, which idles the
 * main looper and polls a condition. register, read and ranks turn callbacks of user and the
 * database into blocking calls on top of it.
 */
package it.app.playnook.games

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import it.app.playnook.games.activities.ProfileActivity
import it.app.playnook.games.activities.SignInActivity
import it.app.playnook.games.activities.SplashActivity
import it.app.playnook.games.objects.Episode
import it.app.playnook.games.objects.LeaderboardRank
import it.app.playnook.games.utils.PlayNookApplication
import it.app.playnook.games.utils.stringFromDate
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Date
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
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
import stubs.PlayFabServer

// Sign up, sign in, restore password and Google sign-in through SignInActivity and the Firebase
// auth stand-in; profile ranks from the PlayFab stand-in; setPoints.
@RunWith(RobolectricTestRunner::class)
class AccountsTest {

    /**
     * A new server for each test instance, started in start and stopped in stop.
     */
    private val playFab = PlayFabServer()
    /**
     * These are getters, so each access reads the application RuntimeEnvironment holds at that
     * moment.
     */
    private val app get() = RuntimeEnvironment.getApplication() as PlayNookApplication
    private val user get() = app.user

    @Before
    fun start() {
        playFab.start()
        // Set after start so the URL carries the port the server was given.
        System.setProperty("playnook.playfab", playFab.url)
        // No user from an earlier test carries over; tests that need one sign in through register.
        Firebase.auth.signOut()
        // One leaderboard running now over episodes e1 and e2.
        File(app.cacheDir, "settings.json").writeText("""{"strings":{},"leaderboards":[{"id":"lb1","title":"Cup",
            "description":"","start_at":"01-01-2000","end_at":"01-01-2100","episodes":["e1","e2"]}]}""")
        // Loaded after the file is written so lb1 is known before any test registers to a
        // leaderboard.
        app.datas.loadSettings()
    }

    @After
    fun stop() = playFab.stop()

    // The main looper runs the stand-ins' answers; PlayFab calls run on other threads.
    private fun waitFor(what: () -> Boolean): Boolean {
        // 300 rounds of at least 10 ms give about three seconds. read and ranks ignore a false
        // result and return whatever they hold.
        repeat(300) {
            // Idling first lets posted callbacks run before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return true
            Thread.sleep(10)
        }
        return false
    }

    private fun signInScreen(content: Int): SignInActivity {
        // setup() runs create, start and resume. Content 1 is left as the screen starts; any other
        // value goes to setContent.
        val a = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        if (content != 1) a.setContent(content)
        shadowOf(Looper.getMainLooper()).idle()
        return a
    }

    private fun Activity.type(id: Int, text: String) = findViewById<TextInputEditText>(id).setText(text)

    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        // Idling runs the click's posted work, such as a dialog, before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * An error is seen only as the latest dialog being shown, not by its text.
     */
    private fun errorShown() = waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }

    private fun register(name: String, mail: String) {
        var done = false
        user.register(name, mail, "secret") { done = it }
        // done takes the callback's success flag, so a failed registration waits out the full time
        // and then fails here.
        assertTrue(waitFor { done })
    }

    private fun read(path: String): Any? {
        var value: Any? = null
        var done = false
        // Firebase task listeners run on the main looper, so waitFor's idling lets this run; on
        // failure null is returned.
        Firebase.database.reference.child(path).get().addOnSuccessListener { value = it.value; done = true }
        waitFor { done }
        return value
    }

    private fun ranks(): List<LeaderboardRank> {
        var ranks: List<LeaderboardRank>? = null
        // ranks stays null until the callback fires, which tells no answer apart from an empty
        // list.
        user.getUserRanks { ranks = it }
        waitFor { ranks != null }
        return ranks!!
    }

    /**
     * Only the id is given; Gson leaves the other fields unset.
     */
    private fun episode(id: String) = Gson().fromJson("""{"id":"$id"}""", Episode::class.java)

    @Test
    fun signUpOnlyWithNameMailAndFiveCharactersThenSignedInAndStored() {
        val a = signInScreen(0)
        // Each triple breaks one rule: an empty name, a mail with no domain suffix, and a
        // four-character password. None may sign a user in.
        for ((name, mail, password) in listOf(Triple("", "ann@x.it", "abcde"), Triple("Ann", "ann@x", "abcde"),
                Triple("Ann", "ann@x.it", "abcd"))) {
            a.type(R.id.name, name); a.type(R.id.mail, mail); a.type(R.id.password, password)
            a.tap(R.id.sign_up_container)
            assertNull(Firebase.auth.currentUser)
        }
        a.type(R.id.password, "abcde")
        a.tap(R.id.sign_up_container)
        assertTrue(waitFor { a.isFinishing })
        val uid = Firebase.auth.currentUser!!.uid
        assertEquals(uid, user.getUserID())
        // playFabPassword is dropped because the test does not fix its value; the rest of the node
        // must be exactly name and mail.
        assertEquals(mapOf("name" to "Ann", "mail" to "ann@x.it"), (read("users/$uid") as Map<*, *>).filterKeys { it != "playFabPassword" })
    }

    @Test
    fun startLoadsTheSignedInUsersName() {
        register("Ivy", "ivy@x.it")
        user.name = "" // as after a restart, where only the sign-in is kept
        // SplashActivity must fetch the name again for the user who is still signed in.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(waitFor { user.name == "Ivy" })
    }

    @Test
    fun signUpWithTakenMailShowsError() {
        register("Bea", "bea@x.it")
        // The session ends but the Bea account remains, so its mail is taken.
        user.logout()
        val a = signInScreen(0)
        a.type(R.id.name, "Other"); a.type(R.id.mail, "bea@x.it"); a.type(R.id.password, "another")
        a.tap(R.id.sign_up_container)
        assertTrue(errorShown())
        assertFalse(a.isFinishing)
        assertNull(Firebase.auth.currentUser)
    }

    @Test
    fun signInRefusesWrongPasswordAndAcceptsTheRightOne() {
        register("Cid", "cid@x.it")
        user.logout()
        val a = signInScreen(1)
        // wrong1 has six characters, so only the password mismatch can cause the error.
        a.type(R.id.mail, "cid@x.it"); a.type(R.id.password, "wrong1")
        a.tap(R.id.sign_in_container)
        assertTrue(errorShown())
        assertFalse(user.isLogged())
        a.type(R.id.password, "secret")
        a.tap(R.id.sign_in_container)
        assertTrue(waitFor { a.isFinishing })
        assertEquals("cid@x.it", Firebase.auth.currentUser!!.email)
    }

    @Test
    fun restorePasswordOnlyForKnownMail() {
        register("Dan", "dan@x.it")
        user.logout()
        val a = signInScreen(1)
        a.tap(R.id.forgot)
        // An unknown mail must raise the error dialog and keep the screen open.
        a.type(R.id.mail, "nobody@x.it")
        a.tap(R.id.forgot_container)
        assertTrue(errorShown())
        assertFalse(a.isFinishing)
        a.type(R.id.mail, "dan@x.it")
        a.tap(R.id.forgot_container)
        assertTrue(waitFor { a.isFinishing })
    }

    @Test
    fun googleSignInUsesTheReturnedAccountAndACancelShowsError() {
        // The last user's name goes with the sign-out.
        register("Ida", "ida@x.it")
        user.logout()
        val a = signInScreen(1)
        a.tap(R.id.google_sign_in_container)
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(626, request.requestCode)
        // A cancelled result with no data must end in the error dialog, with no Firebase user.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertTrue(errorShown())
        assertNull(Firebase.auth.currentUser)

        a.tap(R.id.google_sign_in_container)
        val account = GoogleSignInAccount.zaa("g1", "google-token-1", "eve@gmail.com", "Eve", null, null, null,
            Long.MAX_VALUE / 1000, "g1", HashSet<Scope>())
        // The account goes back under the googleSignInAccount extra of an OK result.
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account))
        assertTrue(waitFor { a.isFinishing })
        assertNotNull(Firebase.auth.currentUser)
        // No name is taken from the Google account into user.name.
        assertEquals("", user.name)
    }

    @Test
    fun setPointsKeepsTheBestScoreAndSumsTheLeaderboardEpisodes() {
        register("Fay", "fay@x.it")
        val uid = user.getUserID()
        // Registering for e1 adds lb1, whose episodes include e1, to the user's leaderboards.
        user.registerToLeaderboard(episode("e1"))
        assertTrue(waitFor { read("users/$uid/leaderboards") == arrayListOf("lb1") })
        // This is the first score for e1, so it is stored and the rank's points equal it.
        user.setPoints(30, episode("e1"))
        // Database numbers read back as Long, which is why 30L is compared.
        assertTrue(waitFor { read("users/$uid/points/e1") == 30L })
        assertTrue(waitFor { ranks().singleOrNull()?.points == 30 })
        // 20 is below the stored 30, so it is only logged under points_log as {e1: 20}, and
        // points/e1 stays 30.
        user.setPoints(20, episode("e1"))
        assertTrue(waitFor { (read("users/$uid/points_log") as Map<*, *>?)?.values?.contains(mapOf("e1" to 20L)) == true })
        assertEquals(30L, read("users/$uid/points/e1"))
        // e2 is in lb1 as well, so the rank sums each episode's best: 30 + 10 = 40.
        user.setPoints(10, episode("e2"))
        assertTrue(waitFor { ranks().singleOrNull()?.points == 40 })
    }

    @Test
    fun playFabPasswordIsAKeptSecretNotTheUserId() {
        register("Kim", "kim@x.it")
        val uid = user.getUserID()
        // The stored PlayFab password must not be the uid.
        assertNotEquals(uid, read("users/$uid/playFabPassword"))
        // A PlayFab login with the uid as both the mail's name and the password must be refused
        // with 400.
        val login = Request.Builder().url(playFab.url + "Client/LoginWithEmailAddress").post(RequestBody.create(
            MediaType.parse("application/json"), """{"Email":"$uid@accounts.example","Password":"$uid"}""")).build()
        assertEquals(400, OkHttpClient().newCall(login).execute().use { it.code() })
    }

    @Test
    fun ranksAnswerWhenPlayFabFailsOrIsOutOfReach() {
        register("Joe", "joe@x.it")
        user.registerToLeaderboard(episode("e1"))
        assertTrue(waitFor { read("users/${user.getUserID()}/leaderboards") != null })
        // A PlayFab that signs in but answers the leaderboard with an error.
        val failing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        failing.createContext("/Client/") { e ->
            val login = e.requestURI.path.endsWith("LoginWithEmailAddress")
            val body = (if (login) """{"data":{"SessionTicket":"t1","PlayFabId":"p1"}}""" else "{}").toByteArray()
            e.sendResponseHeaders(if (login) 200 else 500, body.size.toLong())
            e.responseBody.use { it.write(body) }
        }
        failing.start()
        System.setProperty("playnook.playfab", "http://localhost:${failing.address.port}/")
        // Even with the leaderboard call failing, there is one rank per registered leaderboard,
        // with rank 0 and points 0.
        assertEquals(listOf(0 to 0), ranks().map { it.rank to it.points })
        // Once stopped, the server refuses connections, and the answer must stay the same.
        failing.stop(0)
        assertEquals(listOf(0 to 0), ranks().map { it.rank to it.points })
    }

    @Test
    fun profileShowsNameSinceAndRankFromPlayFab() {
        // Two users take turns, each with one e1 score. Hal, registered last, stays signed in for
        // the profile.
        for ((name, points) in listOf("Gus" to 50, "Hal" to 35)) {
            user.logout()
            register(name, "$name@x.it")
            user.registerToLeaderboard(episode("e1"))
            waitFor { read("users/${user.getUserID()}/leaderboards") != null }
            user.setPoints(points, episode("e1"))
            assertTrue(waitFor { ranks().singleOrNull()?.points == points })
        }
        val a = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.leaderboards)
        // One row, for lb1, the only leaderboard registered.
        assertTrue(waitFor { list.childCount == 1 })
        assertEquals("Hal", a.findViewById<TextView>(R.id.profile_title).text)
        // The detail ends with today's date in stringFromDate's format, since the account was made
        // during the test.
        assertTrue(a.findViewById<TextView>(R.id.profile_detail).text.endsWith(stringFromDate(Date())))
        val row = list.getChildAt(0)
        // Hal's 35 is behind Gus's 50, so his rank is 2, shown as 2°.
        assertEquals(listOf("Cup", "35", "2°"), listOf(R.id.l_title, R.id.l_points, R.id.l_rank)
            .map { row.findViewById<TextView>(it).text.toString() })
        // With a leaderboard row present, the no-data view is hidden.
        assertEquals(View.GONE, a.findViewById<View>(R.id.profile_no_data).visibility)
    }
}
