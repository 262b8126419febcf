package com.valsavel.qsy.ui.making

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import com.common.frame.cache.DataStoreConfig
import com.valsavel.qsy.R
import com.valsavel.qsy.WmTestSupport
import com.valsavel.qsy.constant.androidId
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.ui.photo.PicturePreviewActivity
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.QsyServer
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.util.Properties
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.math.hypot

/** The manual mask: what is painted over the picture on screen is what the remover erases. */
@RunWith(MakingActivityTest.Runner::class)
class MakingActivityTest {

    /** Strokes are only drawn into pixels by native graphics, which load on x86-64 (for this class only). */
    class Runner(klass: Class<*>) : RobolectricTestRunner(klass, injector()) {
        companion object {
            val native = System.getProperty("os.arch").let { it == "amd64" || it == "x86_64" }

            private fun injector() = defaultInjector().bind(
                Properties::class.java,
                Properties(System.getProperties()).apply { if (native) setProperty("robolectric.graphicsMode", "NATIVE") },
            ).build()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** Native graphics run in a sandbox of their own, with a server stand-in of their own: the others' address is put back. */
    private val otherServer: String? = System.getProperty(QsyServer.BASE_URL_PROPERTY)

    @After
    fun restoreServerAddress() {
        if (otherServer == null) System.clearProperty(QsyServer.BASE_URL_PROPERTY) else System.setProperty(QsyServer.BASE_URL_PROPERTY, otherServer)
    }

    @Test
    fun paintingOverAMarkErasesThatMarkAndNothingElse() {
        QsyServer.startFromSettings()
        DataStoreConfig.clear()
        androidId = UUID.randomUUID().toString().take(16)
        // A textured 80x60 picture (any wrongly erased pixel changes) with a white mark near its top.
        val w = 80
        val h = 60
        val src = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until h) for (x in 0 until w) {
            src.setRGB(x, y, if (y in 5..8 && x in 26..54) 0xFFFFFF else ((x * 7 + y * 13) % 160 + 20) * 0x010101)
        }
        val pic = File(app.cacheDir, "mark.png").apply { ImageIO.write(src, "png", this) }

        val preview = Robolectric.buildActivity(
            PicturePreviewActivity::class.java,
            Intent(app, PicturePreviewActivity::class.java).putExtra("path", pic.path),
        ).setup().get()
        val found = ArrayList<View>()
        preview.window.decorView.findViewsWithText(found, "手动涂抹", View.FIND_VIEWS_WITH_TEXT)
        (found.first() as Button).performClick()
        val making = Robolectric.buildActivity(MakingActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // One stroke along the mark where the picture shows on screen (fitted into the view, centred).
        val canvas = making.findViewById<View>(R.id.ivImg)
        // On every machine: the view is exactly the picture's size on screen, as MakingActivity maps strokes by it.
        assertEquals(canvas.width * h / w.toFloat(), canvas.height.toFloat(), 1f)
        val scale = minOf(canvas.width.toFloat() / w, canvas.height.toFloat() / h)
        val ox = (canvas.width - w * scale) / 2
        val oy = (canvas.height - h * scale) / 2
        val from = 24f to 7f
        val to = 56f to 7f
        val t = SystemClock.uptimeMillis()
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, ox + from.first * scale, oy + from.second * scale, 0))
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, ox + to.first * scale, oy + to.second * scale, 0))
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, ox + to.first * scale, oy + to.second * scale, 0))
        making.findViewById<View>(R.id.ivFinish).performClick()
        WmTestSupport.waitUntil("manual result") { preview.resultUrl != null }

        val out = NetManager.okHttpClient.newCall(Request.Builder().url(preview.resultUrl!!).build()).execute()
            .use { ImageIO.read(it.body!!.byteStream()) }
        if (!Runner.native) return // without native graphics no stroke reaches the pixels of the mask
        // The stroke is 20 dp wide: its half width in picture pixels, with one pixel of smoothing.
        val half = 10 * app.resources.displayMetrics.density / scale
        for (y in 0 until h) for (x in 0 until w) {
            val px = x + 0.5f
            val py = y + 0.5f
            val along = px.coerceIn(from.first, to.first)
            val d = hypot(px - along, py - from.second)
            if (d > half + 1) assertEquals("untouched at $x,$y", src.getRGB(x, y), out.getRGB(x, y))
            if (src.getRGB(x, y) == -1) assertNotEquals("mark erased at $x,$y", -1, out.getRGB(x, y))
        }
    }
}
