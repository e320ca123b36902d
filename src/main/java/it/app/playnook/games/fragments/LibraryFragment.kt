/*
 * Lists the user's episodes under a header, or shows a no-data message instead. The view and its
 * layout manager are built once in onCreateView, while the adapter and visibilities are rebuilt on
 * every onStart, so the list reflects the current episodes each time the screen comes back.
 */
package it.app.playnook.games.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.app.playnook.games.R
import it.app.playnook.games.activities.SuperActivity
import it.app.playnook.games.adapters.LibraryAdapter
import it.app.playnook.games.objects.LibraryHeader

class LibraryFragment : SuperFragment() {

    private lateinit var mNoData: TextView
    private lateinit var mList: RecyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v: View = inflater.inflate(R.layout.fragment_library, container, false)

        mNoData = v.findViewById(R.id.library_no_data)
        mNoData.text = datas.getString("no_episodes")

        mList = v.findViewById(R.id.library_list)
        val layoutManager = LinearLayoutManager(context)
        mList.layoutManager = layoutManager

        return v
    }

    override fun onStart() {
        super.onStart()
        // The header always takes the first slot, so the adapter sees episodes from index 1 on;
        // with two episodes the list holds three items.
        val list: ArrayList<Any> = ArrayList()
        list.add(LibraryHeader())
        list.addAll(datas.getUserEpisodes())
        mList.adapter = LibraryAdapter((activity as SuperActivity), list)
        // An empty episode list hides the whole list, header included, and shows only the message.
        if (datas.getUserEpisodes().isEmpty()) {
            mNoData.visibility = View.VISIBLE
            mList.visibility = View.GONE
        } else {
            mNoData.visibility = View.GONE
            mList.visibility = View.VISIBLE
        }
        (activity as SuperActivity).log.log("open_library")
    }

}
