package com.common.frame.utils

import java.security.MessageDigest

object MD5Util {
    /** Lower-case hex MD5 of the UTF-8 bytes, or null when [text] is null. */
    @JvmStatic
    fun toMD5(text: String?): String? {
        if (text == null) return null
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
