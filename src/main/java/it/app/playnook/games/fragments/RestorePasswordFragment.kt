/*
 * Runs the password reset form inside the sign-in flow. onCreateView binds the views into the
 * nullable fields, fills every label from the host's datas and attaches a watcher to the mail
 * field; after each edit checkData decides from the mail's validity whether the reset card is
 * active, how it is coloured and whether the field shows a tick. A press on the active card shows
 * the progress bar and asks the host's user object to reset the password; its callback either logs
 * and closes the host or shows an error dialog.
 */
package it.app.playnook.games.fragments

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import it.app.playnook.games.R
import it.app.playnook.games.activities.SignInActivity
import it.app.playnook.games.activities.SuperActivity
import it.app.playnook.games.utils.isValidEmail
import it.app.playnook.games.utils.showInfo

class RestorePasswordFragment : Fragment() {

    /**
     * Set in onCreateView; checkData dereferences them with !!, which holds because it only runs
     * from the watcher registered there.
     */
    var progress: ProgressBar? = null
    var scroll: ScrollView? = null
    var mail: TextInputEditText? = null
    var forgot: CardView? = null
    var forgotText: AppCompatTextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val datas = (activity as SuperActivity).datas
        val v: View = inflater.inflate(R.layout.fragment_restore_password, container, false)
        progress = v.findViewById(R.id.progress)
        scroll = v.findViewById(R.id.scroll_container)
        mail = v.findViewById(R.id.mail)
        forgot = v.findViewById(R.id.forgot_container)
        forgotText = v.findViewById(R.id.forgot)

        // Text

        v.findViewById<AppCompatTextView>(R.id.title).text = datas.getString("restore_password")
        // From API 24 the link text is HTML with two coloured spans; older versions get the two
        // strings joined by a space without colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val text = "<font color=#AC9FC1>" + datas.getString("already_have") + "</font> <font color=#FDBD41>" + datas.getString("log_in") + "</font>"
            v.findViewById<AppCompatTextView>(R.id.sign_in).text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            v.findViewById<AppCompatTextView>(R.id.sign_in).text = datas.getString("already_have") + " " + datas.getString("log_in")
        }

        v.findViewById<TextInputLayout>(R.id.mail_layout).hint = datas.getString("mail")
        v.findViewById<AppCompatTextView>(R.id.forgot).text = datas.getString("forgot")
        // forgotText is the same R.id.forgot view, so this replaces the text assigned just above.
        forgotText!!.text = datas.getString("reset")

        // Button

        v.findViewById<AppCompatTextView>(R.id.sign_in).setOnClickListener {
            (activity as SignInActivity).setContent(1)
        }
        // Until the first edit checkData has not run, so the card keeps the layout's colours and
        // no listener from this code.
        mail!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                // Do nothing
            }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Do nothing
            }
            override fun afterTextChanged(s: Editable?) {
                checkData()
            }
        })

        return v
    }

    /**
     * The form and the progress bar are shown alternately, never both.
     */
    private fun setProgress(show: Boolean) {
        scroll?.visibility = if (show) View.GONE else View.VISIBLE
        progress?.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun checkData() {
        if (mail!!.text.toString().isValidEmail()) {
            // Each valid edit installs a fresh listener, replacing the previous one; it reads the
            // mail text at press time.
            forgot!!.setOnClickListener {
                setProgress(true)
                (activity as SuperActivity).user.resetPassword(mail!!.text.toString()) {
                    setProgress(false)
                    // The progress bar is already hidden either way; the callback's boolean
                    // reports success, where true logs the event and closes the host and false
                    // keeps the form and shows an error dialog.
                    if (it) {
                        (activity as SuperActivity).log.log("restore_password")
                        (activity as SuperActivity).finish()
                    } else {
                        val datas = (activity as SuperActivity).datas
                        showInfo(requireContext(), datas.getString("error"), datas.getString("cannot_restore_password"))
                    }
                }
            }
            forgot!!.setCardBackgroundColor(resources.getColor(R.color.primary_50))
            forgotText!!.setTextColor(resources.getColor(R.color.secondary_10))
        } else {
            // An empty listener leaves presses on the card doing nothing while the mail is
            // invalid.
            forgot!!.setOnClickListener {  }
            forgot!!.setCardBackgroundColor(resources.getColor(R.color.secondary_20))
            forgotText!!.setTextColor(resources.getColor(R.color.secondary_40))
        }

        if (mail!!.text.toString().isValidEmail()) {
            mail!!.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_tic), null)
        } else {
            mail!!.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

}
