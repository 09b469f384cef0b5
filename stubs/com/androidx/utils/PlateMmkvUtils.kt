// Stand-in for the com.androidx SDK's key-value store: keeps the values in SharedPreferences.
package com.androidx.utils

import android.content.Context
import android.content.SharedPreferences

object PlateMmkvUtils {
    private lateinit var store: SharedPreferences

    fun init(context: Context) {
        store = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE)
    }

    fun set(key: String, value: Any) = store.edit().apply {
        if (value is Boolean) putBoolean(key, value) else putString(key, value.toString())
    }.apply()
}
