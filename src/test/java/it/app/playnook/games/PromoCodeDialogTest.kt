/*
 * One test builds a bare Activity, gives it the app style and inflates view_name through its
 * binding. It then drives showInputAlert: it types into the dialog's name field, presses the
 * positive button and reads back what the callback received.
 */
package it.app.playnook.games

import android.app.Activity
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import it.app.playnook.games.databinding.ViewNameBinding
import it.app.playnook.games.utils.showInputAlert
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

// The build's resource step, the pinned ids, R.java and Robolectric meet: view_name, packaged by
// aapt, inflates through its committed binding and through the promo-code dialog.
@RunWith(RobolectricTestRunner::class)
class PromoCodeDialogTest {

    @Test
    fun promoCodeDialogHandsBackTheTypedCode() {
        val activity = Robolectric.buildActivity(Activity::class.java).create().get()
        activity.setTheme(R.style.Theme_PlayNook)

        val binding = ViewNameBinding.inflate(LayoutInflater.from(activity))
        assertEquals(R.id.name_container, binding.nameContainer.id)

        var code: String? = null
        // The callback stores what it is handed; code stays null if it never runs, which fails the
        // final check.
        showInputAlert(activity, "Promo code", "OK", "Cancel") { code = it }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.name)!!.setText("CODE1")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs anything the click left queued on the main looper before the value is read.
        ShadowLooper.idleMainLooper()

        assertEquals("CODE1", code)
    }
}
