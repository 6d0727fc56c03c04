/*
 * Shows one article, made of a title, a body text and an optional icon, in the fragment_info
 * layout. The three values are kept in fields so they outlive the view. newInstance or updateViews
 * stores them, and onStart writes the stored values into the views. Values set before the view
 * exists therefore still appear once the fragment starts.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import pl.lordarex.ujk.tom.R

/**
 * Resources.getDrawable(int) is deprecated, and this suppression covers its use in updateViews.
 */
@Suppress("DEPRECATION")
class ArticleFragment : Fragment() {
    private var title: String? = null
    private var text: String? = null
    private var iconRes: Int? = null

    override fun onStart() {
        super.onStart()

        updateViews(title, text, iconRes)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_info, container, false)
    }

    /**
     * Stores first and then writes, so a call made while no view exists is not lost. The next
     * onStart replays it.
     */
    fun updateViews(title: String?, text: String?, iconRes: Int?) {
        this.title = title
        this.text = text
        this.iconRes = iconRes
        // view is null before onCreateView and after the view is destroyed. In that case only the
        // fields change.
        this.view?.apply {
            findViewById<TextView>(R.id.infoTitle)?.text = title

            findViewById<TextView>(R.id.infoText)?.text = text

            // A null icon leaves whatever drawable the ImageView already shows.
            if (iconRes != null)
                findViewById<ImageView>(R.id.infoIcon)?.setImageDrawable(this@ArticleFragment.resources.getDrawable(iconRes))
        }
    }

    companion object {

        /**
         * Sets the fields directly and puts nothing into arguments. The values live only in this
         * instance.
         */
        fun newInstance(name: String, text: String, iconRes: Int): ArticleFragment {
            val instance = ArticleFragment()
            instance.text = text
            instance.title = name
            instance.iconRes = iconRes
            return instance
        }
    }
}
