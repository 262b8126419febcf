package com.common.frame.cache

import android.content.Context
import android.content.SharedPreferences
import com.common.frame.utils.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Local key-value store of the app, backed by SharedPreferences. Each property declared with
 * [property] or [jsonProperty] is saved under its own name: Strings, numbers and Booleans as
 * themselves, any other value as Gson JSON. A value never written reads as the default.
 */
object DataStoreConfig {

    const val PREFS_NAME = "data_store_config"

    private val gson = Gson()

    val prefs: SharedPreferences
        get() = Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun <T> property(default: T): ReadWriteProperty<Any?, T> = PrefProperty(default, null)

    fun <T> jsonProperty(type: TypeToken<T>, default: T): ReadWriteProperty<Any?, T> = PrefProperty(default, type)

    fun clear() {
        prefs.edit().clear().apply()
    }

    private class PrefProperty<T>(private val default: T, private val type: TypeToken<T>?) : ReadWriteProperty<Any?, T> {

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            val key = property.name
            val sp = prefs
            if (!sp.contains(key)) return default
            return try {
                when {
                    type != null -> gson.fromJson<T>(sp.getString(key, null), type.type) ?: default
                    default is String -> sp.getString(key, default) as T
                    default is Boolean -> sp.getBoolean(key, default) as T
                    default is Int -> sp.getInt(key, default) as T
                    default is Long -> sp.getLong(key, default) as T
                    default is Float -> sp.getFloat(key, default) as T
                    default == null -> sp.all[key] as T
                    else -> gson.fromJson(sp.getString(key, null), (default as Any).javaClass) as T ?: default
                }
            } catch (e: Exception) {
                default
            }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            val key = property.name
            val editor = prefs.edit()
            when {
                value == null -> editor.remove(key)
                type != null -> editor.putString(key, gson.toJson(value, type.type))
                value is String -> editor.putString(key, value)
                value is Boolean -> editor.putBoolean(key, value)
                value is Int -> editor.putInt(key, value)
                value is Long -> editor.putLong(key, value)
                value is Float -> editor.putFloat(key, value)
                else -> editor.putString(key, gson.toJson(value))
            }
            editor.apply()
        }
    }
}
