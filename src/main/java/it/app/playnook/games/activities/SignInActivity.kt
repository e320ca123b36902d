/*
 * Hosts the sign-in screens and the Google sign-in round trip. setContent swaps the sign-up,
 * sign-in and password-restore fragments into one container. logWithGoogle keeps the caller's
 * callback and launches the Google account picker. onActivityResult turns the returned account
 * into a user.registerGoogle call, and the callback receives that Boolean, or false if reading the
 * account throws.
 */
package it.app.playnook.games.activities

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import it.app.playnook.games.R
import it.app.playnook.games.databinding.ActivitySignInBinding
import it.app.playnook.games.fragments.RestorePasswordFragment
import it.app.playnook.games.fragments.SignInFragment
import it.app.playnook.games.fragments.SignUpFragment

class SignInActivity : SuperActivity() {

    private lateinit var binding: ActivitySignInBinding
    /**
     * Holds the caller's callback between launching Google sign-in and handling its result; it is
     * cleared after registerGoogle reports, so a later result does not reach it again.
     */
    private var delegate: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Value 1 selects SignInFragment, so the activity opens on the sign-in screen.
        setContent(1)

        log.log("open_signin")
    }

    // 0 = sign up, 1 = sign in, 2 = restore password
    fun setContent(content: Int) {
        // Any value outside 0..2 falls back to sign-up; for example setContent(5) shows
        // SignUpFragment.
        val fragment = when(content) {
            0 -> SignUpFragment()
            1 -> SignInFragment()
            2 -> RestorePasswordFragment()
            else -> SignUpFragment()
        }

        val transaction = supportFragmentManager.beginTransaction()
        // The four arguments cover enter, exit, pop-enter and pop-exit, all set to plain fades.
        transaction.setCustomAnimations(
            android.R.anim.fade_in,
            android.R.anim.fade_out,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        // replace drops whatever fragment was in the container, and no back-stack entry is added,
        // so Back leaves the activity instead of returning to the previous screen.
        transaction.replace(R.id.content, fragment)
        transaction.commit()
    }

    fun logWithGoogle(delegate: (Boolean) -> Unit) {

        this.delegate = delegate

        // Requesting an ID token for the web client id makes the returned account carry a token
        // that registerGoogle can use, and requestEmail adds the address.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        val client = GoogleSignIn.getClient(this, gso)
        val signInIntent = client.signInIntent
        startActivityForResult(signInIntent, 626)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A null or failed result still yields a task, whose getResult then throws and reaches the
        // catch below.
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)

        try {
            // Google Sign In was successful
            val account = task.getResult(ApiException::class.java)

            user.registerGoogle(account) {
                delegate?.invoke(it)
                delegate = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            delegate?.invoke(false)
        }
    }
}
