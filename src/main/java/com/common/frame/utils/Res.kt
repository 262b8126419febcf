package com.common.frame.utils

/** Resource look-ups through the Application context. */
object Res {
    @JvmStatic
    fun getString(id: Int, vararg args: Any?): String =
        if (args.isEmpty()) Utils.getApp().getString(id) else Utils.getApp().getString(id, *args)

    @JvmStatic
    fun getColor(id: Int): Int = androidx.core.content.ContextCompat.getColor(Utils.getApp(), id)
}
