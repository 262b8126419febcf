package com.valsavel.qsy.ui.record

import android.app.Application
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.common.frame.cache.DataStoreConfig
import com.valsavel.qsy.R
import com.valsavel.qsy.adapter.RecordAdapter
import com.valsavel.qsy.constant.androidId
import com.valsavel.qsy.http.NetManager
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.QsyServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.UUID
import javax.imageio.ImageIO

/** The records list shows what earlier jobs made; Save and Re-erase act on the chosen record. */
@RunWith(RobolectricTestRunner::class)
class RecordActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        QsyServer.startFromSettings()
        DataStoreConfig.clear()
        androidId = UUID.randomUUID().toString().take(16)
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun listsRecordsOfEarlierJobsThenSavesAndReerases() {
        // Earlier jobs: a video upload erased as a task, and a picture through the AI remover.
        val video = File(app.cacheDir, "v.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val taskNo = runBlocking {
            val src = NetManager.wmSourceUploadSuspend(video) { _, _ -> }!!
            val body = """{"sourceId":${src.sourceId},"processType":"VIDEO_LOGO_ERASE","durationSec":30}"""
            val task = NetManager.unwrap(NetManager.api.wmCreateTask(body.toRequestBody("application/json".toMediaType())))!!
            NetManager.api.wmImageAiRemover(MultipartBody.Part.createFormData("file", "p.png", png.toRequestBody("image/png".toMediaType())))
            task.taskNo!!
        }
        waitFor("video task done") { runBlocking { NetManager.unwrap(NetManager.api.wmGetTask(taskNo))!!.status == "DONE" } }

        val activity = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as RecordAdapter
        waitFor("two records") { adapter.data.size == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        val videoPos = adapter.data.indexOfFirst { it.isWmVideoRecord }
        val row = list.findViewHolderForAdapterPosition(videoPos)!!.itemView
        assertEquals(app.getString(R.string.wm_record_status_success), row.findViewById<TextView>(R.id.tvProcessStatus).text)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.btnRecordReerase).visibility)
        val imageRow = list.findViewHolderForAdapterPosition(1 - videoPos)!!.itemView
        assertEquals(app.getString(R.string.wm_record_deduct_image), imageRow.findViewById<TextView>(R.id.tvBillingMinutes).text)

        // Save downloads the processed video into the shared Movies album, where the gallery finds it.
        val saved = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Video.Media.EXTERNAL_CONTENT_URI}/1"), saved)
        row.findViewById<View>(R.id.btnRecordSave).performClick()
        waitFor("saved file") { saved.size() == video.length().toInt() }
        assertArrayEquals(video.readBytes(), saved.toByteArray())
        val insert = shadowOf(app.contentResolver).insertStatements.single { it.uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI }
        assertEquals(Environment.DIRECTORY_MOVIES, insert.contentValues.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))

        // Re-erase queues a new task for the same source, and the list shows it.
        row.findViewById<View>(R.id.btnRecordReerase).performClick()
        waitFor("new task listed") { adapter.data.first { it.isWmVideoRecord }.taskNo != taskNo }
        assertNotEquals(taskNo, adapter.data.first { it.isWmVideoRecord }.taskNo)
        assertEquals(2, adapter.data.size)
    }
}
