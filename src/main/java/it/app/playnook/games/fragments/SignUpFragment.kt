/*
 * Builds the sign-up form, filling its labels from the host activity's string store and wiring its
 * buttons. Each edit to the name, mail or password field calls checkData, which checks all three
 * fields again, recolours the create button and attaches either the registration handler or an
 * empty one. A tap hides the form behind the progress bar and runs registration or Google sign-in
 * through the host. On success it logs the login and closes the host; on failure it shows an error
 * dialog. The host must be a SuperActivity, and a SignInActivity for the sign-in link and Google
 * button.
 */
package it.app.playnook.games.fragments

import android.content.Intent
import android.net.Uri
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

class SignUpFragment: Fragment() {

    /**
     * These references are set in onCreateView and read later by checkData and the click handlers,
     * which use !! and so expect that setup to have run first.
     */
    var name : TextInputEditText? = null
    var mail : TextInputEditText? = null
    var password : TextInputEditText? = null
    var progress : ProgressBar? = null
    var signup : CardView? = null
    var signupText : AppCompatTextView? = null
    var scroll : ScrollView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val datas = (activity as SuperActivity).datas
        // The colour spans only take effect through Html.fromHtml, which is used on API 24 and
        // above.
        val signInHtml = "<font color=#AC9FC1>" + datas.getString("already_have") + "</font> <font color=#FDBD41>" + datas.getString("log_in") + "</font>"
        val termsStr = "<font color=#FDBD41>" + datas.getString("terms") + "</font>"
        val privacyStr = "<font color=#FDBD41>" + datas.getString("privacy") + "</font>"
        // Each %@ is replaced in order, so with agree "Accept %@ and %@" the first becomes the
        // terms span and the second the privacy span; only the first line break becomes <br> for
        // the HTML rendering.
        val agree = datas.getString("agree").replaceFirst("%@",termsStr).replaceFirst("%@", privacyStr).replaceFirst("\n", "<br>")

        val v = inflater.inflate(R.layout.fragment_sign_up, container, false)

        progress = v.findViewById(R.id.progress)
        scroll = v.findViewById(R.id.scroll_container)
        name = v.findViewById(R.id.name)
        mail = v.findViewById(R.id.mail)
        password = v.findViewById(R.id.password)
        signup = v.findViewById(R.id.sign_up_container)
        signupText = v.findViewById(R.id.sign_up)

        v.findViewById<AppCompatTextView>(R.id.title).text = datas.getString("signup")
        v.findViewById<AppCompatTextView>(R.id.subtitle).text = datas.getString("create_account")
        // Html.fromHtml with a mode flag needs API 24 (N), hence the version check; below it the
        // same two strings are joined with a space and shown without colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { v.findViewById<AppCompatTextView>(R.id.sign_in).text = Html.fromHtml(signInHtml, Html.FROM_HTML_MODE_LEGACY) } else { v.findViewById<AppCompatTextView>(R.id.sign_in).text = datas.getString("already_have") + " " + datas.getString("log_in") }
        v.findViewById<TextInputLayout>(R.id.name_layout).hint = datas.getString("name")
        v.findViewById<TextInputLayout>(R.id.mail_layout).hint = datas.getString("mail")
        v.findViewById<TextInputLayout>(R.id.password_layout).hint = datas.getString("password")
        signupText!!.text = datas.getString("create")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { v.findViewById<AppCompatTextView>(R.id.privacy).text = Html.fromHtml(agree, Html.FROM_HTML_MODE_LEGACY) } else { v.findViewById<AppCompatTextView>(R.id.privacy).text = datas.getString("agree").replaceFirst("%@", datas.getString("terms")).replaceFirst("%@", datas.getString("privacy")) }

