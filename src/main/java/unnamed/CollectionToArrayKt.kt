/*
 * Copies a collection's elements into an Object array, coping with a collection whose actual
 * element count differs from its reported size. Both functions size the array from collection.size
 * and fill it from the iterator. When more elements arrive, they grow it by about half. When fewer
 * arrive, they trim it. toTypedArray returns either the shared EMPTY or a freshly allocated array.
 * toTypedArrayInto reuses the caller's array when it has at least size slots, following the
 * Collection.toArray(T[]) contract.
 */
package unnamed

import java.util.Arrays

/**
 * Returned for every empty result, so empty collections allocate nothing.
 */
@JvmField
val EMPTY: Array<Any?> = arrayOfNulls(0)

fun toTypedArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    val result: Array<Any?>
    when (size) {
        0 -> result = EMPTY
        else -> {
            val iterator = collection.iterator()
            // Covers a collection that reports elements its iterator no longer yields.
            if (!iterator.hasNext()) {
                result = EMPTY
            } else {
                var resultFunction = arrayOfNulls<Any>(size)
                var index = 0

                while (true) {
                    resultFunction[index++] = iterator.next()
                    if (index >= resultFunction.size) {
                        if (!iterator.hasNext()) {
                            break
                        }

                        // grow by half, capped just below the maximum array size
                        var newSize = (index * 3 + 1) ushr 1
                        // ushr treats the wrapped product as unsigned, so growth stays exact up to
                        // index 1431655764. For example, 10 grows to (31 ushr 1) = 15. From
                        // 1431655765 up, 3*index+1 passes 2^32, newSize drops to index or below,
                        // and the size jumps to the cap. An index already at the cap throws
                        // OutOfMemoryError.
                        if (newSize <= index) {
                            if (index >= 2147483645) {
                                throw OutOfMemoryError()
                            }

                            newSize = 2147483645
                        }

                        resultFunction = Arrays.copyOf(resultFunction, newSize)
                    } else if (!iterator.hasNext()) {
                        // Fewer elements arrived than size promised, so the array is trimmed to
                        // the count. For example, size 5 with 3 yielded gives length 3.
                        resultFunction = Arrays.copyOf(resultFunction, index)
                        break
                    }
                }

                result = resultFunction
            }
        }
    }

    return result
}

/**
 * A null array throws NullPointerException before the collection is read.
 */
fun toTypedArrayInto(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) {
        throw NullPointerException()
    }
    val size = collection.size
    val newResource: Array<Any?>
    if (size == 0) {
        // An empty result is marked by a null in slot 0 of a non-empty caller array. The array
        // itself is returned.
        if (array.size > 0) {
            array[0] = null
        }

        newResource = array
    } else {
        var index = 0
        val iterator = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.size > 0) {
                array[0] = null
            }

            newResource = array
        } else {
            // Reflection keeps the runtime component type, so a String[] argument yields a
            // String[] result even when a new array is needed.
            var resultFunction: Array<Any?> = if (array.size >= size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>

            while (true) {

                resultFunction[index++] = iterator.next()
                if (index >= resultFunction.size) {
                    if (!iterator.hasNext()) {
                        break
                    }

                    // grow by half, capped just below the maximum array size
                    var newSize = (index * 3 + 1) ushr 1
                    if (newSize <= index) {
                        if (index >= 2147483645) {
                            throw OutOfMemoryError()
                        }

                        newSize = 2147483645
                    }

                    resultFunction = Arrays.copyOf(resultFunction, newSize)
                } else if (!iterator.hasNext()) {
                    // When the caller's array has spare slots, the slot after the last element is
                    // nulled and nothing is trimmed. A reflected or grown array is trimmed to
                    // index instead.
                    if (resultFunction === array) {
                        array[index] = null
                    } else {
                        resultFunction = Arrays.copyOf(resultFunction, index)
                    }
                    break
                }
            }

            newResource = resultFunction
        }
    }

    return newResource
}
