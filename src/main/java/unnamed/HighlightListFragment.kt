package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pl.lordarex.ujk.tom.R
import pl.lordarex.ujk.tom.model.entities.Highlight

/*
 * A fragment representing a list of Items.
 */
class HighlightListFragment: Fragment() {

    companion object FACTORY {
        /**
         * Use this factory method to create a new instance of
         * this fragment with the provided parameters.
         *
         * @return A new instance of fragment HighlightListFragment.
         * @param highlightList Highlights to display.
         */
        fun newInstance(highlightList: List<Highlight>): HighlightListFragment {
            val fragment = HighlightListFragment()
            // The list is kept in a plain field, not in the arguments Bundle. An instance built
            // without this factory has null highlights, and onStart then attaches no adapter.
            fragment.highlights = highlightList
            return fragment
        }
    }

    var highlights: List<Highlight>? = null

    var adapter: HighlightAdapter? = null

    // Cache of looked-up views, cleared together with the view hierarchy
    private var viewCache: HashMap<Int, View>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_list_highlight, container, false)
    }

    override fun onStart() {
        super.onStart()
        // A new adapter is built on every onStart, so each return to the screen starts from the
        // current highlights list.
        adapter = if (highlights != null) HighlightAdapter(highlights!!) else null
        val list: RecyclerView? = if (view != null) view!!.findViewById<RecyclerView?>(R.id.recyclerList) else null
        val layoutManager = LinearLayoutManager(context)
        // The list is set up only when the view exists and highlights were given. Otherwise the
        // RecyclerView is left without adapter or layout manager.
        if (list != null && adapter != null) {
            list.adapter = adapter!!
            list.layoutManager = layoutManager
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.viewCache?.clear()
    }

    
}
