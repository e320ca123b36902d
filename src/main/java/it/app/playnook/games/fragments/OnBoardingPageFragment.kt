/*
 * Renders one onboarding page chosen by its zero-based position: the page picks an animation asset
 * and title and subtitle strings whose keys use position plus one, plays the animation, and on the
 * page at position 4 shows a card that closes the host and opens the settings screen.
 */
package it.app.playnook.games.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import it.app.playnook.games.R
import it.app.playnook.games.activities.SettingsActivity
import it.app.playnook.games.utils.PlayNookApplication

open class OnBoardingPageFragment(position: Int = 0) : Fragment() {

    // Kept in the arguments, which the fragment manager hands back to the page that it recreates
    // through the no-argument constructor.
    init { arguments = Bundle().apply { putInt("position", position) } }
    val position: Int get() = requireArguments().getInt("position")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v: View = inflater.inflate(R.layout.fragment_onboarding_page, container, false)
        val datas = (requireActivity().application as PlayNookApplication).datas

        // Position 0 loads the asset onboarding_1.json and, below, the keys onboarding_title_1 and
        // onboarding_subtitle_1.
        v.findViewById<LottieAnimationView>(R.id.page_anim).setAnimation("onboarding_" + (position + 1) + ".json")
        v.findViewById<LottieAnimationView>(R.id.page_anim).repeatMode = LottieDrawable.RESTART
        v.findViewById<LottieAnimationView>(R.id.page_anim).playAnimation()

        v.findViewById<TextView>(R.id.page_title).text = datas.getString("onboarding_title_" + (position + 1))
        v.findViewById<TextView>(R.id.page_subtitle).text = datas.getString("onboarding_subtitle_" + (position + 1))

        // Only position 4 makes the card visible here; other pages keep the visibility set in the
        // layout, though the click listener below is attached on every page.
        if (position == 4) {
            v.findViewById<CardView>(R.id.page_setting_container).visibility = View.VISIBLE
        }
        v.findViewById<TextView>(R.id.page_setting).text = datas.getString("go_to_settings")
        v.findViewById<CardView>(R.id.page_setting_container).setOnClickListener {
            // Finishing the host first means that leaving the settings screen does not return to
            // the onboarding.
            requireActivity().finish()
            startActivity(Intent(requireActivity(), SettingsActivity::class.java))
        }
        return v
    }

}
