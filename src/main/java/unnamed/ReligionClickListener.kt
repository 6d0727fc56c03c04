/*
 * Handles a click on a religion button of a DrawerReligionFragment, using the index it was built
 * with to pick a Religions entry. On each click the view is compared with the fragment's
 * selectedButton, and only a different view gets through. A repeated tap on the selected button
 * therefore does nothing. When a view gets through, the religion's id goes to the fragment's
 * callback first, and then the clicked view is handed to selectReligionButton to become the new
 * selection.
 */
package unnamed

import android.view.View
import pl.lordarex.ujk.tom.model.entities.Religions
import pl.lordarex.ujk.tom.ui.views.ReligionButton

/**
 * The index picks the religion: 0 JEHOVAH, 1 BUDDHISM, 2 GREEK_CATHOLIC, 3 HINDUISM, 4 ISLAM, 5
 * JUDAISM, 6 CATHOLIC, 7 ORTHODOX_CATHOLIC, 8 PROTESTANTISM, 9 ROMANI. Any other value throws
 * NullPointerException on every click.
 */
class ReligionClickListener (private val index: Int,
                             private val fragment: DrawerReligionFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(index) {
            0 -> {
                // View does not override equals, so this compares identity, and the button that is
                // already selected is skipped.
                if (fragment.selectedButton != view) {
                    // The callback is told before the button is selected.
                    fragment.callback.onReligionSelected(Religions.JEHOVAH.id)
                    // The cast expects the clicked view to be a ReligionButton. A null view that
                    // passes the check makes the non-null cast throw.
                    val button: ReligionButton = view as ReligionButton
                    fragment.selectReligionButton(button)
                }
            }
            1 -> {
                if (fragment.selectedButton != view) {
                    // Branches 1 to 9 follow the same steps as branch 0 and differ only in the
                    // religion id.
                    fragment.callback.onReligionSelected(Religions.BUDDHISM.id)
                    val button: ReligionButton = view as ReligionButton
                    fragment.selectReligionButton(button)
                }
            }
            2 -> {
                if (fragment.selectedButton != view) {
                    fragment.callback.onReligionSelected(Religions.GREEK_CATHOLIC.id)
                    val button: ReligionButton = view as ReligionButton
                    fragment.selectReligionButton(button)
                }
            }
            3 -> {
                if (fragment.selectedButton != view) {
                    fragment.callback.onReligionSelected(Religions.HINDUISM.id)
                    val button: ReligionButton = view as ReligionButton
                    fragment.selectReligionButton(button)
                }
            }
            4 -> {
                if (fragment.selectedButton != view) {
                    fragment.callback.onReligionSelected(Religions.ISLAM.id)
                    val button: ReligionButton = view as ReligionButton
                    fragment.selectReligionButton(button)
                }
            }
            5 -> {
                if (fragment.selectedButton != view) {
                    fragment.callback.onReligionSelected(Religions.JUDAISM.id)
                    val button: ReligionButton = view as ReligionButton
                    fragment.selectReligionButton(button)
                }
            }
            6 -> {
                if (fragment.selectedButton != view) {
                    fragment.callback.onReligionSelected(Religions.CATHOLIC.id)
                    val button: ReligionButton = view as ReligionButton
                    fragment.selectReligionButton(button)
                }
            }
            7 -> {
                if (fragment.selectedButton != view) {
                    fragment.callback.onReligionSelected(Religions.ORTHODOX_CATHOLIC.id)
                    val button: ReligionButton = view as ReligionButton
                    fragment.selectReligionButton(button)
                }
            }
            8 -> {
                if (fragment.selectedButton != view) {
                    fragment.callback.onReligionSelected(Religions.PROTESTANTISM.id)
                    val button: ReligionButton = view as ReligionButton
                    fragment.selectReligionButton(button)
                }
            }
            9 -> {
                if (fragment.selectedButton != view) {
                    fragment.callback.onReligionSelected(Religions.ROMANI.id)
                    val button: ReligionButton = view as ReligionButton
                    fragment.selectReligionButton(button)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
