/*
 * Builds the list of rows on the profile tab and rebuilds it when the fragment starts or when the
 * sign-in state changes. onCreateView inflates the layout and gives the RecyclerView a vertical
 * LinearLayoutManager. onStart calls refresh, which takes a new list of row objects from
 * generateItems and wraps it in a new ProfileAdapter. Each row carries a click lambda that opens
 * another activity, shows a dialog, or changes the user state and then calls refresh again. The
 * host activity must be a SuperActivity, because user, datas and log are read from it by cast.
 */
package it.app.playnook.games.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.app.playnook.games.R
import it.app.playnook.games.activities.OnBoardingActivity
import it.app.playnook.games.activities.ProfileActivity
import it.app.playnook.games.activities.SettingsActivity
import it.app.playnook.games.activities.SignInActivity
import it.app.playnook.games.activities.SplashActivity
import it.app.playnook.games.activities.SuperActivity
import it.app.playnook.games.adapters.ProfileAdapter
import it.app.playnook.games.objects.Separator
import it.app.playnook.games.objects.SettingItem
import it.app.playnook.games.objects.SettingProfile
import it.app.playnook.games.objects.SettingSignIn
import it.app.playnook.games.utils.showAlert
import it.app.playnook.games.utils.showInfo
import it.app.playnook.games.utils.showInputAlert

class YouFragment : Fragment() {

    /**
     * Assigned in onCreateView; refresh reads it, which works from onStart because onStart runs
     * after the view is created.
     */
    private lateinit var list: RecyclerView

    // CREATE
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // VIEW
        val v = inflater.inflate(R.layout.fragment_profile, container, false)

        // VIEWS
        list = v.findViewById(R.id.profile_list)

        // LAYOUT
        list.layoutManager = LinearLayoutManager(context)

