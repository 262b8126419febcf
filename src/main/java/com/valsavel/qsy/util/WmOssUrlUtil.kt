/*
 * Rewrites OSS URLs from the internal host to the public host.
 */
package com.valsavel.qsy.util

/**
 * 将接口返回的内网 OSS 地址转换为手机可访问的公网域名。
 */
object WmOssUrlUtil {

    fun toExternalPublicUrl(url: String?): String? {
        val u = url?.trim().orEmpty()
        if (u.isEmpty()) return null
        // Non-http values such as bare keys are returned as is; only the trimmed http(s) URLs are
        // rewritten.
        if (!u.startsWith("http://") && !u.startsWith("https://")) return u
        return u.replace(
            "oss-cn-shenzhen-internal.aliyuncs.com",
            "oss-cn-shenzhen.aliyuncs.com",
        )
    }
}
