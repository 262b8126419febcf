package com.valsavel.qsy

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valsavel.qsy.bean.wm.WmVipRetentionContext
import com.valsavel.qsy.ui.main.MainActivity
import com.valsavel.qsy.ui.splash.SplashActivity
import com.valsavel.qsy.ui.vip.VipActivity
import com.valsavel.qsy.ui.wm.WmVipNavigator
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Not a test: starts the app the way a user does, from its launcher activity, follows it to
 * MainActivity, prints the visible texts of each screen and saves screenshots (where native
 * graphics load, i.e. x86-64; elsewhere it only prints).
 *   mvn -B -o test -Dtest=ShowApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(ShowApp.Runner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShowApp {

    /** Uses native graphics (real drawing, for screenshots) only where they can load. */
    class Runner(klass: Class<*>) : RobolectricTestRunner(chooseGraphics(klass)) {
        companion object {
            val native: Boolean = System.getProperty("os.arch").let { it == "amd64" || it == "x86_64" }

            fun chooseGraphics(klass: Class<*>): Class<*> {
                if (System.getProperty("robolectric.graphicsMode") == null) {
                    System.setProperty("robolectric.graphicsMode", if (native) "NATIVE" else "LEGACY")
                }
                return klass
            }
        }
    }

    @Test
    fun show() {
        println("== server stand-in at ${server.QsyServer.startFromSettings()}")
        val launcher = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("== launcher ${launcher.javaClass.simpleName}")
        dump(launcher.window.decorView, "")
        val next = shadowOf(launcher).nextStartedActivity
        println("== launcher started ${next?.component?.className}")

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        show(main, "main_home")
        vipPage(main)

        val tabs = main.binding.recyclerView
        listOf(1 to "main_records", 2 to "main_mine", 0 to "main_home_again").forEach { (tab, name) ->
            val label = (tabs.findViewHolderForAdapterPosition(tab)?.itemView?.findViewById<TextView>(R.id.tvNavText))?.text
            println("== tap tab $tab \"$label\"")
            tabs.findViewHolderForAdapterPosition(tab)!!.itemView.performClick()
            settle()
            show(main, name)
        }
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun show(activity: Activity, name: String) {
        println("== ${activity.javaClass.simpleName} ($name)")
        dump(activity.window.decorView, "")
        save(activity.window.decorView, "$name.png")
    }

    private fun dump(v: View, indent: String) {
        // Off-screen pages of the ViewPager2 (kept alive) have no visible area: skip them.
        if (v.visibility != View.VISIBLE || !v.isShown || !v.getGlobalVisibleRect(android.graphics.Rect())) return
        val id = if (v.id != View.NO_ID && (v.id ushr 24) != 0) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        if (text.isNotEmpty() || id.isNotEmpty()) println("$indent${v.javaClass.simpleName}$id$text [${v.left},${v.top} ${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }

    private fun save(v: View, name: String) {
        if (!Runner.native) {
            println("(no screenshot: native graphics are not available on ${System.getProperty("os.arch")})")
            return
        }
        try {
            val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            v.draw(Canvas(bitmap))
            val file = File("target/screenshots", name).apply { parentFile.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("saved ${file.absolutePath}")
        } catch (t: Throwable) {
            println("(no screenshot: ${t.javaClass.simpleName}: ${t.message})")
        }
    }

    // ---- issue 20 (VIP page): plans, a purchase that ends unpaid, the retention quote, legacy plans ----

    private fun vipPage(main: MainActivity) {
        val vip = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        settleUntil { vip.storefront != null }
        show(vip, "vip")
        println("== VIP: buy ${vip.selectedCode} through ${vip.payChannel}")
        vip.buy()
        settleUntil { vip.statusView.text.startsWith("订单") || vip.statusView.text.startsWith("下单") }
        println("== VIP: \"${vip.statusView.text}\"")

        println("== quota refusal (batch of 600 s + 200 s, VIDEO_LOGO_ERASE)")
        WmVipNavigator.quotaExceededDialog(main, "视频处理时长不足，请前往会员中心购买", WmVipRetentionContext("VIDEO_LOGO_ERASE", listOf(600, 200), true))
        settle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        println("== dialog \"${WmTestSupport.titleOf(dialog)}\": ${WmTestSupport.messageOf(dialog)}; tap \"去购买\"")
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val retained = Robolectric.buildActivity(VipActivity::class.java, WmTestSupport.nextStarted(VipActivity::class.java)).setup().get()
        settleUntil { retained.quote != null && retained.storefront != null }
        show(retained, "vip_retention")

        println("== legacy mode (uiMode legacy): /paylist/android")
        val server = server.QsyServer.current()!!
        server.setConfig("uiMode", "legacy")
        WmTestSupport.await { com.valsavel.qsy.startup.pullStartUpWithRetries(postConfigChangedEvent = false) }
        val legacy = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        settleUntil { legacy.plans.isNotEmpty() }
        show(legacy, "vip_legacy")
        legacy.plans.forEach { println("   plan ${it.id} \"${it.describ}\" money=${it.money} trialAmount=${it.trialAmount} apppay=${it.apppay}") }
        server.setConfig("uiMode", "v2")
        WmTestSupport.await { com.valsavel.qsy.startup.pullStartUpWithRetries(postConfigChangedEvent = false) }
        listOf(vip, retained, legacy).forEach { it.finish() }
        settle()
    }

    private fun settleUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!cond() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
