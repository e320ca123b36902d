/*
 * Manages the signed-in user across Firebase Authentication, the Firebase Realtime Database, a
 * PlayFab title reached over HTTP with OkHttp, and a Mailchimp newsletter contact. Firebase keeps
 * the user record under users/<uid>: name, reminders, best points per episode, a timestamped
 * points log, joined leaderboard ids, and the PlayFab id and password. Saving points feeds
 * PlayFab: setPoints keeps the best score, checkLeaderboard sums it with the user's other episodes
 * in each open leaderboard, and updateLeaderboard posts the total once loginPlayFab has a session
 * ticket. Ranks flow back the other way, with getUserRanks walking the joined leaderboards one at
 * a time through getLeaderboardRank. Results arrive through delegate callbacks, some of them from
 * GlobalScope coroutines rather than the caller's thread.
 */
package it.app.playnook.games.managers

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.mailchimp.sdk.api.model.Contact
import com.mailchimp.sdk.api.model.ContactStatus
import com.mailchimp.sdk.core.MailchimpSdkConfiguration
import com.mailchimp.sdk.core.work.WorkStatus
import com.mailchimp.sdk.main.Mailchimp
import it.app.playnook.games.activities.SuperActivity
import it.app.playnook.games.objects.Episode
import it.app.playnook.games.objects.Leaderboard
import it.app.playnook.games.objects.LeaderboardRank
import it.app.playnook.games.objects.User
import it.app.playnook.games.utils.PlayNookApplication
import it.app.playnook.games.utils.dateFromString
import it.app.playnook.games.utils.getNowTimestamp
import it.app.playnook.games.utils.isValidEmail
import it.app.playnook.games.utils.stringFromDate
import java.io.IOException
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Holds no user state of its own besides name; every other value is read from Firebase or PlayFab
 * on each call.
 */
