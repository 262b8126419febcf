package com.valsavel.qsy.ui.photo

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.common.frame.cache.DataStoreConfig
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.valsavel.qsy.R
import com.valsavel.qsy.constant.androidId
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.ui.main.MainActivity
import com.valsavel.qsy.ui.making.MakingActivity
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.QsyServer
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.UUID
import javax.imageio.ImageIO

/** Picture mode from the home tab: pick -> preview -> AI erase on the server, a drawn mask, processing again. */
@RunWith(RobolectricTestRunner::class)
class PicturePreviewActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        QsyServer.startFromSettings()
        DataStoreConfig.clear()
        androidId = UUID.randomUUID().toString().take(16)
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
        )
    }

    private fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The album ignores a tap within 600 ms of its last one (a static time that outlives a test): move the clock on. */
    private fun albumGuardPassed() {
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 3_600_000)
    }

    private fun started(cls: Class<*>): Intent {
        while (true) {
            val next = shadowOf(app).nextStartedActivity ?: error("${cls.simpleName} not started")
            if (next.component?.className == cls.name) return next
        }
    }

    private fun Activity.button(text: String): Button {
        val found = ArrayList<View>()
        window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.first() as Button
    }

    private fun lum(img: BufferedImage, x: Int, y: Int) = img.getRGB(x, y).let { ((it shr 16 and 255) + (it shr 8 and 255) + (it and 255)) / 3 }

    /** Page 1 of MainActivity (kept alive, though no tab selects it) picks from the album the same way. */
    @Test
    fun pictureWatermarkPageOpensThePreview() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val page = main.fragments[MainActivity.FRAGMENT_PICTURE] as PictureWatermarkFragment
        albumGuardPassed()
        page.requireView().findViewById<View>(R.id.tvRemoveWatermark).performClick()
        val media = LocalMedia().apply { path = "/sdcard/p.png"; realPath = "/sdcard/p.png"; mimeType = "image/png" }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        assertEquals("/sdcard/p.png", started(PicturePreviewActivity::class.java).getStringExtra("path"))
        controller.pause().stop().destroy()
    }

    @Test
    fun pickedPictureIsErasedAndAMaskReachesThePreview() {
        // A dark picture with a white bar across it (the watermark).
        val pic = File(app.cacheDir, "wm.png")
        val src = BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 30) for (x in 0 until 40) src.setRGB(x, y, if (y in 10..11 && x in 5..34) 0xFFFFFF else 0x404040)
        ImageIO.write(src, "png", pic)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.newIntent(Intent(app, MainActivity::class.java).putExtra("tabName", "picture"))
        shadowOf(Looper.getMainLooper()).idle()
        val pickButton = main.get().findViewById<View>(R.id.btnHomePictureRemove)
        assertTrue(pickButton.isShown)
        albumGuardPassed()
        pickButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The album hands back the picked picture through the listener the caller gave it.
        val media = LocalMedia().apply { path = pic.path; realPath = pic.path; mimeType = "image/png" }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        val previewIntent = started(PicturePreviewActivity::class.java)
        assertEquals(pic.path, previewIntent.getStringExtra("path"))

        val preview = Robolectric.buildActivity(PicturePreviewActivity::class.java, previewIntent).setup().get()
        preview.button("AI去水印").performClick()
        waitFor("AI result") { preview.resultUrl != null }
        val aiUrl = preview.resultUrl!!
        assertEquals(aiUrl, started(PicRemoveWatermarkResultActivity::class.java).getStringExtra("url"))
        val erased = NetManager.okHttpClient.newCall(Request.Builder().url(aiUrl).build()).execute()
            .use { ImageIO.read(it.body!!.byteStream()) }
        assertTrue("the white bar is gone", lum(erased, 20, 10) < 100)
        assertEquals(0x40, lum(erased, 20, 25))

        // Manual mask: MakingActivity gets the picture and its size; its finished mask goes back to the preview.
        preview.button("手动涂抹").performClick()
        val makingIntent = started(MakingActivity::class.java)
        assertEquals(40, makingIntent.getIntExtra("width", 0))
        val making = Robolectric.buildActivity(MakingActivity::class.java, makingIntent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val canvas = making.findViewById<View>(R.id.ivImg)
        val t = SystemClock.uptimeMillis()
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60f, 12f, 0))
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60f, 12f, 0))
        making.findViewById<View>(R.id.ivFinish).performClick()
        assertTrue(making.isFinishing)
        waitFor("manual result") { preview.resultUrl != aiUrl }
        val records = runBlocking { NetManager.unwrap(NetManager.api.wmImageRecords())!!.items!! }
        assertEquals("the manual pass belongs to the same record", 1, records.size)

        // The record is processed again as a task.
        val manualUrl = preview.resultUrl
        preview.button("再次处理").performClick()
        waitFor("task result") { preview.resultUrl != manualUrl }
        assertNotEquals(aiUrl, preview.resultUrl)
        main.pause().stop().destroy()
    }
}
