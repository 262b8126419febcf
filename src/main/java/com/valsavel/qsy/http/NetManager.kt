package com.valsavel.qsy.http

import android.os.Handler
import android.os.Looper
import com.common.frame.bean.HttpResponse
import com.common.frame.bean.ResponseThrowable
import com.common.frame.extension.postEvent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.valsavel.qsy.bean.MineData
import com.valsavel.qsy.bean.UserBean
import com.valsavel.qsy.bean.resolvedUiMode
import com.valsavel.qsy.bean.wm.WmHttpResponse
import com.valsavel.qsy.bean.wm.WmQuotaCheckPayload
import com.valsavel.qsy.bean.wm.WmQuotaPayload
import com.valsavel.qsy.bean.wm.WmSourceUploadData
import com.valsavel.qsy.constant.EventIdentity
import com.valsavel.qsy.constant.appInfo
import com.valsavel.qsy.constant.isLogin
import com.valsavel.qsy.constant.isMember
import com.valsavel.qsy.constant.userInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import okio.source
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app's network entry: [HttpApi] over OkHttp (signed by [HeaderInterceptor]) against the base URL
 * setting [BASE_URL_PROPERTY], which points at this machine (the server stand-in sets it when it starts).
 */
object NetManager {

    /** System property holding the server's base URL. */
    const val BASE_URL_PROPERTY = "qsy.baseUrl"
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8787/"

    val baseUrl: String
        get() = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL

