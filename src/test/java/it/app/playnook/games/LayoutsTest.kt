/*
 * Two independent Robolectric tests. The first walks a table pairing a style with a generated
 * binding's inflate function, and builds a themed context, inflates, measures and lays out each
 * entry. The second loads nine raw and five asset Lottie files synchronously and checks each
 * composition's layer count. The first test asserts nothing, so any exception thrown while
 * inflating, binding, measuring or laying out is what fails it.
 */
package it.app.playnook.games

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieCompositionFactory
import it.app.playnook.games.databinding.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Every layout inflates through its binding (bind() throws on a missing or mistyped view) under the
// theme of the screen that shows it, and lays out at phone size; every animation parses to its shape layer.
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    /**
     * Shorthands for the three styles most entries use; the splash and onboarding entries name
     * their own styles directly.
     */
    private val app = R.style.Theme_PlayNook
    private val game = R.style.Theme_PlayNook_Game
    private val popup = R.style.Theme_PlayNook_Popup

    /**
     * Each entry is a style resource and a binding's one-argument inflate, picked by the function
     * type. A layout left out of this list is never checked, and the same layout may appear more
     * than once under different styles.
     */
    private val layouts: List<Pair<Int, (LayoutInflater) -> ViewBinding>> = listOf(
        R.style.Theme_PlayNook_Splash to ActivitySplashBinding::inflate,
        R.style.Theme_PlayNook_OnBoarding to ActivityOnBoardingBinding::inflate,
        R.style.Theme_PlayNook_OnBoarding to FragmentOnboardingPageBinding::inflate,
        app to ActivityMainBinding::inflate, app to FragmentHomeBinding::inflate,
        app to FragmentLibraryBinding::inflate, app to FragmentProfileBinding::inflate,
        app to RowHomeHeaderBinding::inflate, app to RowHomeCarouselBinding::inflate,
        app to RowHomeBigCarouselBinding::inflate, app to RowHomeResumeEpisodeBinding::inflate,
        app to RowHomeComingSoonBinding::inflate, app to RowHomeComingSoonSeasonBinding::inflate,
        app to RowHomeShareBinding::inflate, app to RowHomeSubscribeBinding::inflate,
        app to RowCarouselEpisodeBinding::inflate, app to RowCarouselItemBinding::inflate,
        app to RowCarouselSeasonBinding::inflate, app to RowResumeEpisodeBinding::inflate,
        app to RowLibraryHeaderBinding::inflate, app to RowLibraryEpisodeBinding::inflate,
        app to RowProfileBinding::inflate, app to RowSeparatorBinding::inflate,
        app to RowSettingProfileBinding::inflate, app to RowSettingSigninBinding::inflate,
        app to ActivitySeasonBinding::inflate, app to RowSeasonHeaderBinding::inflate,
        app to RowSeasonEpisodeBinding::inflate, app to ActivitySettingsBinding::inflate,
        app to ActivitySignInBinding::inflate, app to FragmentSignInBinding::inflate,
        app to FragmentSignUpBinding::inflate, app to FragmentRestorePasswordBinding::inflate,
        app to ActivityProfileBinding::inflate, app to RowLeaderboardBinding::inflate,
        app to ViewNameBinding::inflate,
        game to ActivityGameBinding::inflate, game to RowEmpyBinding::inflate,
        game to RowTextBinding::inflate, game to RowBadgeBinding::inflate,
        game to RowImageBinding::inflate, game to RowActorBinding::inflate,
        game to RowEndBinding::inflate, game to RowCheckmateBinding::inflate,
        game to RowCheckpointBinding::inflate, game to RowChoiceBinding::inflate,
        game to RowMicBinding::inflate,
        popup to ActivityEpisodeBinding::inflate, popup to ActivityDiceBinding::inflate,
        popup to ActivityPointsBinding::inflate,
    )

    @Test
    fun everyLayoutInflatesUnderItsTheme() {
        for ((theme, inflate) in layouts) {
            // A new wrapper per entry makes each layout's attributes resolve against that entry's
            // style alone, so an attribute the style lacks fails here instead of passing on a
            // theme left over from an earlier entry.
            val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), theme)
            val root = inflate(LayoutInflater.from(context)).root
            // Width is fixed at 1080 pixels and height capped at 1920, so a layout whose content
            // needs 2500 stops at 1920, while one that needs 600 keeps 600.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
    }

    @Test
    fun everyAnimationParses() {
        val context = RuntimeEnvironment.getApplication()
        val raws = listOf(R.raw.splash, R.raw.dice, R.raw.mic, R.raw.gold_up, R.raw.gold_down,
            R.raw.karma_up, R.raw.karma_down, R.raw.karma, R.raw.game_end)
        val compositions = raws.map { LottieCompositionFactory.fromRawResSync(context, it).value } +
            (1..5).map { LottieCompositionFactory.fromAssetSync(context, "onboarding_$it.json").value }
        // Nine raw plus five asset files give fourteen compositions; a file that fails to parse
        // yields a null value and fails on the !! before its layer count is read.
        for (composition in compositions) assertEquals(1, composition!!.layers.size)
    }
}
