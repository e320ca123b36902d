/*
 * Hosts the app's home, library and you tabs under a bottom navigation bar. Each tab selection
 * builds a new fragment and swaps it into the content container with a fade. On creation the
 * activity also asks for notification permission and fetches the messaging token. It starts the
 * onboarding screen when datas reports onboarding as pending, marking it first with setOnBoarding.
 */
package it.app.playnook.games.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import it.app.playnook.games.R
import it.app.playnook.games.databinding.ActivityMainBinding
import it.app.playnook.games.fragments.HomeFragment
import it.app.playnook.games.fragments.LibraryFragment
import it.app.playnook.games.fragments.YouFragment

class MainActivity : SuperActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(getLayoutInflater())
        setContentView(binding.root)

        // The listener is attached before the first tab is set up; setContent does not go through
        // it.
        binding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        // Only on the first creation: after recreation the fragment manager restores the fragment
        // of the tab that the bar restores.
        if (savedInstanceState == null) setContent(binding.navigation.getMenu().getItem(0).getItemId())
        askNotificationPermission()

        if (datas.getOnBoarding()) {
            datas.setOnBoarding()
            startActivity(Intent(this, OnBoardingActivity::class.java))
        }
    }

    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        setContent(item.getItemId())
        true
    }

    /**
     * Every call creates a fresh fragment, so switching tabs does not keep the previous tab's
     * fragment. Unknown ids fall back to the home tab.
     */
    private fun setContent(content: Int) {
        var fragment: Fragment
        when (content) {
            R.id.navigation_home -> fragment = HomeFragment()
            R.id.navigation_library -> fragment = LibraryFragment()
            R.id.navigation_you -> fragment = YouFragment()
            else -> fragment = HomeFragment()
        }

        val transaction: FragmentTransaction = getSupportFragmentManager().beginTransaction()
        // The four animations cover enter, exit, pop enter and pop exit.
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out)
        transaction.replace(R.id.content, fragment)
        transaction.commit()
    }

    /**
     * Registering the launcher as a property initializer does it during construction, which the
     * activity result API requires before the activity starts. The token is fetched only if the
     * user grants the permission.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), ActivityResultCallback<Boolean> { isGranted -> if (isGranted) {
        // Only a successful fetch is logged, and the token value itself is not written.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(OnCompleteListener<String?> { task -> if (task.isSuccessful) { Log.i("Device Token", "Token received") } })
    } })
    private fun askNotificationPermission() {
        // From API 33 (TIRAMISU), posting notifications is a runtime permission; on older versions
        // the token is fetched without asking.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        } else {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(OnCompleteListener<String?> { task -> if (task.isSuccessful) { Log.i("Device Token", "Token received") } })
        }
    }
}