        // The cast requires the host to be a SignInActivity; the tap passes 1 to its setContent.
        v.findViewById<AppCompatTextView>(R.id.sign_in).setOnClickListener { (activity as SignInActivity).setContent(1) }
        // The whole agreement text is one click target, opening the privacy constant as a URI with
        // ACTION_VIEW; the terms span has no separate target.
        v.findViewById<AppCompatTextView>(R.id.privacy).setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(datas.getConstant("privacy")))) }

        // afterTextChanged fires after every edit, deletions included, so the button state and
        // check marks always follow the current text of all three fields.
        name!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkData()
            }
        })
        mail!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            override fun afterTextChanged(s: Editable?) {
                checkData()
            }
        })
        password!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkData()
            }
        })

        // This path skips the form validation, and the progress bar stays shown until the callback
        // reports a result.
        v.findViewById<CardView>(R.id.google_sign_in_container).setOnClickListener {
            setProgress(true)
            (activity as SignInActivity).logWithGoogle { result ->
                setProgress(false)
                // On success the signed-in user is logged with method google and empty mail and
                // name, then the host finishes.
                if(result) {
                    val user = (activity as SuperActivity).user
                    val map = HashMap<String, String>()
                    map["method"] = "google"
                    (activity as SuperActivity).log.loginUser(user.getUserID(), "", "", "login", map)
                    (activity as SuperActivity).finish()
                }
                else {
                    showInfo(requireContext(), datas.getString("error"), datas.getString("cannot_signin"))
                }
            }
        }

        return v
    }

    /**
     * Posting through runOnUiThread lets the result callbacks call this from whatever thread they
     * run on; true swaps the scroll view for the spinner and false swaps back.
     */
    private fun setProgress(show: Boolean) {
        requireActivity().runOnUiThread {
            scroll?.visibility = if(show) View.GONE else View.VISIBLE
            progress?.visibility = if(show) View.VISIBLE else View.GONE
        }
    }

    // Enables the sign up button and shows the check marks only for valid input
    private fun checkData() {
        val user = (activity as SuperActivity).user
        val nameText : String = name!!.text.toString()
        val mailText : String = mail!!.text.toString()
        val passwordText : String = password!!.text.toString()
        // The password must be longer than 4 characters, so "abcd" fails and "abcde" passes; mail
        // validity comes from the isValidEmail extension.
        if(nameText.isNotEmpty() && mailText.isValidEmail() && passwordText.length > 4) {
            // A new listener replaces the previous one on every valid edit, and it reads the
            // fields again when tapped, so the values sent are those present at tap time.
            signup!!.setOnClickListener {
                setProgress(true)
                user.register(name!!.text.toString(), mail!!.text.toString(), password!!.text.toString()) { result ->
                    setProgress(false)
                    // On success the mail sign-up is logged with the typed mail and name before
                    // the host finishes.
                    if (result) {
                        val map = HashMap<String, String>()
                        map["method"] = "mail"
                        (activity as SuperActivity).log.loginUser(user.getUserID(), mail!!.text.toString(), name!!.text.toString(), "sign_up", map)

                        (activity as SuperActivity).finish()

                    }
                    else {
                        val datas = (activity as SuperActivity).datas
                        // requireContext throws if the fragment is no longer attached when this
                        // callback returns.
                        showInfo(requireContext(), datas.getString("error"), datas.getString("cannot_signup"))
                    }
                }
            }
            signup!!.setCardBackgroundColor(resources.getColor(R.color.primary_50))
            signupText!!.setTextColor(resources.getColor(R.color.secondary_10))
        }
        else {
            // An empty listener keeps the card clickable but makes taps do nothing while the input
            // is invalid.
            signup!!.setOnClickListener { }
            signup!!.setCardBackgroundColor(resources.getColor(R.color.secondary_20))
            signupText!!.setTextColor(resources.getColor(R.color.secondary_40))
        }
        // Each check mark follows only its own field's rule, so the mail mark can show while the
        // button stays disabled.
        if(nameText.isNotEmpty()) { name!!.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_tic), null) }
        else { name!!.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null) }
        if(mailText.isValidEmail()) { mail!!.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_tic), null) }
        else { mail!!.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null) }
        if(passwordText.length > 4) { password!!.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_tic), null) }
        else { password!!.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null) }
    }
}
