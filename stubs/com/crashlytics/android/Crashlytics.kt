// Stand-in for Crashlytics, which no registry here serves: it keeps the reports and custom keys.
package com.crashlytics.android

object Crashlytics {

    val exceptions = mutableListOf<Throwable>()
    val keys = mutableMapOf<String, Any>()

    @JvmStatic
    fun logException(throwable: Throwable) {
        exceptions.add(throwable)
    }

    @JvmStatic
    fun setInt(key: String, value: Int) {
        keys[key] = value
    }

    @JvmStatic
    fun setLong(key: String, value: Long) {
        keys[key] = value
    }
}
