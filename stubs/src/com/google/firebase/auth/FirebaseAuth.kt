// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), not the real thing:
// an in-process user store with only the members PlayNook calls. Every call completes on the main thread.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import java.util.UUID
import stubs.mainThreadTask

class FirebaseAuth private constructor() {

    private val mailUsers = HashMap<String, FirebaseUser>()
    private val passwords = HashMap<String, String>()
    private val googleUsers = HashMap<String, FirebaseUser>()

    @Volatile var currentUser: FirebaseUser? = null
        private set

    /**
     * No check on password length or email format here, unlike Firebase Authentication, which
     * rejects passwords under six characters and malformed addresses.
     */
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> = mainThreadTask {
        if (mailUsers.containsKey(email)) throw FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.")
        val user = FirebaseUser(this, email)
        mailUsers[email] = user
        passwords[email] = password
        signIn(user)
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = mainThreadTask {
        val user = mailUsers[email] ?: throw FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        if (passwords[email] != password) throw FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid.")
        signIn(user)
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = mainThreadTask {
        val token = credential.idToken ?: throw FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed.")
        // Users are keyed by the raw ID token, so a new token for the same Google account makes a
        // new user here, unlike Firebase, which matches the account.
        signIn(googleUsers.getOrPut(token) { FirebaseUser(this, null) })
    }

    fun sendPasswordResetEmail(email: String): Task<Void> = mainThreadTask {
        if (!mailUsers.containsKey(email)) throw FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        null
    }

    fun signOut() { currentUser = null }

    private fun signIn(user: FirebaseUser): AuthResult {
        currentUser = user
        return AuthResult(user)
    }

    internal fun remove(user: FirebaseUser) {
        mailUsers.values.remove(user)
        googleUsers.values.remove(user)
        if (currentUser == user) currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()
        @JvmStatic fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(private val auth: FirebaseAuth, val email: String?) {

    val uid: String = UUID.randomUUID().toString().replace("-", "")
    val metadata = FirebaseUserMetadata(System.currentTimeMillis())
    var displayName: String? = null
        private set

    fun updateProfile(request: UserProfileChangeRequest): Task<Void> = mainThreadTask {
        displayName = request.displayName
        null
    }

    fun delete(): Task<Void> = mainThreadTask {
        auth.remove(this)
        null
    }
}

class FirebaseUserMetadata(val creationTimestamp: Long)

class AuthResult(val user: FirebaseUser?)

class AuthCredential internal constructor(val provider: String, internal val idToken: String?)

object GoogleAuthProvider {
    @JvmStatic fun getCredential(idToken: String?, accessToken: String?): AuthCredential = AuthCredential("google.com", idToken)
}

class UserProfileChangeRequest private constructor(val displayName: String?) {
    class Builder {
        private var displayName: String? = null
        fun setDisplayName(displayName: String?): Builder { this.displayName = displayName; return this }
        fun build() = UserProfileChangeRequest(displayName)
    }
}

class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)
