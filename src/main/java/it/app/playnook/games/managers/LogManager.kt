package it.app.playnook.games.managers

import android.util.Log
import it.app.playnook.games.utils.PlayNookApplication

/**
 * The app's event log: each event goes to the Android log with its parameters and the language.
 * It keeps nothing.
 */
class LogManager(context: PlayNookApplication, private val language: String) {

    fun log(event: String, params: Map<String, Any?>? = null) {
        Log.i("PlayNook", "$event ${params ?: emptyMap<String, Any?>()} language=$language")
    }

    /**
     * method names the sign-in event ("login", "sign_up"); params carries how the user signed in.
     * The mail and the name stay out of the log.
     */
    fun loginUser(userId: String, mail: String, name: String, method: String, params: HashMap<String, String>) {
        log(method, params + ("user_id" to userId))
    }

    fun logoutUser() {
        log("logout")
    }
}
