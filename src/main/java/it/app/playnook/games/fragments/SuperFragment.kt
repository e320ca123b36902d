package it.app.playnook.games.fragments

import android.os.Bundle

import androidx.fragment.app.Fragment

import it.app.playnook.games.activities.SuperActivity
import it.app.playnook.games.managers.DataManager

open class SuperFragment: Fragment() {

    lateinit var datas : DataManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a SuperActivity, and datas is unset until onCreate runs.
        datas = (activity as SuperActivity).datas
    }
}
