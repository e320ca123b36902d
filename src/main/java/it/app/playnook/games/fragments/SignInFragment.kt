/*
 * Builds the email-and-password sign-in screen. It inflates the layout, fills every label from the
 * host activity's `datas` strings, and wires up the sign-up and forgot links and the Google
 * sign-in card. Each edit to the mail or password field runs `checkData`, which turns the sign-in
 * card on or off and updates its colours and tick icons. Either login path shows the progress bar
 * in place of the form while it waits. On success it logs a `loginUser` event tagged with the
 * method and finishes the activity; on failure it shows an error dialog.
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

class SignInFragment : Fragment() {

    /**
     * These views are set in `onCreateView`. `setProgress` reads them with `?.`, but `checkData`
     * uses `!!`, so `checkData` must only run after `onCreateView` has assigned them.
     */
    var scroll: ScrollView? = null
    var progress: ProgressBar? = null
    var mail: TextInputEditText? = null
    var password: TextInputEditText? = null
    var signin : CardView? = null
    var signinText: AppCompatTextView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The cast throws if the host is not a `SuperActivity`. The link and Google handlers below
        // also need it to be a `SignInActivity`.
        val activity = activity as SuperActivity
        val datas = activity.datas
        val view: View = inflater.inflate(R.layout.fragment_sign_in, container, false)
        //Init view
        progress = view.findViewById(R.id.progress)
        scroll = view.findViewById(R.id.scroll_container)
        mail = view.findViewById(R.id.mail)
        password = view.findViewById(R.id.password)
        signin = view.findViewById(R.id.sign_in_container)
        signinText = view.findViewById(R.id.sign_in)

        //Init text
        val title: AppCompatTextView = view.findViewById(R.id.title)
        title.text = datas.getString("signin")
        // On API 24 and up, the two prompt strings are wrapped in separately coloured font tags
        // and rendered with `Html.fromHtml`. Older devices get plain text joined by a single
        // space.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            val text: String = "<font color=#AC9FC1>" + datas.getString("new_playnook") + "</font> <font color=#FDBD41>" + datas.getString("signup_free") + "</font>"
            view.findViewById<AppCompatTextView>(R.id.sign_up).text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            val text: String = datas.getString("new_playnook") + " " + datas.getString("signup_free")
            view.findViewById<AppCompatTextView>(R.id.sign_up).text = text
        }
        view.findViewById<TextInputLayout>(R.id.mail_layout).hint = datas.getString("mail")
        view.findViewById<TextInputLayout>(R.id.password_layout).hint = datas.getString("password")
        view.findViewById<AppCompatTextView>(R.id.forgot).text = datas.getString("forgot")
        signinText!!.text = datas.getString("login")


        //Init buttons
        view.findViewById<AppCompatTextView>(R.id.sign_up).setOnClickListener {
            (activity as SignInActivity).setContent(0)
        }
        // Like the sign-up link above, this only passes an index to the host's `setContent` and
        // leaves the switch to the activity.
        view.findViewById<AppCompatTextView>(R.id.forgot).setOnClickListener {
            (activity as SignInActivity).setContent(2)
        }

        // `afterTextChanged` fires after every edit, so the button state is re-evaluated on each
        // keystroke. The other two callbacks stay empty because only the final text matters.
        mail!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkData()
            }
        })

        // The password field gets the same watcher, so a change in either field re-checks both.
        password!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                checkData()
            }
        })

        // The Google flow skips field validation. The callback receives a Boolean success flag,
        // and the progress bar is hidden before either branch runs.
        view.findViewById<CardView>(R.id.google_sign_in_container).setOnClickListener {
            setProgress(true)
            val activity = activity as SignInActivity
            activity.logWithGoogle {
                setProgress(false)
                if(it) {
                    val user = activity.user
                    val map = HashMap<String, String>()
                    map["method"] = "google"
                    // The second argument is empty here, whereas the mail path passes the typed
                    // address in that position. The map records which method was used.
                    activity.log.loginUser(user.getUserID(), "", "", "login", map)
                    activity.finish()
                } else {
                    val datas = activity.datas
                    showInfo(requireContext(), datas.getString("error"), datas.getString("cannot_signin"))
                }
            }
        }

        return view
    }

    /**
     * `true` hides the form and shows the spinner; `false` does the reverse.
     */
    private fun setProgress(show: Boolean) {
        scroll?.visibility = if(show) View.GONE else View.VISIBLE
        progress?.visibility = if(show) View.VISIBLE else View.GONE
    }

    private fun checkData() {
        val activity = activity as SuperActivity
        val user = activity.user
        val mailText = mail!!.text.toString()
        val passwordText = password!!.text.toString()

        if(mailText.isValidEmail() && passwordText.length>4) {
            // The click listener is replaced on every check. The card only holds a login action
            // while both fields are valid.
            signin!!.setOnClickListener {
                setProgress(true)
                // The fields are read again at click time.
                user.login(mail!!.text.toString(), password!!.text.toString()) {
                    setProgress(false)
                    if (it) {
                        val map = HashMap<String, String>()
                        map["method"] = "mail"
                        activity.log.loginUser(user.getUserID(), mail!!.text.toString(), "", "login", map)
                        activity.finish()
                    } else {
                        val datas = activity.datas
                        showInfo(requireContext(), datas.getString("error"), datas.getString("cannot_signin"))
                    }
                }
            }
            // The enabled look uses `primary_50` for the card and `secondary_10` for the text.
            signin!!.setCardBackgroundColor(resources.getColor(R.color.primary_50))
            signinText!!.setTextColor(resources.getColor(R.color.secondary_10))
        } else {
            // The empty listener keeps the card clickable but makes a click do nothing. It also
            // drops any login action left from an earlier valid state.
            signin!!.setOnClickListener {}
            signin!!.setCardBackgroundColor(resources.getColor(R.color.secondary_20))
            signinText!!.setTextColor(resources.getColor(R.color.secondary_40))
        }
        // The tick appears at the field's end edge whenever that field alone passes its check,
        // independent of the other field.
        if(mailText.isValidEmail()) {
            mail!!.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_tic), null)
        } else {
            mail!!.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null)
        }
        if(passwordText.length>4) {
            password!!.setCompoundDrawablesWithIntrinsicBounds(null,null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_tic), null)
        } else {
            password!!.setCompoundDrawablesWithIntrinsicBounds(null,null, null, null)
        }
    }
}
