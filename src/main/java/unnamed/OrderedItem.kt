/*
 * Declares OrderedItem, an interface without members over a self-comparable T.
 */
package unnamed

interface OrderedItem<T : Comparable<T>>
