/*
 * Runs a paged onboarding flow: a ViewPager2 filled by OnBoardingAdapter shows the pages, and a
 * page-change callback keeps the progress dots and the bottom button in step with the current
 * page. When the current dot index is 4, the button switches to a start label with a play icon and
 * different colours, and a click on it then finishes the activity. On every other page the button
 * shows the next label with a trailing arrow. All labels are looked up by key in the application's
 * shared `datas`.
 */
package it.app.playnook.games.activities

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import it.app.playnook.games.R
import it.app.playnook.games.adapters.OnBoardingAdapter
import it.app.playnook.games.databinding.ActivityOnBoardingBinding
import it.app.playnook.games.utils.PlayNookApplication

class OnBoardingActivity : FragmentActivity() {
    private lateinit var binding: ActivityOnBoardingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val activity = this
        // `datas` comes from the application object, so every activity reads its labels from the
        // same source by string key.
        val datas = (application as PlayNookApplication).datas

        // setup the pages
        binding.pages.adapter = OnBoardingAdapter(activity)

        // pager callback
        binding.pages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // This fires for user swipes and also for the programmatic `setCurrentItem` in the
            // click listener, so the button styling stays in step either way.
            override fun onPageSelected(position: Int) {
                binding.pageProgress.setCurrentProgressDot(position)
                // The dot is set first and then read back, so this compares the page index just
                // selected. For example, position 4, the fifth page, takes the final styling and
                // any other position takes the default one.
                if (binding.pageProgress.getCurrentProgressDot() == 4) {
                    binding.goNext.setBackgroundTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                applicationContext, R.color.primary_50
                            )
                        )
                    )
                    binding.next.setText(datas.getString("start_adventure"))
                    binding.next.setTextColor(
                        ContextCompat.getColor(
                            applicationContext, R.color.secondary_10
                        )
                    )
                    binding.next.setCompoundDrawableTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                applicationContext, R.color.secondary_10
                            )
                        )
                    )
                    // The play icon goes in the start slot, before the text. The non-final branch
                    // below puts the arrow in the end slot instead.
                    binding.next.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_play,
                        0,
                        0,
                        0
                    )
                } else {
                    // Every property set in the final branch is reset here, so swiping back from
                    // the last page restores the default look.
                    binding.goNext.setBackgroundTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                applicationContext, R.color.secondary_50
                            )
                        )
                    )
                    binding.next.setText(datas.getString("next"))
                    binding.next.setTextColor(
                        ContextCompat.getColor(
                            applicationContext, R.color.white
                        )
                    )
                    binding.next.setCompoundDrawableTintList(
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                applicationContext, R.color.white
                            )
                        )
                    )
                    binding.next.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_arraw_next,
                        0
                    )
                }
            }
        })

        // set labels
        binding.next.setText(datas.getString("next"))

        // listeners
        binding.goNext.setOnClickListener { v: View? ->
            if (binding.pageProgress.getCurrentProgressDot() == 4) {
                activity.finish()
            }
            // This advances one page, and the move fires `onPageSelected`, which restyles the
            // button for the new page.
            binding.pages.setCurrentItem(binding.pages.getCurrentItem() + 1)
        }
    }
}
