/*
 * Uploads a local file to an OSS bucket using temporary STS credentials, suspending until the put
 * finishes. uploadFile first checks the policy fields and the file, then builds a client and a put
 * request whose progress callback feeds postProgress. It runs the blocking put on a new thread and
 * resumes the continuation from that thread. postProgress limits progress reports to one
 * main-thread post per 200 ms, using a shared LongRef that holds the last post time. Every failure
 * reaches the caller as a ResponseThrowable.
 */
package com.valsavel.qsy.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.common.frame.bean.ResponseThrowable
import com.valsavel.qsy.bean.wm.WmQsyUploadPolicy
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 使用 STS 直传阿里云 OSS。
 * 进度回调在主线程；网络在后台线程执行。
 */
object WmQsyOssDirectUploader {

    private fun normalizeEndpoint(raw: String?): String {
        var e = raw?.trim().orEmpty()
        if (e.startsWith("https://")) e = e.substring(8)
        if (e.startsWith("http://")) e = e.substring(7)
        return e.trimEnd('/')
    }

    private fun postProgress(
        total: Long,
        lastProgressPostAt: Ref.LongRef,
        throttleMs: Long,
        handler: Handler,
        onProgress: (Long, Long) -> Unit,
        currentSize: Long,
    ) {
        // Clamps into 0..total, so onProgress always receives the file length as its total.
        val cur = currentSize.coerceIn(0L, total)
        val now = SystemClock.uptimeMillis()
        // The final full-size report bypasses the throttle. Otherwise, with a 200 ms throttle and
        // a last post at 1000, a call at 1150 is dropped and a call at 1200 posts.
        if (cur >= total || now - lastProgressPostAt.element >= throttleMs) {
            lastProgressPostAt.element = now
            handler.post { onProgress(cur, total) }
        }
    }

    /**
     * 上传完成后在主线程回调 [onRequestBodyEnd]。
     */
    suspend fun uploadFile(
        context: Context,
        file: File,
        policy: WmQsyUploadPolicy,
        contentType: String = "video/mp4",
        onProgress: (Long, Long) -> Unit,
        onRequestBodyEnd: (() -> Unit)? = null,
    ) = suspendCancellableCoroutine { cont: kotlinx.coroutines.CancellableContinuation<Unit> ->
        val sts = policy.sts
        val bucket = policy.bucket?.trim().orEmpty()
        val objectKey = policy.objectKey?.trim().orEmpty()
        val endpoint = normalizeEndpoint(policy.endpoint)
        val ak = sts?.accessKeyId?.trim().orEmpty()
        val sk = sts?.accessKeySecret?.trim().orEmpty()
        val token = sts?.securityToken?.trim().orEmpty()
        // Any blank credential or location field fails the call before a client is built or any
        // network work starts.
        if (bucket.isEmpty() || objectKey.isEmpty() || endpoint.isEmpty() ||
            ak.isEmpty() || sk.isEmpty() || token.isEmpty()
        ) {
            cont.resumeWithException(ResponseThrowable(null, "上传凭证不完整"))
            return@suspendCancellableCoroutine
        }
        if (!file.isFile || file.length() <= 0L) {
            cont.resumeWithException(ResponseThrowable(null, "视频文件无效"))
            return@suspendCancellableCoroutine
        }

        val main = Handler(Looper.getMainLooper())
        // Uses the file length as the progress total, never less than 1.
        val total = file.length().coerceAtLeast(1L)
        // Starts at 0, so the first callback is compared against 0. Shared by every postProgress
        // call for this upload.
        val lastProgressPostAt = Ref.LongRef().apply { element = 0L }

        // Sets 60 s connect and 120 s socket timeouts with up to 2 retries.
        val conf = ClientConfiguration().apply {
            connectionTimeout = 60_000
            socketTimeout = 120_000
            maxConcurrentRequest = 2
            maxErrorRetry = 2
        }
        val credential = OSSStsTokenCredentialProvider(ak, sk, token)
        val oss = OSSClient(context.applicationContext, endpoint, credential, conf)
        val put = PutObjectRequest(bucket, objectKey, file.absolutePath).apply {
            progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
                val tot = if (totalSize <= 0L) total else totalSize
                val cur = currentSize.coerceAtMost(tot)
                postProgress(total, lastProgressPostAt, 200L, main, onProgress, cur)
            }
        }

        cont.invokeOnCancellation { /* 取消时不做处理 */ }

        // putObject blocks, so it runs on a dedicated thread rather than on the caller's coroutine
        // thread.
        Thread {
            try {
                val result = oss.putObject(put)
                // Forces a final full-size report, since throttling may have dropped the last
                // callback.
                postProgress(total, lastProgressPostAt, 200L, main, onProgress, total)
                // Posted before the status check, so it also runs for non-2xx responses. It does
                // not run when putObject throws.
                main.post { onRequestBodyEnd?.invoke() }
                val code = result.statusCode
                if (code in 200..299) {
                    cont.resume(Unit)
                } else {
                    cont.resumeWithException(
                        ResponseThrowable(null, "OSS上传失败($code)"),
                    )
                }
            } catch (e: Exception) {
                // Uses the exception message, or a generic failure text when that message is null
                // or blank.
                cont.resumeWithException(
                    ResponseThrowable(null, e.message?.takeIf { it.isNotBlank() } ?: "OSS上传失败"),
                )
            }
        }.start()
    }
}
