/*
 * Supplies a fixed five onboarding pages to a ViewPager2, building each fragment on demand from
 * its position, 0 through 4.
 */
package it.app.playnook.games.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import it.app.playnook.games.fragments.OnBoardingPageFragment

class OnBoardingAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun createFragment(position: Int): Fragment {
        return OnBoardingPageFragment(position)
    }

    override fun getItemCount(): Int {
        return 5
    }
}
