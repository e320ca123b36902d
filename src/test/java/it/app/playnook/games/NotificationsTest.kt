package it.app.playnook.games

import android.Manifest
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import it.app.playnook.games.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

// MainActivity asks for the notification permission and, once granted, fetches the
// messaging token (its stand-in) and logs that it came; Firebase starts from the configuration strings.
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @Test
    fun mainAsksForNotificationsAndFetchesTheTokenOnceGranted() {
        // A device creates the manifest's providers before the app; Robolectric leaves it to us.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "it.app.playnook.games.firebaseinitprovider")
        val asked = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(asked).lastRequestedPermission.requestedPermissions.toList())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val granted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(FirebaseApp.getApps(granted).isNotEmpty())
        assertTrue(ShadowLog.getLogsForTag("Device Token").any { it.msg == "Token received" })
        assertTrue(!granted.isFinishing)
    }
}
