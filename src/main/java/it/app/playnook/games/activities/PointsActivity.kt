/*
 * Shows a points summary over a dimmed backdrop. The total arrives in the `total_points` intent
 * extra, and the texts are looked up by key in `datas`. Tapping either the backdrop or the close
 * button finishes the activity. The backdrop fades to 0.9 alpha when the activity becomes visible
 * and back to 0 when it stops.
 */
package it.app.playnook.games.activities

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import it.app.playnook.games.databinding.ActivityPointsBinding
import it.app.playnook.games.utils.PlayNookApplication

class PointsActivity : SuperActivity() {
    private lateinit var binding: ActivityPointsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // gestures
        if ((application as PlayNookApplication).hasGesture) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
        binding = ActivityPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val activity = this
        binding.backgroundButton.setOnClickListener { v: View? -> activity.finish() }
        binding.title.setText(datas.getString("points_title"))
        // Without the extra, the points view keeps whatever text the layout gives it, rather than
        // showing the default 0.
        if (intent.hasExtra("total_points")) {
            val points = intent.getIntExtra("total_points", 0)
            binding.points.text = points.toString()
        }
        binding.description.setText(datas.getString("victory_points"))
        binding.close.setText(datas.getString("points_close"))
        binding.close.setOnClickListener { v: View? -> activity.finish() }
    }

    override fun onStart() {
        super.onStart()
        // `animate()` fades gradually from the current alpha, so repeated start and stop cycles
        // fade in and out again.
        binding.background.animate().alpha(0.9f)
    }

    override fun onStop() {
        super.onStop()
        binding.background.animate().alpha(0.0f)
    }
}
