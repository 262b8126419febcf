package com.valsavel.qsy

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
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
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.http.WmUploadRepository
import com.valsavel.qsy.startup.pullStartUpWithRetries
import com.valsavel.qsy.bean.wm.WmVipRetentionContext
import com.valsavel.qsy.ui.main.MainActivity
import com.valsavel.qsy.ui.making.MakingActivity
import com.valsavel.qsy.ui.photo.PicturePreviewActivity
import com.valsavel.qsy.ui.record.RecordFragment
import com.valsavel.qsy.ui.splash.SplashActivity
import com.valsavel.qsy.ui.wm.WmGhostcutRegionActivity
import com.valsavel.qsy.ui.wm.WmWorkspaceActivity
import java.awt.image.BufferedImage
import com.valsavel.qsy.ui.vip.VipActivity
import com.valsavel.qsy.ui.wm.WmVipNavigator
import androidx.appcompat.app.AlertDialog
import com.valsavel.qsy.ui.login.LoginActivity
import com.valsavel.qsy.ui.mine.MineFragment
import com.valsavel.qsy.ui.web.WebActivity
import com.valsavel.qsy.ui.web.WebFragment
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import javax.imageio.ImageIO
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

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
        consentOnFreshInstall(launcher)
        val next = shadowOf(launcher).nextStartedActivity
        println("== launcher started ${next?.component?.className}")

        val mainController = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        settle()
        if (System.getProperty(server.QsyServer.UI_MODE_PROPERTY) == "legacy") showLegacyHome(mainController)
        val main = mainController.get()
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
        showPush()
        showEraseTaskAsksNotificationPermission()
        eraseJobs(main)
        agreementLinksOnLogin(main)
        turnToLandscapeAndReadOaid(mainController)
    }

    // ---- a turn to landscape keeps home; the OAID that a vendor device's id provider reports
    private fun turnToLandscapeAndReadOaid(controller: ActivityController<MainActivity>) {
        controller.get().binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle()
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange(RuntimeEnvironment.getApplication().resources.configuration).visible()
        settle()
        val home = controller.get().fragments[0]
        println("== turned to landscape: ${home.javaClass.simpleName} shown: ${home.requireView().isShown}")
        show(controller.get(), "main_home_landscape")

        org.robolectric.shadows.ShadowBuild.setBrand("Xiaomi")
        MyApp.runPostedTask(MyApp.instance) // MyApp's deferred start work, on a device whose ROM ships an id provider
        WmTestSupport.waitUntil("OAID") { com.valsavel.qsy.constant.oaid.isNotEmpty() }
        println("== OAID: the device's id provider reports ${com.android.id.impl.IdProviderImpl.OAID}; MyApp stored ${com.valsavel.qsy.constant.oaid}")
    }

    // ---- push: the token MainActivity asked for, a pushed message as a notification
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

    // ---- push: the first erase task asks for the notification permission, once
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
        page.createContext("/share/") { ex -> // the cover and pictures: one flat colour each
            val img = BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB)
            img.graphics.apply { color = java.awt.Color(ex.requestURI.path.hashCode() or 0x404040); fillRect(0, 0, 160, 90) }
            val bytes = java.io.ByteArrayOutputStream().also { ImageIO.write(img, "jpg", it) }.toByteArray()
            ex.responseHeaders.add("Content-Type", "image/jpeg")
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        page.start()
        val link = "http://127.0.0.1:${page.address.port}/share/1"
        println("== legacy: paste $link, tap 解析视频")
        home.binding.etContent.setText(link)
        home.binding.tvParse.performClick()
        waitFor { home.binding.clResult.visibility == View.VISIBLE }
        val rows = (home.binding.rvLogo.adapter as BaseQuickAdapter<*, *>).data
        val images = (home.binding.viewPager.adapter as RecordImageBannerAdapter).data
        val tabs = (home.binding.tabLayout.getChildAt(0) as ViewGroup).let { c -> (0 until c.childCount).map { (c.getChildAt(it) as TextView).text } }
        println("result rows (title, video): $rows")
        println("result pages $tabs: $images")
        waitFor { home.binding.viewPager.findViewById<android.widget.ImageView>(com.common.frame.R.id.ivImage)?.drawable != null }
        show(main, "legacy_result")
        page.stop(0)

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
        waitFor { v2.binding.ivHomePictureDemo.drawable != null }
        show(controller.get(), "recreated_picture_mode")
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    // ------------------------------------------------------------ erase jobs

    @get:Rule val compose = createEmptyComposeRule()

    /** Answers PictureSelector's album, opened by a tap on [button], with [files]. */
    private fun pickFromAlbum(button: View, mime: String, vararg files: File) {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
        SelectorProviders.getInstance().destroy()
        button.performClick()
        WmTestSupport.waitUntil("album") { SelectorProviders.getInstance().selectorConfig.onResultCallListener != null }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(ArrayList(files.map { f -> LocalMedia().apply { path = f.path; realPath = f.path; mimeType = mime } }))
    }

    private fun started(cls: Class<out Activity>): android.content.Intent {
        var intent: android.content.Intent? = null
        WmTestSupport.waitUntil(cls.simpleName) { intent = intent ?: WmTestSupport.nextStarted(cls); intent != null }
        return intent!!
    }

    /** A local video of [sec] seconds whose first frame is a flat [color]. */
    private fun video(name: String, sec: Int, color: Int): File {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        return WmTestSupport.video(dir, name, sec).also {
            ShadowMediaMetadataRetriever.addFrame(it.path, 0, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888).apply { eraseColor(color) })
        }
    }

    private fun eraseJobs(main: MainActivity) {
        val app = RuntimeEnvironment.getApplication()
        val server = server.QsyServer.current()!!
        val home = main.fragments[0] as HomeWatermarkV2Fragment
        // The user grants the media permissions the album asks for.
        shadowOf(app).grantPermissions(
            android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_MEDIA_AUDIO,
        )

        println("== [erase jobs] manual mask: home -> picture mode -> album -> preview -> 手动涂抹, one stroke over the mark")
        val (w, h) = 48 to 24
        val src = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until h) for (x in 0 until w) src.setRGB(x, y, if (y in 5..6 && x in 16..31) 0xFFFFFF else ((x * 7 + y * 13) % 160 + 20) * 0x010101)
        val pic = File(app.cacheDir, "show_mark.png").apply { ImageIO.write(src, "png", this) }
        home.binding.btnHomeTabLink.performClick()
        settle()
        WmTestSupport.waitUntil("the picture demo") { home.binding.ivHomePictureDemo.drawable != null }
        show(main, "home_picture_mode")
        pickFromAlbum(main.findViewById(R.id.btnHomePictureRemove), "image/png", pic)
        val preview = Robolectric.buildActivity(PicturePreviewActivity::class.java, started(PicturePreviewActivity::class.java)).setup().get()
        val found = ArrayList<View>().also { preview.window.decorView.findViewsWithText(it, "手动涂抹", View.FIND_VIEWS_WITH_TEXT) }
        found.first().performClick()
        val making = Robolectric.buildActivity(MakingActivity::class.java, started(MakingActivity::class.java)).setup().visible().get()
        settle()
        val canvas = making.findViewById<android.widget.ImageView>(R.id.ivImg)
        WmTestSupport.waitUntil("picture shown") { canvas.drawable != null }
        val scale = minOf(canvas.width.toFloat() / w, canvas.height.toFloat() / h)
        val (ox, oy) = (canvas.width - w * scale) / 2 to (canvas.height - h * scale) / 2
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 17f, MotionEvent.ACTION_MOVE to 31f, MotionEvent.ACTION_UP to 31f).forEachIndexed { i, (action, x) ->
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, action, ox + x * scale, oy + 6f * scale, 0))
        }
        show(making, "making_mask")
        making.findViewById<View>(R.id.ivFinish).performClick()
        WmTestSupport.waitUntil("manual result") { preview.resultUrl != null }
        val out = java.net.URL(preview.resultUrl).openStream().use { ImageIO.read(it) }
        println("picture ${w}x$h (W = the mark) | what the remover erased (# = changed pixel):")
        for (y in 0 until h) {
            println((0 until w).joinToString("") { x -> if (src.getRGB(x, y) == -1) "W" else "." } + "   " +
                (0 until w).joinToString("") { x -> if (out.getRGB(x, y) != src.getRGB(x, y)) "#" else "." })
        }
        val left = (0 until w * h).count { src.getRGB(it % w, it / w) == -1 && out.getRGB(it % w, it / w) == -1 }
        val changed = (0 until w * h).count { out.getRGB(it % w, it / w) != src.getRGB(it % w, it / w) }
        println("mark pixels left: $left; pixels changed: $changed (the mark is ${16 * 2})")

        println("== [erase jobs] a 75 s upload with its first frame, billed on a paid account")
        val order = WmTestSupport.await {
            NetManager.api.wmCreateBillingOrder("{\"skuCode\":\"SKU_VIDEO_MIN\"}".toRequestBody("application/json".toMediaType()))
        }.data!!.get("orderNo").asString
        println("stand-in test call markOrderPaid($order): ${server.markOrderPaid(order)}")
        val clip = video("show75.mp4", 75, 0xFFFF8800.toInt())
        val source = WmTestSupport.await { WmUploadRepository().uploadWmVideoFile(clip) { _, _ -> } }!!
        println("uploaded: sourceId=${source.sourceId} durationSec=${source.durationSec} thumbUrl=${source.thumbUrl}")
        val body = "{\"sourceId\":${source.sourceId},\"processType\":\"VIDEO_LOGO_ERASE\"}".toRequestBody("application/json".toMediaType())
        val taskNo = WmTestSupport.await { NetManager.unwrap(NetManager.api.wmCreateTask(body)) }!!.taskNo!!
        WmTestSupport.waitUntil("task done") { WmTestSupport.await { NetManager.unwrap(NetManager.api.wmGetTask(taskNo)) }!!.status == "DONE" }
        val task = WmTestSupport.await { NetManager.unwrap(NetManager.api.wmGetTask(taskNo)) }!!
        println("task $taskNo: billing=${task.billing} billingMinutes=${task.billingMinutes}")
        main.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val list = (main.fragments[MainActivity.FRAGMENT_RECORD] as RecordFragment).binding.recyclerView
        var icon: android.widget.ImageView? = null
        WmTestSupport.waitUntil("record row with its frame") {
            icon = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.ivIcon)
            icon?.drawable is android.graphics.drawable.BitmapDrawable
        }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        val thumb = (icon!!.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        println("record row: \"${row.findViewById<TextView>(R.id.tvTitle).text}\" \"${row.findViewById<TextView>(R.id.tvBillingMinutes).text}\"" +
            " thumbnail ${thumb.width}x${thumb.height} centre #%06X (the video's first frame is #FF8800)".format(thumb.getPixel(thumb.width / 2, thumb.height / 2) and 0xFFFFFF))
        show(main, "main_records_uploaded")

        println("== [erase jobs] ghostcut: batch upload from home goes through the workspace's batch upload, then region, then workspace")
        server.setConfig("apiModel", "ghostcut")
        WmTestSupport.await { pullStartUpWithRetries(postConfigChangedEvent = false) }
        main.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        home.binding.btnHomeTabUpload.performClick()
        settle()
        pickFromAlbum(home.binding.btnWmBatchUpload, "video/mp4", video("gc1.mp4", 20, 0xFF2288FF.toInt()), video("gc2.mp4", 30, 0xFF22AA44.toInt()))
        val uploading = Robolectric.buildActivity(WmWorkspaceActivity::class.java, started(WmWorkspaceActivity::class.java)).create()
        val upload = uploading.get()
        val progress = LinkedHashSet<String>()
        val seen = { progress.add("${upload.binding.tvWorkspaceUploadProgressTitle.text} ${upload.binding.tvWorkspaceUploadProgressPercent.text}") }
        seen()
        uploading.start().postCreate(null).resume().visible()
        show(upload, "workspace_batch_upload")
        WmTestSupport.waitUntil("the batch upload") { seen(); upload.isFinishing }
        println("workspace upload showed: $progress")
        val regionIntent = started(WmGhostcutRegionActivity::class.java)
        println("workspace finished: ${upload.isFinishing}; region screen opened")
        Robolectric.buildActivity(WmGhostcutRegionActivity::class.java, regionIntent).setup()
        val options = compose.onAllNodes(isSelectable()).fetchSemanticsNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
        println("region screen: process types $options; the first is chosen, then OK")
        compose.onAllNodes(isSelectable())[0].performClick()
        compose.onNodeWithText(app.getString(R.string.ok)).performClick()
        val ws = Robolectric.buildActivity(WmWorkspaceActivity::class.java, started(WmWorkspaceActivity::class.java)).setup().get()
        settle()
        println("workspace: type ${ws.processType}; items " + ws.items.joinToString { "${it.fileName} ${it.durationSec}s batch ${it.batchNo}" })
        show(ws, "workspace_after_region")
        server.setConfig("apiModel", "aliyun")
    }

    // ---- consent on a fresh install; the agreement links of the dialog and of the login screen ----

    private fun consentOnFreshInstall(launcher: Activity) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        println("== consent dialog \"${WmTestSupport.titleOf(dialog)}\" showing=${dialog.isShowing}")
        dump(dialog.window!!.decorView, "")
        save(dialog.window!!.decorView, "consent.png")
        openAgreements(dialog.findViewById(android.R.id.message)!!)
        println("== tap \"${dialog.getButton(DialogInterface.BUTTON_POSITIVE).text}\"")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
    }

    private fun agreementLinksOnLogin(main: MainActivity) {
        main.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        settle()
        (main.fragments[MainActivity.FRAGMENT_MINE] as MineFragment).binding.tvUserName.performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, WmTestSupport.nextStarted(LoginActivity::class.java)).setup().get()
        show(login, "login")
        openAgreements(login.tvAgreements)
    }

    private fun openAgreements(links: TextView) {
        listOf("《用户协议》", "《隐私政策》").forEach { label ->
            WmTestSupport.clickLink(links, label)
            val web = Robolectric.buildActivity(WebActivity::class.java, WmTestSupport.nextStarted(WebActivity::class.java)).setup().get()
            val url = shadowOf((web.supportFragmentManager.fragments.single() as WebFragment).webView!!).lastLoadedUrl
            val served = Regex("<title>(.*)</title>").find(java.net.URL(url).readText())?.groupValues?.get(1)
            println("== tap $label -> ${web.javaClass.simpleName} \"${web.title}\" loads $url (served page \"$served\")")
            web.finish()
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

    // ---- VIP page: plans, a purchase that ends unpaid, the retention quote, legacy plans ----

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