class UserManager (
    private val context: PlayNookApplication
) {

    /**
     * Display name cache: filled later by loadName, set at once by register, and reset to "" by
     * logout.
     */
    var name: String = ""
    /**
     * Read again on every access; the endpoint paths are appended directly, so the value must end
     * with a slash.
     */
    private val playFab: String get() = System.getProperty("playnook.playfab", "https://YOURTITLEID.playfabapi.com/")

    /**
     * An invalid address reports false at once; otherwise Mailchimp is set up again on each call,
     * the contact is queued as subscribed, and the work status is observed for as long as the
     * activity's lifecycle allows.
     */
    fun subscribe (activity: SuperActivity, mail: String, delegate: (Boolean) -> Unit) {

        if (mail.isValidEmail()) {

            val configuration = MailchimpSdkConfiguration
                .Builder(context, "YOUR_MAILCHIMP_SDK_KEY")
                .isDebugModeEnabled(true)
                .isAutoTaggingEnabled(true)
                .build()
            Mailchimp.initialize(configuration)

            val contact = Contact.Builder(mail)
                .setContactStatus(ContactStatus.SUBSCRIBED)
                .build()
            val id = Mailchimp.sharedInstance().createOrUpdateContact(contact)

            // Remembers whether the previous status was RUNNING, so that a fall back to QUEUED
            // after running is reported as false.
            var running = false

            Mailchimp.sharedInstance().getStatusByIdLiveData(id).observe(activity) { status ->
                if (status == WorkStatus.FAILED) delegate(false)
                else if (status == WorkStatus.QUEUED && running) delegate(false)
                else if (status == WorkStatus.FINISHED) {
                    delegate(true)
                    // Stops observing once the work finished, so the success callback does not
                    // repeat for later emissions.
                    Mailchimp.sharedInstance().getStatusByIdLiveData(id).removeObservers(activity)
                }
                running = status == WorkStatus.RUNNING
            }

        }
        else delegate(false)

    }

    fun isLogged (): Boolean { return Firebase.auth.currentUser != null }

    /**
     * Fire-and-forget: name changes only when the read succeeds and the stored value is a String,
     * so code reading name right after this call still sees the old value.
     */
    fun loadName () {
        if (this.isLogged()) Firebase.auth.currentUser?.uid!!.let {
            Firebase.database.reference.child("users").child(it).child("name").get()
                .addOnSuccessListener {
                    if (it.value is String) name = (it.value as String)
                }
        }
    }

    /**
     * Creation time comes from the auth metadata in milliseconds; "" when no one is signed in.
     */
    fun getCreationDate (): String {
        val creation = Firebase.auth.currentUser?.metadata?.let { Date(it.creationTimestamp) }
        return creation?.let { stringFromDate(it) } ?: ""
    }

    /**
     * The delegate receives only the sign-in result; the name fetch started just before it
     * completes later.
     */
    fun login (mail: String, password: String, delegate: (Boolean) -> Unit) {
        Firebase.auth.signInWithEmailAndPassword(mail, password)
            .addOnCompleteListener {
                this.loadName()
                delegate(it.isSuccessful)
            }
    }

    fun logout () {
        Firebase.auth.signOut()
        name = ""
    }

    /**
     * Removes only the auth account and does not wait for the result; the users/<uid> record is
     * left as it is.
     */
    fun deleteUser () {
        Firebase.auth.currentUser?.delete()
    }

    fun resetPassword (mail: String, delegate: (Boolean) -> Unit) {
        Firebase.auth.sendPasswordResetEmail(mail)
            .addOnCompleteListener {
                delegate(it.isSuccessful)
            }
    }

    /**
     * Chain: create the account, set its display name, write User(name, mail), then create the
     * PlayFab account. The name is cached before the account exists, so it stays set even if
     * creation fails.
     */
    fun register (name: String, mail: String, password: String, delegate: (Boolean) -> Unit) {
        this.name = name
        Firebase.auth.createUserWithEmailAndPassword(mail, password)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Firebase.auth.currentUser?.updateProfile(
                        UserProfileChangeRequest.Builder().setDisplayName(name).build())?.addOnCompleteListener { _ ->
                        if (this.isLogged()) Firebase.auth.currentUser?.uid!!.let {
                            // The record write is not awaited; the delegate reports the PlayFab
                            // registration result instead.
                            Firebase.database.reference.child("users").child(it).setValue(User(name, mail))
                            this.registerPlayFab(name, it) { delegate(it) }
                        }
                        else delegate(task.isSuccessful)
                    }
                }
                else delegate(false)
            }
    }

    fun registerGoogle (account: GoogleSignInAccount, delegate: (Boolean) -> Unit) {
        // The Google ID token becomes a Firebase credential; a first sign-in creates the Firebase
        // user, but no database record or PlayFab account is made here.
        val credential = GoogleAuthProvider.getCredential(account.idToken, null)
        Firebase.auth.signInWithCredential(credential)
            .addOnCompleteListener {
                this.loadName()
                delegate(it.isSuccessful)
            }
    }

    /**
     * Read-merge-write of the reminders list: ["s1"] plus "s2" becomes ["s1","s2"], while adding
     * "s1" again rewrites the list unchanged. The delegate runs once the write is issued, not when
     * it completes, and never runs when logged out.
     */
    fun addReminder (season: String, delegate: () -> Unit) {
        if (this.isLogged()) Firebase.auth.currentUser?.uid!!.let {
            var reference = Firebase.database.reference.child("users").child(it).child("reminders")
            reference.get().addOnSuccessListener {
                // The database returns a stored list as an ArrayList; a missing node or any other
                // shape starts a new empty list.
                var items = if (it.value is ArrayList<*>) it.value as ArrayList<String> else null
                if (items == null) items = arrayListOf()
                if (items.contains(season).not()) items.add(season)
                reference.setValue(items)
                delegate()
            }
        }
    }

    /**
     * Keeps the best score per episode and logs every attempt under the current timestamp. With
     * 120 stored, 90 only adds a log entry; 150 overwrites the best and triggers checkLeaderboard
     * with 150.
     */
    fun setPoints (points: Int, episode: Episode) {
        if (this.isLogged()) Firebase.auth.currentUser?.uid!!.let { uid ->
            Firebase.database.reference.child("users").child(uid).child("points").child(episode.id).get().addOnSuccessListener {
                // Database integers come back as Long; a missing score counts as 0, so a first
                // score of 0 is logged but never stored as best.
                if ((it.value?.let { it as Long } ?: 0L) < points) {
                    Firebase.database.reference.child("users").child(uid).child("points").child(episode.id).setValue(points)
                    checkLeaderboard(episode.id, points)
                }
                Firebase.database.reference.child("users").child(uid).child("points_log").child(getNowTimestamp()).child(episode.id).setValue(points)
            }
        }
    }

    /**
     * "" when logged out, which is then also the id used in PlayFab requests.
     */
    fun getUserID (): String {
        if (this.isLogged()) Firebase.auth.currentUser?.uid!!.let {
            return it
        }
        return ""
    }

    /**
     * Adds the id of each leaderboard whose episodes include this one, skipping ids already
     * stored; when none match, the database is not read.
     */
    fun registerToLeaderboard (episode: Episode) {
        if (this.isLogged()) Firebase.auth.currentUser?.uid!!.let { uid ->
            val reference = Firebase.database.reference
            var array = context.datas.leaderboards.filter {
                it.episodes.contains(episode.id)
            }

            if (array.isNotEmpty()) {
                reference.child("users").child(uid).child("leaderboards").get().addOnSuccessListener {
                    var items = if (it.value is ArrayList<*>) it.value as ArrayList<String> else null
                    if (items == null) items = arrayListOf()
                    for (lb in array) {
                        if (items.contains(lb.id).not()) items.add(lb.id)
                    }
                    reference.child("users").child(uid).child("leaderboards").setValue(items)
                }
            }
        }
    }

    /**
     * Turns the stored ids into Leaderboard objects from context.datas.leaderboards, in stored
     * order; ids with no match are skipped, and logged-out or empty users get an empty list.
     */
    private fun getLeaderboards (delegate: (ArrayList<Leaderboard>) -> Unit) {
        if (this.isLogged()) Firebase.auth.currentUser?.uid!!.let {
            val reference = Firebase.database.reference
            reference.child("users").child(it).child("leaderboards").get().addOnSuccessListener {
                val ids = if (it.value is ArrayList<*>) it.value as ArrayList<String> else null
                if (ids != null) {
                    val array = context.datas.leaderboards
                    var items = arrayListOf<Leaderboard>()
                    for (id in ids) {
                        for (leaderboard in array) {
                            if (leaderboard.id == id) {
                                items.add(leaderboard)
                                break
                            }
                        }
                    }
                    delegate(items)
                }
                else delegate(arrayListOf())
            }
        }
        else delegate(arrayListOf())
    }

    /**
     * Only joined leaderboards that contain the episode and are open now, strictly between
     * start_at and end_at, are updated.
     */
    private fun checkLeaderboard (episode: String, points: Int) {
        getLeaderboards { leaderboards ->
            Firebase.auth.currentUser?.uid!!.let {
                val reference = Firebase.database.reference
                val activeLeaderboards = leaderboards.filter {
                    if (it.episodes.contains(episode)) {
                        var now = Date()
                        val start = dateFromString(it.start_at)
                        val end = dateFromString(it.end_at)
                        now.after(start) && now.before(end)
                    }
                    else false
                }
                if (activeLeaderboards.isNotEmpty()) {
                    reference.child("users").child(it).child("points").get().addOnSuccessListener {
                        val rawValue = it.value
                        // When no points map exists yet, nothing is sent to PlayFab.
                        if (rawValue is HashMap<*, *>) {
                            var value = rawValue as HashMap<String, Any>
                            for (leaderboard in activeLeaderboards) {
                                // The new score stands in for this episode, since the write in
                                // setPoints may not have landed. With episodes e1, e2, e3, stored
                                // e2=40, e3=60 and a new e1=100, the total sent is 200.
                                var total = points
                                for (ep in leaderboard.episodes) {
                                    if (ep == episode) continue
                                    if (value[ep] != null) total += (value[ep] as Number).toInt()
                                }
                                updateLeaderboard(leaderboard.id, total)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The statistic name is the leaderboard id. An empty ticket leads to creating the PlayFab
     * account and, if that succeeds, to one more attempt.
     */
    private fun updateLeaderboard (leaderboard: String, points: Int) {
        this.loginPlayFab { ticket, _ ->
            if (ticket.isNotEmpty()) {
                GlobalScope.launch {
                    val client = OkHttpClient.Builder().build()
                    val mediaType = MediaType.parse("application/json; charset=utf-8")
                    val body = RequestBody.create(
                        mediaType,
                        "{\n  \"Statistics\": [\n    {\n      \"StatisticName\": \"$leaderboard\",\n      \"Value\": $points\n    }\n  ]\n}\n"
                    )
                    val request = Request.Builder()
                        .url(playFab + "Client/UpdatePlayerStatistics")
                        .header("X-Authorization", ticket)
                        .post(body)
                        .build()
                    // The response is closed unread, and network errors are dropped.
                    try { client.newCall(request).execute().close() }
                    catch (e: IOException) { }
                }
            }
            else this.registerPlayFab("PlayNook", this.getUserID()) {
                if (it) this.updateLeaderboard(leaderboard, points)
            }
        }
    }

    private fun setPlayFabId (id: String) {
        if (this.isLogged()) Firebase.auth.currentUser?.uid!!.let {
            Firebase.database.reference.child("users").child(it).child("playFabId").setValue(id)
        }
    }

    // The PlayFab account takes the Firebase user id as e-mail prefix, and a random password that is
    // kept under the user once the account is made: the id is known to others, the password is not
    private fun registerPlayFab (name: String, id: String, delegate: (Boolean) -> Unit) {

        GlobalScope.launch {

            // A new random password on each call; it is stored under the user only when PlayFab
            // accepts the registration.
            val password = UUID.randomUUID().toString()
            val client = OkHttpClient.Builder().build()
            val mediaType = MediaType.parse("application/json; charset=utf-8")
            val body = RequestBody.create(
                mediaType,
                "{\n  \"RequireBothUsernameAndEmail\": false,\n  \"Email\": \"$id@accounts.example\",\n  \"Password\": \"$password\",\n  \"TitleId\": \"YOURTITLEID\"\n}"
            )
            val request = Request.Builder()
                .url(playFab + "Client/RegisterPlayFabUser")
                .post(body)
                .build()
            val response = try { client.newCall(request).execute() } catch (e: IOException) { null }
            // Closing releases the connection; the status code stays readable afterwards.
            response?.close()
            if (response?.isSuccessful == true)
                Firebase.database.reference.child("users").child(id).child("playFabPassword").setValue(password)

            // Runs on the coroutine's background thread, not on the caller's thread.
            delegate(response?.isSuccessful == true)

        }

    }

    /**
     * Hands the delegate the session ticket and PlayFabId, or two empty strings when logged out or
     * when the request fails.
     */
    private fun loginPlayFab (delegate: (String, String) -> Unit) {

        if (this.isLogged()) {

            GlobalScope.launch {

                val id = this@UserManager.getUserID()
                // An account made before the password was kept has the id as its password
                val password = try {
                    // Tasks.await blocks this background coroutine until the read finishes; a
                    // failed read or a missing value falls back to the id.
                    Tasks.await(Firebase.database.reference.child("users").child(id).child("playFabPassword").get()).value
                } catch (e: Exception) { null } ?: id

                val client = OkHttpClient.Builder().build()
                val mediaType = MediaType.parse("application/json; charset=utf-8")
                val body = RequestBody.create(
                    mediaType,
                    "{\n  \"Email\": \"$id@accounts.example\",\n  \"Password\": \"$password\",\n  \"TitleId\": \"YOURTITLEID\"\n}"
                )
                val request = Request.Builder()
                    .url(playFab + "Client/LoginWithEmailAddress")
                    .post(body)
                    .build()
                val response = try { client.newCall(request).execute() } catch (e: IOException) { null }

                if (response != null && response.isSuccessful && response.body() != null) {
                    try {
                        val bodyStr = response.body()!!.string()
                        val json = JSONObject(bodyStr)
                        if (json.has("data")) {
                            val data = json.get("data") as JSONObject
                            // The PlayFabId is written back to the user record on every successful
                            // login.
                            this@UserManager.setPlayFabId(data.get("PlayFabId") as String)
                            delegate(data.get("SessionTicket") as String, data.get("PlayFabId") as String)
                        }
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else delegate("", "")

            }

        } else delegate("", "")

    }

    /**
     * An empty result means no joined leaderboards; otherwise ranks arrive in the stored
     * leaderboard order.
     */
    fun getUserRanks (delegate: (ArrayList<LeaderboardRank>) -> Unit) {
        this.getLeaderboards { leaderboards ->
            val array = ArrayList<LeaderboardRank>()
            if (leaderboards.isEmpty()) delegate(array)
            else this.resolveLeaderboard(leaderboards, array, delegate)
        }
    }

    /**
     * Handles one leaderboard per step and recurses on the rest after its answer, so requests run
     * one after another. For [A, B] it collects rank(A), then rank(B), then calls the delegate
     * once with both.
     */
    private fun resolveLeaderboard (leaderboards: List<Leaderboard>, leaderboardRank: ArrayList<LeaderboardRank>, delegate: (ArrayList<LeaderboardRank>) -> Unit) {
        if (leaderboards.isEmpty()) delegate(leaderboardRank)
        else this.getLeaderboardRank(leaderboards.first().id) { position, score ->
            leaderboardRank.add(LeaderboardRank(leaderboards.first(), position, score))
            this.resolveLeaderboard(leaderboards.drop(1), leaderboardRank, delegate)
        }
    }

    /**
     * MaxResultsCount 1 asks only for the player's own entry; an empty leaderboard or a failed
     * request gives (0, 0).
     */
    private fun getLeaderboardRank (leaderboard: String, delegate: (Int, Int) -> Unit) {

        this.loginPlayFab { ticket, id ->
            if (ticket.isNotEmpty()) {
                GlobalScope.launch {

                    val client = OkHttpClient.Builder().build()
                    val mediaType = MediaType.parse("application/json; charset=utf-8")
                    val body = RequestBody.create(
                        mediaType,
                        "{\n  \"StatisticName\": \"$leaderboard\",\n  \"PlayFabId\": \"$id\",\n  \"MaxResultsCount\": 1\n}"
                    )
                    val request = Request.Builder()
                        .url(playFab + "Client/GetLeaderboardAroundPlayer")
                        .header("X-Authorization", ticket)
                        .post(body)
                        .build()
                    val response = try { client.newCall(request).execute() } catch (e: IOException) { null }

                    if (response != null && response.isSuccessful && response.body() != null) {
                        try {
                            val bodyStr = response.body()!!.string()
                            val json = JSONObject(bodyStr)
                            val data = json.get("data") as JSONObject
                            val jsonArray = data.get("Leaderboard") as JSONArray
                            if (jsonArray.isNull(0).not()) {
                                val jsonObject = jsonArray.get(0) as JSONObject
                                // PlayFab positions start at 0, so position 0 is reported as rank
                                // 1.
                                val position = jsonObject.getInt("Position") + 1
                                val score = jsonObject.getInt("StatValue")
                                delegate(position, score)
                            }
                            else delegate(0, 0)
                        }
                        catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else delegate(0, 0)

                }
            }
            else this.registerPlayFab("PlayNook", this.getUserID()) {
                if (it) this.getLeaderboardRank(leaderboard, delegate)
                else delegate(0, 0)
            }
        }

    }

}
