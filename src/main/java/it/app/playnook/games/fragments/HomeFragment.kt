/*
 * Shows the home screen as a vertical list: the view is inflated, its RecyclerView gets a linear
 * layout manager and a HomeAdapter fed with the host's home items, and each start of the fragment
 * logs an open event.
 */
package it.app.playnook.games.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.app.playnook.games.R
import it.app.playnook.games.activities.SuperActivity
import it.app.playnook.games.adapters.HomeAdapter

class HomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v: View = inflater.inflate(R.layout.fragment_home, container, false)
        val recyclerView: RecyclerView = v.findViewById(R.id.home_list)
        val layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = layoutManager
        // Both casts require the host activity to be a SuperActivity; any other host throws a
        // ClassCastException here.
        recyclerView.adapter = HomeAdapter((activity as SuperActivity), (activity as SuperActivity).datas.getHomeItems())
        return v
    }

    override fun onStart() {
        super.onStart()
        (activity as SuperActivity).log.log("open_home")
    }

}
