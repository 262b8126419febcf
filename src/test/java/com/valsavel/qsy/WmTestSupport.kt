package com.valsavel.qsy

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.common.frame.cache.DataStoreConfig
import com.valsavel.qsy.constant.isLogin
import com.valsavel.qsy.constant.userInfo
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.startup.pullStartUpWithRetries
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import server.QsyServer

/** Shared steps of the erase-job tests: the server stand-in, waiting on the main looper, videos, dialogs. */
object WmTestSupport {

    /** Starts the server stand-in, forgets the local session and loads the start-up config. */
    fun startServerAndConfig(): QsyServer {
        QsyServer.startFromSettings()
        DataStoreConfig.clear()
        await { pullStartUpWithRetries(postConfigChangedEvent = false) }
        return QsyServer.current()!!
    }

    /** Runs [block] off the main thread while the main looper keeps running. */
    fun <T> await(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        waitUntil("background call") { job.isCompleted }
        @Suppress("OPT_IN_USAGE")
        return job.getCompleted()
    }

    fun waitUntil(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
    }

    /** A small local "video" whose duration the platform's metadata reader reports as [durationSec]. */
    fun video(dir: File, name: String, durationSec: Int, bytes: Int = 2048): File {
        val f = File(dir, name)
        f.writeBytes(ByteArray(bytes) { (it * 31 + name.length).toByte() })
        ShadowMediaMetadataRetriever.addMetadata(f.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "${durationSec * 1000}")
        return f
    }

    /** Makes a remote link report [durationSec] when its metadata is read. */
    fun remoteDuration(url: String, durationSec: Int) {
        ShadowMediaMetadataRetriever.addMetadata(
            DataSource.toDataSource(url, HashMap()),
            MediaMetadataRetriever.METADATA_KEY_DURATION,
            "${durationSec * 1000}",
        )
    }

    /** The next started activity of class [cls] (earlier ones, e.g. the album, are skipped). */
    fun nextStarted(cls: Class<out Activity>): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val i = app.nextStartedActivity ?: return null
            if (i.component?.className == cls.name) return i
        }
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Taps the link [label] (e.g. "《用户协议》") in the text of [view]. */
    fun clickLink(view: TextView, label: String) {
        val text = view.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == label }
            .onClick(view)
    }

    fun messageOf(dialog: Dialog?): String? =
        dialog?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun titleOf(dialog: Dialog?): String? =
        (dialog as? AlertDialog)?.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    /** Logs a new account in (fresh quota) through the app's own API calls. */
    fun loginNewAccount(server: QsyServer, phone: String) {
        await { NetManager.getCode(phone)() }
        val user = await { NetManager.login(phone, server.lastCode(phone)!!)() }.data!!
        userInfo = user
        isLogin = true
    }

    /** Uses up the account's free trial: a link source processed until the server refuses. */
    fun useUpFreeTrial(server: QsyServer) {
        val src = await { NetManager.wmSourceLinkSuspend(server.baseUrl() + "trial/used.mp4", 30) }!!
        val body = "{\"sourceId\":${src.id},\"processType\":\"VIDEO_LOGO_ERASE\"}"
        repeat(2) {
            await { NetManager.api.wmCreateTask(body.toRequestBody("application/json".toMediaType())) }
        }
    }

    /** The kept video sources the server holds for the current account. */
    fun serverSources() = await { NetManager.unwrap(NetManager.api.wmSourceList()) }?.items.orEmpty()

    /** The bytes the server stored for a source. */
    fun serverFile(server: QsyServer, id: Long): ByteArray =
        java.net.URL(server.baseUrl() + "files/" + id).openStream().use { it.readBytes() }
}