    private val gson = Gson()
    private val jsonType = "application/json; charset=utf-8".toMediaType()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.MINUTES)
            .build()
    }

    private var apiBaseUrl: String? = null
    private var apiInstance: HttpApi? = null

    /** The Retrofit API for the current base URL (built again when the setting changes). */
    val api: HttpApi
        @Synchronized get() {
            val url = baseUrl
            val cached = apiInstance
            if (cached != null && apiBaseUrl == url) return cached
            return Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(HttpApi::class.java)
                .also {
                    apiInstance = it
                    apiBaseUrl = url
                }
        }

    // ------------------------------------------------------------------ event log

    /** Logs a user action to `/event/save` in the background; failures are dropped. */
    fun save(event: String) {
        val body = eventBody("event").apply { addProperty("eventName", event) }
        fireAndForget { api.save(body.toString().toRequestBody(jsonType)) }
    }

    /** Logs an ad request/show/click/error to `/event/save` in the background. */
    fun saveAd(adName: String, adKey: String, tagId: String, requestId: String?, action: String?, remark: String = "") {
        val body = eventBody("ad").apply {
            addProperty("adName", adName)
            addProperty("adKey", adKey)
            addProperty("tagId", tagId)
            addProperty("requestId", requestId.orEmpty())
            addProperty("action", action.orEmpty())
            addProperty("remark", remark)
        }
        fireAndForget { api.save(body.toString().toRequestBody(jsonType)) }
    }

    private fun eventBody(type: String) = JsonObject().apply {
        addProperty("type", type)
        addProperty("udid", EventIdentity.udid)
        addProperty("channel", EventIdentity.channel)
        addProperty("userId", if (isLogin) userInfo.userId else "0")
        addProperty("time", System.currentTimeMillis())
    }

    private fun fireAndForget(block: suspend () -> Unit) {
        scope.launch { runCatching { block() } }
    }

    // ------------------------------------------------------------------ account (request blocks for BaseViewModel.request)

    fun getCode(phone: String): suspend () -> HttpResponse<Any> = { api.getCode(phone) }

    fun login(phone: String, code: String): suspend () -> HttpResponse<UserBean> =
        { api.login(EventIdentity.udid, phone, code, "android") }

    fun oauth(token: String, accessToken: String): suspend () -> HttpResponse<UserBean> =
        { api.oauth(token, accessToken) }

    fun qqLogin(openId: String, accessToken: String): suspend () -> HttpResponse<UserBean> =
        { api.qqLogin(openId, accessToken) }

    fun wxLogin(code: String): suspend () -> HttpResponse<UserBean> = { api.wxLogin(code) }

    fun myInfo(): suspend () -> HttpResponse<MineData> =
        { api.myInfo("android", appInfo.dataDictionary.resolvedUiMode()) }

    fun cancel(): suspend () -> HttpResponse<Any> = { api.userCancel() }

    /**
     * Refreshes the membership flag from `/user/myInfo` in the background (after a payment returns):
     * a change is stored and posted as `memberStatusChange`.
     */
    fun getMyInfo() {
        if (!isLogin) return
        scope.launch {
            val mine = runCatching { unwrap(myInfo()()) }.getOrNull() ?: return@launch
            withContext(Dispatchers.Main) {
                if (isMember != mine.memberStatus) {
                    isMember = mine.memberStatus
                    postEvent("memberStatusChange", mine.memberStatus)
                }
            }
        }
    }

    /**
     * After a login, merges what this device used and bought while logged out into the account
     * (`/wm/billing/account/mergeFromDevice`), then runs [onDone] on the main thread whatever the
     * merge's outcome.
     */
    fun wmMergeBillingFromDeviceAfterLogin(onDone: () -> Unit) {
        scope.launch {
            runCatching { api.wmBillingMergeFromDevice() }
            withContext(Dispatchers.Main) { onDone() }
        }
    }

    // ------------------------------------------------------------------ /wm suspend calls

    /** The quota summary, or null when it can't be had (network or server error). */
    suspend fun wmQuotaSuspend(): WmQuotaPayload? = orNull { unwrap(api.wmQuota()) }

    /** Whether one piece of work of [quotaProcessType] and [durationSec] may start; null when unknown. */
    suspend fun wmQuotaCheckSuspend(quotaProcessType: String, durationSec: Int): WmQuotaCheckPayload? =
        orNull {
            val body = JsonObject().apply {
                addProperty("processType", quotaProcessType)
                addProperty("durationSec", durationSec)
            }
            unwrap(api.wmQuotaCheck(body.toString().toRequestBody(jsonType)))
        }

    suspend fun wmSourceDeleteSuspend(id: Long) {
        unwrap(api.wmSourceDelete(id))
    }

    /** Imports a link as a kept source; a server refusal is thrown as [ResponseThrowable]. */
    suspend fun wmSourceLinkSuspend(url: String, durationCapSec: Int?): WmSourceUploadData? {
        val body = JsonObject().apply {
            addProperty("url", url)
            durationCapSec?.let { addProperty("durationSec", it) }
        }
        return unwrap(api.wmSourceLink(body.toString().toRequestBody(jsonType)))
    }

    /**
     * Uploads a local video (with its thumbnail, duration and batch number) to `/wm/source/upload`.
     * [onProgress] gets (sent, total) bytes on the main thread; [onBodySent] runs once the whole body
     * is sent and the server's answer is awaited.
     */
    suspend fun wmUploadVideoWithProgress(
        file: File,
        thumb: File?,
        durationSec: Int?,
        batchNo: String?,
        onProgress: (Long, Long) -> Unit,
        onBodySent: () -> Unit,
    ): WmSourceUploadData = withContext(Dispatchers.IO) {
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, ProgressRequestBody(file, "video/mp4".toMediaType(), onProgress, onBodySent))
        thumb?.takeIf { it.exists() }?.let {
            multipart.addFormDataPart("thumb", it.name, it.asRequestBody("image/jpeg".toMediaType()))
        }
        durationSec?.let { multipart.addFormDataPart("durationSec", it.toString()) }
        batchNo?.takeIf { it.isNotBlank() }?.let { multipart.addFormDataPart("batchNo", it) }
        val request = Request.Builder().url(baseUrl + "wm/source/upload").post(multipart.build()).build()
        val text = okHttpClient.newCall(request).execute().use { resp ->
            if (!resp.isSuccessful) throw ResponseThrowable(resp.code, "上传失败(${resp.code})")
            resp.body?.string().orEmpty()
        }
        val type = TypeToken.getParameterized(WmHttpResponse::class.java, WmSourceUploadData::class.java).type
        val parsed: WmHttpResponse<WmSourceUploadData> = gson.fromJson(text, type)
        unwrap(parsed) ?: throw ResponseThrowable(parsed.code, parsed.msg ?: "上传失败")
    }

    /** The single-file upload through [HttpApi.wmSourceUpload], with progress. */
    suspend fun wmSourceUploadSuspend(file: File, onProgress: (Long, Long) -> Unit): WmSourceUploadData? {
        val part = MultipartBody.Part.createFormData(
            "file",
            file.name,
            ProgressRequestBody(file, "video/mp4".toMediaType(), onProgress) {},
        )
        return unwrap(api.wmSourceUpload(part))
    }

    // ------------------------------------------------------------------ envelopes

    /** The payload of a successful response; a failure is thrown as [ResponseThrowable]. */
    fun <T> unwrap(resp: HttpResponse<T>): T? {
        if (resp.code != 0) throw ResponseThrowable(resp.code, resp.msg ?: "请求失败")
        return resp.data
    }

    /** The payload of a successful `/wm` response; a failure is thrown with its biz code as the cause. */
    fun <T> unwrap(resp: WmHttpResponse<T>): T? {
        if (!resp.isSuccess()) {
            throw ResponseThrowable(resp.code, resp.msg ?: "请求失败", WmBizError(resp.bizCode, resp.msg))
        }
        return resp.data
    }

    private suspend fun <T> orNull(block: suspend () -> T?): T? =
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }

    private class ProgressRequestBody(
        private val file: File,
        private val type: MediaType,
        private val onProgress: (Long, Long) -> Unit,
        private val onBodySent: () -> Unit,
    ) : RequestBody() {
        override fun contentType(): MediaType = type

        override fun contentLength(): Long = file.length()

        override fun writeTo(sink: BufferedSink) {
            val total = contentLength()
            var sent = 0L
            var lastPost = 0L
            file.source().use { src ->
                while (true) {
                    val n = src.read(sink.buffer, 64 * 1024L)
                    if (n < 0) break
                    sink.flush()
                    sent += n
                    val now = System.currentTimeMillis()
                    if (now - lastPost >= 100 || sent == total) {
                        lastPost = now
                        val s = sent
                        mainHandler.post { onProgress(s, total) }
                    }
                }
            }
            mainHandler.post { onBodySent() }
        }
    }
}

/** The business code of a failed `/wm` call (e.g. `WM_VIDEO_DURATION_EXCEEDED`), kept as the cause of its [ResponseThrowable]. */
class WmBizError(val bizCode: String?, message: String?) : Exception(message)