        // RETURN
        return v

    }

    // START
    override fun onStart() {
        // Runs on every start, so coming back from the profile, sign-in or settings screens
        // rebuilds the rows with the current user state.
        super.onStart()

        // REFRESH
        refresh()

        // LOG
        val activity = activity as SuperActivity
        // Logged after the list is built, on every start, including returns from child activities.
        activity.log.log("open_profile")

    }

    // REFRESH
    private fun refresh() {

        // ACTIVITY
        val activity = activity as SuperActivity

        // ADAPTER
        val items = generateItems()
        // A new adapter replaces the old one instead of being updated, so the whole list is
        // redrawn; logout and delete depend on this to swap in the signed-out rows.
        list.adapter = ProfileAdapter(activity, items)

    }

    // ITEMS
    private fun generateItems() : ArrayList<Any> {

        // USER
        val user = (activity as SuperActivity).user
        // Captured by the row lambdas below, so each click uses the objects the activity held when
        // the list was built; the profile row shows user.name, or settings_profile_title when the
        // name is empty.
        val datas = (activity as SuperActivity).datas
        val log = (activity as SuperActivity).log

        // CREATE
        val items = arrayListOf<Any>()

        // IF LOGGED
        if(user.isLogged()) {

            // PROFILE
            items.add(SettingProfile(if(user.name.isNotEmpty()) user.name else datas.getString("settings_profile_title"), datas.getString("settings_profile_subtitle")) {
                startActivity(Intent(activity, ProfileActivity::class.java))
            })

            // SETTINGS
            items.add(Separator(datas.getString("settings_settings")))

            // LOGOUT
            items.add(SettingItem(R.drawable.ic_user, datas.getString("logout")) {
                showAlert(requireContext(), datas.getString("warning"), datas.getString("sure_logout"), datas.getString("yes"), datas.getString("no")) { answer ->
                    if(answer) {
                        // Order matters: the logger is notified while the user is still known,
                        // then logout clears the state, so isLogged is false when refresh rebuilds
                        // the list.
                        log.logoutUser()
                        user.logout()
                        refresh()
                    }
                }
            })

            // DELETE
            items.add(SettingItem(R.drawable.ic_user, datas.getString("delete_user")) {
                showAlert(requireContext(), datas.getString("warning"), datas.getString("sure_delete_account"), datas.getString("yes"), datas.getString("no")) { answer ->
                    if(answer) {
                        // Same sequence as logout, with deleteUser placed between the logger call
                        // and the local sign-out.
                        log.logoutUser()
                        user.deleteUser()
                        // The deletion completes later; signing out now lets refresh show the signed-out rows.
                        user.logout()
                        refresh()
                    }
                }
            })

        // NO USER
        } else {

            // LOGIN
            items.add(SettingSignIn(datas.getString("settings_login_title"), datas.getString("settings_login_subtitle"), datas.getString("settings_login_button")) {
                // The sign-in screen opens over this one; when it closes, onStart rebuilds the
                // list, so a successful sign-in shows the profile rows.
                startActivity(Intent(activity, SignInActivity::class.java))
            })

            // SETTINGS
            items.add(Separator(datas.getString("settings_settings")))

            // SIGNIN
            items.add(SettingItem(R.drawable.ic_user, datas.getString("signin")) {
                startActivity(Intent(activity, SignInActivity::class.java))
            })

        }

        // SETTINGS
        items.add(SettingItem(R.drawable.ic_settings, datas.getString("settings")) {
            startActivity(Intent(activity, SettingsActivity::class.java))
        })

        // LANGUAGE
        items.add(SettingItem(R.drawable.ic_language, datas.getString("language")) {

            // LANGUAGE
            val names = ArrayList<String>()
            // names and codes are filled in the same order, so a dialog index points to the
            // matching code in both lists.
            val codes = ArrayList<String>()
            for(language in datas.getLanguages()) {
                names.add(language.name)
                codes.add(language.code)
            }

            // DIALOG
            val builder = MaterialAlertDialogBuilder(requireContext())
            builder.setTitle(datas.getString("language"))
            // which is the position of the tapped name; with two languages, tapping the second
            // gives which = 1 and stores codes[1]. The splash screen is then started and the host
            // is finished, so the app reloads its strings in the new language.
            builder.setItems(names.toTypedArray()) { _, which ->

                // UPDATE
                datas.setLanguage(codes[which])

                // RESTART
                startActivity(Intent(requireContext(), SplashActivity::class.java))
                (activity as SuperActivity).finish()

            }

            // SHOW
            builder.create().show()

        })

        // DIVIDER
        items.add(Separator(datas.getString("settings_other")))

        // ONBOARDING
        items.add(SettingItem(R.drawable.ic_onboarding, datas.getString("onboarding")) {
            startActivity(Intent(requireContext(), OnBoardingActivity::class.java))
        })

        // PRIVACY
        items.add(SettingItem(R.drawable.ic_privacy, datas.getString("privacy")) {
            // The privacy address comes from the datas constant and is opened by any app that
            // handles ACTION_VIEW for that URI.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(datas.getConstant("privacy"))))
        })

        // CONTACT
        items.add(SettingItem(R.drawable.ic_contacts, datas.getString("contacts")) {
            // The mailto: prefix turns the contact constant into an email URI, so ACTION_VIEW
            // opens a mail app.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:${datas.getConstant("contact")}")))
        })

        // SHARE
        items.add(SettingItem(R.drawable.ic_share_link, datas.getString("share")) {
            // Sends the share_url constant as plain text through the system share chooser.
            ShareCompat.IntentBuilder.from(activity as SuperActivity)
                .setType("text/plain")
                .setText(datas.getConstant("share_url"))
                .startChooser()
        })

        // CODES
        if(datas.getConstant("codes_enable") == "yes") {

            // DIVIDER
            items.add(Separator(datas.getString("settings_buy")))

            // CHECK
            items.add(SettingItem(R.drawable.ic_settings, datas.getString("codes")) {

                // LOG
                val n = activity as SuperActivity
                // This row appears only when codes_enable is exactly "yes"; a tap logs
                // show_promo_code before the input dialog opens.
                n.log.log("show_promo_code")

                // SHOW
                showInputAlert(requireContext(), datas.getString("codes"), datas.getString("check_code"), datas.getString("cancel")) {

                    // CHECK
                    val result = datas.checkCode(it)

                    // LOG
                    var params = HashMap<String, String>()
                    // params holds only strings, so the Boolean result is stored as "true" or
                    // "false".
                    params["code"] = it
                    params["result"] = result.toString()
                    val n2 = activity as SuperActivity
                    n2.log.log("promo_code_result", params)

                    // CHECK
                    val text = datas.getString(if(result) "codes_ok" else "codes_ko")
                    // The text is codes_ok when checkCode returns true and codes_ko otherwise; the
                    // code itself is already logged.
                    showInfo(requireContext(), datas.getString("codes"), text)

                }
            })

        }

        // RETURN
        return items

    }

}
