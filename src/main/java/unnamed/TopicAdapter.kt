/*
 * A RecyclerView adapter for an accordion of topics, where each row shows a title, a short text
 * and, when expanded, a long text. On construction it gets a preferences store from the app
 * component and keeps only topics whose setting flag is on. The count and binding read that
 * filtered list, not initialTopicList. Expansion state lives on the Topic objects:
 * TopicClickListener sets isExpanded and animate and requests rebinds, and onBindViewHolder reads
 * both flags. Scrolling works only after layoutManager is assigned from outside.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import pl.lordarex.ujk.tom.MvpApp
import pl.lordarex.ujk.tom.R
import pl.lordarex.ujk.tom.model.entities.Topic

class TopicAdapter(var initialTopicList: List<Topic>, val context: Context) : RecyclerView.Adapter<TopicAdapter.TopicViewHolder>() {
    /**
     * Assigned in init before filterTopics, which casts it back to AppPreferences.
     */
    lateinit var sharedPrefsManager: PreferencesStore

    /**
     * Set in init, so it exists before the RecyclerView first asks for the count.
     */
    lateinit var filteredTopicList: List<Topic>
    var scrollDisposable: Disposable? = null

    /**
     * Null until assigned from outside. While it is null, scrolling here and in TopicClickListener
     * does nothing.
     */
    var layoutManager: LinearLayoutManager? = null

    init {
        // The cast to the concrete component reaches context and sharedPrefsProvider. Any other
        // component type throws ClassCastException.
        val component = MvpApp.instance.component as AppComponentImpl

        sharedPrefsManager = SharedPrefsFactory.create(component.context,
                component.sharedPrefsProvider.get())
        // Must follow the sharedPrefsManager assignment, because filtering reads preferences.
        filterTopics()
    }

    inner class TopicViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = itemView.findViewById(R.id.view_topic_title)
        val shortTextView: TextView = itemView.findViewById(R.id.view_topic_text_short)
        val longTextView: TextView = itemView.findViewById(R.id.view_topic_text_long)
        val arrowView: ImageView = itemView.findViewById(R.id.view_topic_arrow)
        val dividerView: View = itemView.findViewById(R.id.view_topic_divider)
        val activeBackgroundView: View = itemView.findViewById(R.id.view_topic_active_background)
        /**
         * Lets TopicClickListener reach the adapter through the holder alone.
         */
        val adapter = this@TopicAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.view_topic, parent, false)
        return TopicViewHolder(view)
    }

    override fun getItemCount(): Int {
        return filteredTopicList.size
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        val topic = filteredTopicList[position]
        // A fresh listener per bind captures this position. It is attached only when the row has
        // long text.
        val listener = TopicClickListener(holder, topic, position)

        // setup title and topic's text
        holder.titleView.text = getTopicTitle(topic)
        holder.shortTextView.text = topic.shortText
        holder.longTextView.text = topic.longText


        // hide the divider on the first item and next to an expanded one
        if (position == 0 || topic.isExpanded || filteredTopicList[position - 1].isExpanded)
            holder.dividerView.visibility = View.GONE
        else
            holder.dividerView.visibility = View.VISIBLE

        // display an arrow if there's a long text
        if (holder.longTextView.length() > 0) {
            holder.arrowView.visibility = View.VISIBLE
            holder.view.setOnClickListener(listener)
        }
        else {
            holder.arrowView.visibility = View.GONE
            holder.view.setOnClickListener(null)
        }


        // expand animation
        if (topic.isExpanded) {
            holder.longTextView.visibility = View.VISIBLE

            // animate is true only on the bind right after a click. The fades wait 200 ms and run
            // 200 ms, while the arrow turns over 300 ms.
            if (topic.animate) {
                holder.longTextView.animate().alpha(1f).setStartDelay(200).setDuration(200).start()
                holder.activeBackgroundView.animate().alpha(1f).setStartDelay(200).setDuration(200).start()
                holder.arrowView.animate().rotation(180f).setDuration(300).start()
            } else {
                // A later rebind, such as after scrolling, sets the end state directly so a
                // recycled view keeps no stale alpha or rotation.
                holder.longTextView.alpha = 1f
                holder.activeBackgroundView.alpha = 1f
                holder.arrowView.rotation = 180f
            }
        } else {
            // Collapsing hides the long text at once with no fade, and only the arrow can animate
            // back.
            holder.longTextView.visibility = View.GONE
            holder.longTextView.alpha = 0f
            holder.activeBackgroundView.alpha = 0f

            if (topic.animate) {
                holder.arrowView.animate().rotation(0f).setDuration(300).start()
            } else
                holder.arrowView.rotation = 0f
        }

        // Cleared on every bind, so a rebind after the one following the click does not replay the
        // animation.
        topic.animate = false
    }

    /**
     * Keeps initialTopicList order and notifies nothing. Whoever changes the list or the flags
     * must call this and then notify the adapter.
     */
    fun filterTopics() {
        val list = ArrayList<Topic>()

        for (topic in initialTopicList) {
            // An id outside 1 to 14 maps to 0, and getString(0) throws
            // Resources.NotFoundException.
            val txtId = settingKeyId(topic.id)

            // Filtering needs the AppPreferences context to turn the resource id into the key
            // string.
            val preferences = sharedPrefsManager as AppPreferences
            if (preferences.getSettingFlag(preferences.context.getString(txtId)))
                list.add(topic)

        }

        filteredTopicList = list
    }

    /**
     * Scrolls with no offset, unlike the 20-pixel offset used on click.
     */
    fun scrollToPosition(position: Int) {
        layoutManager?.scrollToPosition(position)
    }

    /**
     * Ids 1 to 14 map to localized titles. Any other id yields an empty string.
     */
    fun getTopicTitle(topic: Topic): String {
        var title = ""
        when (topic.id) {
            1 -> title = context.resources.getString(R.string.topic_abortion)
            2 -> title = context.resources.getString(R.string.topic_birth_control)
            3 -> title = context.resources.getString(R.string.topic_diet)
            4 -> title = context.resources.getString(R.string.topic_euthanasia)
            5 -> title = context.resources.getString(R.string.topic_futile_medical_care)
            6 -> title = context.resources.getString(R.string.topic_in_vitro)
            7 -> title = context.resources.getString(R.string.topic_nursing)
            8 -> title = context.resources.getString(R.string.topic_relations)
            9 -> title = context.resources.getString(R.string.topic_surrounding)
            10 -> title = context.resources.getString(R.string.topic_birth)
            11 -> title = context.resources.getString(R.string.topic_death)
            12 -> title = context.resources.getString(R.string.topic_blood_transfusion)
            13 -> title = context.resources.getString(R.string.topic_transplantation)
            14 -> title = context.resources.getString(R.string.topic_clergy)
        }
        return title
    }

    companion object {

        /**
         * The string resource of the preference key holding a topic's visibility flag, the key
         * that its filter switch reads; ids outside 1 to 14 get 0.
         */
        fun settingKeyId(topicId: Int): Int = when (topicId) {
            1 -> R.string.preference_setting_abortion
            2 -> R.string.preference_setting_birth_control
            3 -> R.string.preference_setting_diet
            4 -> R.string.preference_setting_euthanasia
            5 -> R.string.preference_setting_futile_medical_care
            6 -> R.string.preference_setting_in_vitro
            7 -> R.string.preference_setting_nursing
            8 -> R.string.preference_setting_relations
            9 -> R.string.preference_setting_surrounding
            10 -> R.string.preference_setting_birth
            11 -> R.string.preference_setting_death
            12 -> R.string.preference_setting_blood_transfusion
            13 -> R.string.preference_setting_transplantation
            14 -> R.string.preference_setting_clergy
            else -> 0
        }

    }
}
