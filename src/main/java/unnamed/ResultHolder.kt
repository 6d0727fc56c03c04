/*
 * Declares no members; R is covariant, so holders can be widened.
 */
package unnamed

interface ResultHolder<out R> {
}
