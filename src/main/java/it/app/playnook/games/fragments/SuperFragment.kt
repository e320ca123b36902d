package it.app.playnook.games.fragments

import android.os.Bundle

import androidx.fragment.app.Fragment

import it.app.playnook.games.managers.DataManager
import it.app.playnook.games.utils.PlayNookApplication

open class SuperFragment: Fragment() {

    lateinit var datas : DataManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the application, as a fragment that the host restores is created before the
        // host's own onCreate sets its managers; datas is unset until onCreate runs.
        datas = (requireActivity().application as PlayNookApplication).datas
    }
}
