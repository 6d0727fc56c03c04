package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import pl.lordarex.ujk.tom.R

/*
 * A fragment representing a single Item detail screen.
 */
class ReligionInfoFragment: Fragment() {

    companion object FACTORY {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param name Parameter.
         * @return A new instance of fragment ReligionInfoFragment.
         */
        fun newInstance(name: String, iconRes: Int): ReligionInfoFragment{
            val fragment  = ReligionInfoFragment()
            // Name and icon are kept in plain fields, not in the arguments Bundle. An instance
            // built without this factory has both null, and onStart leaves the label text and icon
            // as inflated.
            fragment.name = name
            fragment.iconRes = iconRes
            return fragment
        }
    }

    
    private var name: String? = null
    private var iconRes: Int? = null


    // Cache of looked-up views, cleared together with the view hierarchy
    private var viewCache: HashMap<Int, View>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_religion_info, container, false)
    }

    override fun onStart() {
        super.onStart()

        val rootView: View? = view
        if (rootView != null) {
            val nameLabel = rootView.findViewById<TextView?>(R.id.name_label)
            if (nameLabel != null) {
                // A null name sets the label text to null. Splitting on a single space keeps empty
                // parts, so "a  b" becomes "a", an empty line, then "b".
                // Shows each word of the name on its own line
                nameLabel.text = name?.splitToSequence(" ")?.joinToString("\n")
            }
        }
        // The local copy lets the nullable var smart-cast to Int.
        val iconRes = iconRes
        if (iconRes != null) {
            val iconView = view?.findViewById<ImageView?>(R.id.icon)
            if (iconView != null) {
                // With no context attached, null is passed and the image is cleared.
                iconView.setImageDrawable(context?.getDrawable(iconRes))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.viewCache?.clear()
    }
}
