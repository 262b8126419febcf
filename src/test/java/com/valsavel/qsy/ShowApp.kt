package com.valsavel.qsy

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.common.frame.extension.postEvent
import com.sun.net.httpserver.HttpServer
import com.valsavel.qsy.adapter.RecordImageBannerAdapter
import com.valsavel.qsy.ui.home.HomeFragment
import com.valsavel.qsy.ui.home.HomeWatermarkV2Fragment
import com.valsavel.qsy.bean.wm.toWorkspaceItem
import com.valsavel.qsy.ui.main.MainActivity
import com.valsavel.qsy.ui.splash.SplashActivity
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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
        println("== push server stand-in at ${server.PushServer.startFromSettings()}")
        val launcher = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("== launcher ${launcher.javaClass.simpleName}")
        dump(launcher.window.decorView, "")
        val next = shadowOf(launcher).nextStartedActivity
        println("== launcher started ${next?.component?.className}")

        val mainController = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        settle()
        if (System.getProperty(server.QsyServer.UI_MODE_PROPERTY) == "legacy") showLegacyHome(mainController)
        val main = mainController.get()
        show(main, "main_home")

        val tabs = main.binding.recyclerView
        listOf(1 to "main_records", 2 to "main_mine", 0 to "main_home_again").forEach { (tab, name) ->
            val label = (tabs.findViewHolderForAdapterPosition(tab)?.itemView?.findViewById<TextView>(R.id.tvNavText))?.text
            println("== tap tab $tab \"$label\"")
            tabs.findViewHolderForAdapterPosition(tab)!!.itemView.performClick()
            settle()
            show(main, name)
        }
        showPush()
        showEraseTaskAsksNotificationPermission()
    }

    // ---- push (issue 18): the token MainActivity asked for, a pushed message as a notification
    private fun showPush() {
        val ctx = org.robolectric.RuntimeEnvironment.getApplication()
        WmTestSupport.waitUntil("push token", 30_000) { com.valsavel.qsy.push.PushServiceHost.pump(ctx); com.valsavel.qsy.constant.umPid.isNotEmpty() }
        println("== push: regId held by PushManager ${(app.push2.PushManager.getInstance(ctx).config as app.push2.RegistrationInfo).regId}")
        println("== push: umPid stored ${com.valsavel.qsy.constant.umPid}")
        val qsy = server.QsyServer.current()!!
        WmTestSupport.waitUntil("/start/umengpid") { qsy.events().any { it.get("path").asString == "/start/umengpid" } }
        println("== push: server stand-in received ${qsy.events().last { it.get("path").asString == "/start/umengpid" }}")
        server.PushServer.current()!!.send(com.valsavel.qsy.constant.umPid, "去水印完成", "您的视频已处理完成，点击查看", "{\"taskNo\":\"demo\"}")
        val nm = shadowOf(ctx.getSystemService(android.app.NotificationManager::class.java))
        WmTestSupport.waitUntil("notification") { nm.allNotifications.isNotEmpty() }
        nm.allNotifications.forEach {
            println("== push: notification \"${it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)}\" / \"${it.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)}\" (channel ${it.channelId})")
        }
    }

    // ---- push (issue 18): the first erase task asks for the notification permission, once
    private fun showEraseTaskAsksNotificationPermission() {
        val qsy = server.QsyServer.current()!!
        WmTestSupport.loginNewAccount(qsy, "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0'))
        repeat(2) { n ->
            val item = WmTestSupport.await { com.valsavel.qsy.http.NetManager.wmSourceLinkSuspend(qsy.baseUrl() + "show/erase$n.mp4", 30) }!!.toWorkspaceItem()!!
            val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.valsavel.qsy.ui.wm.WmWorkspaceActivity::class.java)
                .putParcelableArrayListExtra("items", arrayListOf(item)).putExtra("wmProcessType", "VIDEO_LOGO_ERASE")
            val ws = Robolectric.buildActivity(com.valsavel.qsy.ui.wm.WmWorkspaceActivity::class.java, intent).setup().get()
            val before = org.robolectric.shadows.ShadowDialog.getShownDialogs().size
            ws.binding.btnWorkspaceProcess.performClick()
            WmTestSupport.waitUntil("erase task ${n + 1} done", 30_000) { ws.items[0].processedVideoUrl != null }
            val asked = org.robolectric.shadows.ShadowDialog.getShownDialogs().drop(before)
                .mapNotNull { WmTestSupport.messageOf(it) }.filter { it.contains("通知") }
            println("== erase task ${n + 1}: notification permission asked ${asked.size} time(s) ${asked}")
        }
    }

    // ---------------------------------------------------------------- legacy home (-Dqsy.server.uiMode=legacy)

    /**
     * The legacy home page: the pulled config brings it in without a restart, a pasted share link is
     * parsed into the result area, 效果演示 opens the tutorial; then the config goes back to v2, a
     * memberDue recreates MainActivity and tabName=picture switches the attached home page to picture mode.
     */
    private fun showLegacyHome(controller: ActivityController<MainActivity>) {
        val first = controller.get()
        waitFor { controller.get().fragments[0].let { it is HomeFragment && it.isResumed } }
        val main = controller.get()
        println("== legacy: home page ${main.fragments[0].javaClass.simpleName} attached (recreated: ${main !== first})")
        val home = main.fragments[0] as HomeFragment
        show(main, "legacy_home")

        val page = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        page.createContext("/share/1") { ex ->
            val html = "<html><head><title>海边的日落</title><meta property=\"og:image\" content=\"/share/cover.jpg\">" +
                "<meta property=\"og:video\" content=\"/share/video.mp4\"></head>" +
                "<body><img src=\"/share/p1.jpg\"><img src=\"/share/p2.jpg\"></body></html>"
            val bytes = html.toByteArray()
            ex.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        page.start()
        val link = "http://127.0.0.1:${page.address.port}/share/1"
        println("== legacy: paste $link, tap 解析视频")
        home.binding.etContent.setText(link)
        home.binding.tvParse.performClick()
        waitFor { home.binding.clResult.visibility == View.VISIBLE }
        page.stop(0)
        val rows = (home.binding.rvLogo.adapter as BaseQuickAdapter<*, *>).data
        val images = (home.binding.viewPager.adapter as RecordImageBannerAdapter).data
        val tabs = (home.binding.tabLayout.getChildAt(0) as ViewGroup).let { c -> (0 until c.childCount).map { (c.getChildAt(it) as TextView).text } }
        println("result rows (title, video): $rows")
        println("result pages $tabs: $images")
        show(main, "legacy_result")

        home.binding.tvDemoVideo.performClick()
        val tutorial = shadowOf(main).nextStartedActivity
        println("== legacy: tap 效果演示 -> ${tutorial?.component?.shortClassName} ${tutorial?.getStringExtra("title")} ${tutorial?.getStringExtra("url")}")

        server.QsyServer.current()!!.setConfig("uiMode", "v2")
        postEvent("memberDue")
        waitFor { controller.get() !== main && controller.get().fragments[0].isResumed }
        controller.newIntent(Intent().putExtra("tabName", "picture"))
        settle()
        val v2 = controller.get().fragments[0] as HomeWatermarkV2Fragment
        println("== config uiMode=v2, memberDue: recreated with ${v2.javaClass.simpleName} attached; tabName=picture -> \"${v2.binding.tvWmHomeTitle.text}\", picture panel shown: ${v2.binding.layoutHomePicturePanel.isShown}")
        show(controller.get(), "recreated_picture_mode")
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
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
}
