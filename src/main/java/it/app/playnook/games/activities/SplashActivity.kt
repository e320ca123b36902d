/*
 * Shows an animated logo with a sound while the app settings download, and opens MainActivity only
 * once both have finished. The animation end and a successful download each call next(), and the
 * firstEnd flag lets only the second call move on. Whichever order they finish in, the screen
 * waits for the later one. A failed download shows a retry alert instead of calling next().
 * Meanwhile, whether the left edge has system gesture insets is stored in the application's
 * hasGesture, and a Branch session is started on each onStart and restarted on new intents that
 * ask for it.
 */
package it.app.playnook.games.activities

import android.animation.Animator
import android.content.Intent
import android.graphics.Insets
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import io.branch.referral.Branch
import it.app.playnook.games.databinding.ActivitySplashBinding
import it.app.playnook.games.utils.AudioPlayer
import it.app.playnook.games.utils.PlayNookApplication
import it.app.playnook.games.utils.showAlert

class SplashActivity : SuperActivity() {

    private lateinit var binding: ActivitySplashBinding
    /**
     * Set by the first next() call. For example, if the logo animation ends first, next() sets
     * this to true, and the later successful download's next() opens MainActivity.
     */
    private var firstEnd = false

    private val audio = AudioPlayer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.logo.addAnimatorListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // The animation ended before the download finished, so a progress indicator stays
                // visible while waiting.
                if (!firstEnd) {
                    binding.progress.visibility = View.VISIBLE
                }

                next()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        binding.logo.playAnimation()

        audio.initialize("SoundFX/splash_audio.mp3", this, true)
        audio.start()

        download()

        log.log("init_app", hashMapOf(
            "season" to datas.language
        ))

        // Gesture insets are read only on R and later; they are only available once the view is
        // attached to a window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val root = binding.root
            // If the root is already attached, the insets are read now; otherwise reading waits
            // for the attach callback.
            if (root.isAttachedToWindow) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val insets: Insets? =
                        root.rootWindowInsets?.getInsets(WindowInsets.Type.systemGestures())
                    println(
                        "inset: left: ${insets?.left} right: ${insets?.right} top:${insets?.top} bottom: ${insets?.bottom}"
                    )
                    (application as PlayNookApplication).hasGesture =
                        (root.rootWindowInsets?.getInsets(WindowInsets.Type.systemGestures())?.left
                            ?: 0) > 0
                }
            } else {
                root.addOnAttachStateChangeListener(object :
                    View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        // The listener removes itself so the insets are read on the first attach
                        // only.
                        root.removeOnAttachStateChangeListener(this)

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            val insets: Insets? =
                                view.rootWindowInsets?.getInsets(WindowInsets.Type.systemGestures())
                            println(
                                "inset: left: ${insets?.left} right: ${insets?.right} top:${insets?.top} bottom: ${insets?.bottom}"
                            )
                            (application as PlayNookApplication).hasGesture =
                                (view.rootWindowInsets?.getInsets(WindowInsets.Type.systemGestures())?.left
                                    ?: 0) > 0
                        }
                    }

                    override fun onViewDetachedFromWindow(view: View) {}
                })
            }
        }

        user.loadName()
    }

    override fun onStart() {
        super.onStart()

        // Each start initializes Branch with the data URI of the current intent.
        Branch.sessionBuilder(this).withData(this.intent.data).init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replacing the stored intent means the next onStart hands Branch the new intent's data
        // rather than the launch intent's.
        setIntent(intent)

        // The Branch session is re-initialized only when this extra is present and true.
        if(intent.hasExtra("branch_force_new_session") &&
            intent.getBooleanExtra("branch_force_new_session",false)) {
            Branch.sessionBuilder(this).reInit()
        }
    }

    private fun download() {
        server.downloadSettings { ok ->
            if (isFinishing)
                return@downloadSettings

            // The alert and next() run on the main thread via runOnUiThread.
            runOnUiThread {
                if (!ok) {
                    showAlert(
                        this@SplashActivity,
                        datas.getString("warning"),
                        datas.getString("download_error"),
                        datas.getString("retry"),
                        datas.getString("cancel")
                    ) {
                        // Retry starts a fresh download; cancel closes the splash, and with it the
                        // launch.
                        if (it)
                            download()
                        else
                            finish()
                    }
                } else {
                    // A successful download counts as one of the two events next() waits for.
                    next()
                }
            }
        }
    }

    /**
     * The first call only records that one event finished; the second starts MainActivity and
     * finishes the splash.
     */
    fun next() {
        if(firstEnd) {
            startActivity(Intent(applicationContext, MainActivity::class.java))
            finish()
        }

        firstEnd = true
    }
}
