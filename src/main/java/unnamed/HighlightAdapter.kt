/*
 * Binds Highlight entries to RecyclerView rows: each row is inflated from list_element_highlight
 * and its text view gets the entry's text. highlightList is a plain var, so replacing it does not
 * notify the adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import pl.lordarex.ujk.tom.R
import pl.lordarex.ujk.tom.model.entities.Highlight

class HighlightAdapter(var highlightList: List<Highlight>) : RecyclerView.Adapter<HighlightAdapter.HighlightViewHolder>() {

    override fun getItemCount() = this.highlightList.size

    override fun onBindViewHolder(holder: HighlightViewHolder, position: Int) {
        val highlight = this.highlightList[position]

        holder.textView.text = highlight.text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HighlightViewHolder {
        // The parent only supplies layout params; RecyclerView attaches the row itself, hence
        // false.
        val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_element_highlight, parent, false)
        return HighlightViewHolder(v)
    }

    class HighlightViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = this.itemView.findViewById(R.id.view_highlight_text)
    }

}
