/*
 * Adds device, channel, user, version and signature headers to each request that passes through
 * this OkHttp interceptor, then hands the rebuilt request down the chain. The signature is an MD5
 * of the udid, the current millisecond timestamp and a fixed salt, and the same timestamp is sent
 * beside it. Empty values are dropped, not sent blank, and the token and relation headers appear
 * only when the stored user has them.
 */
package com.valsavel.qsy.http

import android.text.TextUtils
import com.common.frame.utils.MD5Util
import com.valsavel.qsy.constant.isLogin
import com.valsavel.qsy.constant.userInfo
import com.valsavel.qsy.constant.EventIdentity
import com.valsavel.qsy.util.AppUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val udid = EventIdentity.udid
        val timestamp = System.currentTimeMillis()

        // Hashes "udid=<udid>&timestamp=<ms>&<salt>"; if the hash comes back null, the empty
        // fallback makes addHeader skip u_sign.
        val u_sign = MD5Util.toMD5("udid=" + udid + "&timestamp=" + timestamp + "&" +
            "SIGN_SALT_PLACEHOLDER" + "") ?: ""

        val builder = chain.request().newBuilder()

        addHeader(builder, "u_udid", udid)
        addHeader(builder, "u_efrom", EventIdentity.efrom)
        addHeader(builder, "e_efrom", EventIdentity.efrom)
        // Logged-out users and logged-in users with a blank id both send "0", so this header is
        // always present.
        addHeader(builder, "u_userId", if (isLogin) {
            if (userInfo.userId.isBlank()) {
                "0"
            } else {
                userInfo.userId
            }
        } else {
            "0"
        })
        addHeader(builder, "u_sysos", "android")
        addHeader(builder, "v_version", AppUtil.getAppVersionName())
        addHeader(builder, "u_timestamp", timestamp.toString())
        addHeader(builder, "u_sign", u_sign)

        val token = userInfo.token
        if (token.isNotBlank()) {
            addHeader(builder, "u_token", token)
            addHeader(builder, "token", token)
        }

        val relationId = userInfo.relationId
        if (!relationId.isNullOrBlank()) {
            addHeader(builder, "u_relationId", relationId)
        }

        return chain.proceed(builder.build())
    }

    private fun addHeader(builder: Request.Builder?, key:String , value:String){
        if(builder == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)){
            return
        }
        builder.addHeader(key, value)

    }

}
