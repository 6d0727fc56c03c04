/*
 * Fragment that lists topics in a RecyclerView. newInstance stores the list in a field, and each
 * onStart builds a new TopicAdapter from it. That adapter is attached with a vertical
 * LinearLayoutManager. The inflated layout is the same one HighlightListFragment uses.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import pl.lordarex.ujk.tom.R
import pl.lordarex.ujk.tom.model.entities.Topic

class TopicListFragment: Fragment() {

    companion object FACTORY {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment TopicListFragment.
         * @param topicList Parameter.
         */
        fun newInstance(topicList: List<Topic>): TopicListFragment {
            val fragment = TopicListFragment()
            fragment.topics = topicList
            return fragment
        }
    }

    /**
     * When this is null, onStart leaves the RecyclerView without an adapter.
     */
    var topics: List<Topic>? = null

    var adapter: TopicAdapter? = null

    // Cache of looked-up views, cleared together with the view hierarchy
    private var viewCache: HashMap<Int, View>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_list_highlight, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The adapter is rebuilt on every start, so a stop and start cycle recreates the rows from
        // topics. context!! throws if the fragment is not attached.
        adapter = if (topics != null) TopicAdapter(topics!!, context!!) else null
        val list: RecyclerView? = if (view != null) view!!.findViewById<RecyclerView?>(R.id.recyclerList) else null
        val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
        if (list != null && adapter != null) {
            // Change animations are turned off, so updated rows are redrawn in place and not
            // cross-faded. The cast requires the list's animator to be a SimpleItemAnimator.
            val itemAnimator = list.itemAnimator as SimpleItemAnimator
            itemAnimator.run { this.supportsChangeAnimations = false }
            // The adapter receives the same layout manager the list uses.
            this.adapter?.layoutManager = layoutManager
            list.adapter = this.adapter!!
            list.layoutManager = layoutManager
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        this.viewCache?.clear()
    }
}
