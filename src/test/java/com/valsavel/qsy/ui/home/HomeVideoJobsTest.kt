package com.valsavel.qsy.ui.home

import android.Manifest
import android.graphics.Bitmap
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.valsavel.qsy.R
import com.valsavel.qsy.WmTestSupport
import com.valsavel.qsy.WmTestSupport.nextStarted
import com.valsavel.qsy.WmTestSupport.waitUntil
import com.valsavel.qsy.bean.wm.WmWorkspaceItem
import com.valsavel.qsy.ui.main.MainActivity
import com.valsavel.qsy.ui.wm.WmGhostcutRegionActivity
import com.valsavel.qsy.ui.wm.WmWorkspaceActivity
import com.valsavel.qsy.widget.WmProcessEffectDemoDialog
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import server.QsyServer

/** The home page's three video jobs, from the buttons to the workspace, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeVideoJobsTest {

    @get:Rule val compose = createEmptyComposeRule()
    @get:Rule val tmp = TemporaryFolder()

    private lateinit var server: QsyServer
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    private lateinit var home: HomeWatermarkV2Fragment

    @Before
    fun setUp() {
        server = QsyServer.current() ?: run { QsyServer.startFromSettings(); QsyServer.current()!! }
        server.setConfig("wmProcessPickLabels", mapOf("logo" to "去除角标（1分钟/次）", "subtitle" to "去除字幕"))
        server.setConfig("wmProcessPickOrder", listOf("subtitle", "logo"))
        server.setConfig("wmProcessPickDemoUrls", mapOf("subtitle" to server.baseUrl() + "demo/subtitle.mp4"))
        WmTestSupport.startServerAndConfig()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
        )
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
        home = main.fragments[0] as HomeWatermarkV2Fragment
        waitUntil("home page") { home.isResumed }
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        listOf("wmProcessPickLabels", "wmProcessPickOrder", "wmProcessPickDemoUrls").forEach { server.setConfig(it, null) }
        server.setConfig("apiModel", "aliyun")
    }

    /** The process-type sheet: the configured types in the configured order; picks the one labelled [label]. */
    private fun pickType(label: String) {
        waitUntil("process-type sheet") { runCatching { compose.onNodeWithText("去除字幕").assertExists() }.isSuccess }
        compose.onNodeWithText(label).performClick()
        compose.onNodeWithText(main.getString(R.string.ok)).performClick()
    }

    /** Answers the album the way PictureSelector lets a caller: through the result listener it was given. */
    private fun answerAlbum(vararg files: File) {
        waitUntil("album") { SelectorProviders.getInstance().selectorConfig.onResultCallListener != null }
        val listener = SelectorProviders.getInstance().selectorConfig.onResultCallListener
        SelectorProviders.getInstance().selectorConfig.onResultCallListener = null
        listener.onResult(ArrayList(files.map { f -> LocalMedia().apply { path = f.path; realPath = f.path; mimeType = "video/mp4" } }))
    }

    private fun click(view: android.view.View) {
        // PictureSelector ignores an album opened within 600 ms of the previous one (its own clock).
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000L)
        SelectorProviders.getInstance().destroy()
        view.performClick()
    }

    private fun workspaceItems(): ArrayList<WmWorkspaceItem> {
        var intent: android.content.Intent? = null
        waitUntil("workspace") { intent = intent ?: nextStarted(WmWorkspaceActivity::class.java); intent != null }
        val ws = Robolectric.buildActivity(WmWorkspaceActivity::class.java, intent).setup().get()
        return ArrayList(ws.items)
    }

    @Test
    fun singleUploadPicksTypeAndVideoThenOpensTheWorkspaceWithTheUploadedSource() {
        val video = WmTestSupport.video(tmp.root, "one.mp4", durationSec = 30)
        ShadowMediaMetadataRetriever.addFrame(video.path, 0, Bitmap.createBitmap(16, 9, Bitmap.Config.ARGB_8888))
        click(home.binding.btnWmUpload)
        // Types from the config, in its order; "?" opens the effect demo of that type.
        compose.onAllNodesWithContentDescription(main.getString(R.string.wm_pick_demo_content_desc))[0].performClick()
        waitUntil("effect demo") { home.childFragmentManager.fragments.any { it is WmProcessEffectDemoDialog } }
        (home.childFragmentManager.fragments.first { it is WmProcessEffectDemoDialog } as WmProcessEffectDemoDialog).dismiss()
        pickType("去除字幕")
        answerAlbum(video)

        val items = workspaceItems()
        assertEquals(1, items.size)
        val id = items[0].sourceId!!
        assertArrayEquals(video.readBytes(), WmTestSupport.serverFile(server, id))
        assertEquals("VIDEO_SUBTITLE_ERASE", home.viewModel.wmProcessType.value)
        // The first frame and the duration went with the file; the record shows that frame; the local thumbnail is gone.
        val record = WmTestSupport.serverSources().single { it.sourceId == id }
        assertEquals(30, record.durationSec)
        val thumb = java.net.URL(record.image).openStream().use { javax.imageio.ImageIO.read(it) }
        assertEquals(16 to 9, thumb.width to thumb.height)
        assertEquals(listOf("one.mp4"), tmp.root.list()!!.toList())
    }

    @Test
    fun batchUploadSendsEachFileWithOneBatchNumberAndReportsPartialSuccess() {
        val a = WmTestSupport.video(tmp.root, "a.mp4", durationSec = 20)
        val broken = WmTestSupport.video(tmp.root, "b.mp4", durationSec = 20, bytes = 0)
        click(home.binding.btnWmBatchUpload)
        pickType("去除角标")
        answerAlbum(a, broken)

        val items = workspaceItems()
        assertEquals(1, items.size)
        assertNotNull(items[0].batchNo)
        assertArrayEquals(a.readBytes(), WmTestSupport.serverFile(server, items[0].sourceId!!))
        assertTrue(ShadowToast.shownToastCount() >= 2)
        assertEquals(main.getString(R.string.wm_upload_batch_done_partial, 1, 1), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun ghostcutUploadSkipsTheSheetAndTakesItsTypeOnTheRegionScreen() {
        server.setConfig("apiModel", "ghostcut")
        server.setConfig("wmProcessPickLabels", mapOf("proShortVideo" to "短视频专业擦除", "moving" to "移动水印擦除"))
        server.setConfig("wmProcessPickOrder", listOf("proShortVideo", "moving"))
        WmTestSupport.await { com.valsavel.qsy.startup.pullStartUpWithRetries(postConfigChangedEvent = false) }
        val video = WmTestSupport.video(tmp.root, "g.mp4", durationSec = 30)
        click(home.binding.btnWmUpload)
        answerAlbum(video)

        var intent: android.content.Intent? = null
        waitUntil("region screen") { intent = intent ?: nextStarted(WmGhostcutRegionActivity::class.java); intent != null }
        Robolectric.buildActivity(WmGhostcutRegionActivity::class.java, intent).setup()
        // A free-trial account on ghostcut is offered the pro modes only.
        compose.onNodeWithText("短视频专业擦除", substring = true).performClick()
        compose.onNodeWithText(main.getString(R.string.ok)).performClick()
        val ws = nextStarted(WmWorkspaceActivity::class.java)!!
        assertEquals("VIDEO_PRO:SHORT_VIDEO", ws.getStringExtra("wmProcessType"))
        @Suppress("DEPRECATION")
        val items = ws.getParcelableArrayListExtra<WmWorkspaceItem>("items")!!
        assertArrayEquals(video.readBytes(), WmTestSupport.serverFile(server, items[0].sourceId!!))
    }

    @Test
    fun ghostcutBatchUploadRunsInTheWorkspaceWithItsProgressThenGoesToTheRegionScreen() {
        server.setConfig("apiModel", "ghostcut")
        WmTestSupport.await { com.valsavel.qsy.startup.pullStartUpWithRetries(postConfigChangedEvent = false) }
        val a = WmTestSupport.video(tmp.root, "ga.mp4", durationSec = 20)
        val b = WmTestSupport.video(tmp.root, "gb.mp4", durationSec = 40)
        click(home.binding.btnWmBatchUpload)
        answerAlbum(a, b)

        var intent: android.content.Intent? = null
        waitUntil("workspace") { intent = intent ?: nextStarted(WmWorkspaceActivity::class.java); intent != null }
        val ws = Robolectric.buildActivity(WmWorkspaceActivity::class.java, intent).setup().get()
        assertTrue(ws.binding.tvWorkspaceUploadProgressTitle.isShown)
        var region: android.content.Intent? = null
        waitUntil("region screen") { region = region ?: nextStarted(WmGhostcutRegionActivity::class.java); region != null }
        assertTrue(ws.isFinishing)
        @Suppress("DEPRECATION")
        val items = region!!.getParcelableArrayListExtra<WmWorkspaceItem>("items")!!
        assertEquals(listOf(20, 40), items.map { it.durationSec })
        assertEquals(1, items.map { it.batchNo }.distinct().size)
        assertArrayEquals(b.readBytes(), WmTestSupport.serverFile(server, items[1].sourceId!!))
    }

    private fun importLink(link: String) {
        click(home.binding.rowLinkImport)
        pickType("去除角标")
        val dialog = WmTestSupport.latestDialog() as AlertDialog
        dialog.window!!.decorView.editTexts().first().setText(link)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun linkImportParsesTheLinkAndOpensTheWorkspace() {
        val link = server.baseUrl() + "v/clip.mp4"
        WmTestSupport.remoteDuration(link, 40)
        importLink(link)

        val items = workspaceItems()
        assertEquals(link, items[0].url)
        assertEquals(40, items[0].durationSec)
        assertTrue(WmTestSupport.serverSources().any { it.sourceId == items[0].sourceId && it.parseUrl == link })
    }

    @Test
    fun linkImportRefusalsRemoveTheSourceOrShowTheInvalidLinkDialog() {
        // A share page (no probe before parsing) whose video turns out longer than the cap.
        val page = server.baseUrl() + "share/long"
        WmTestSupport.remoteDuration(page, 700)
        importLink(page)
        waitUntil("duration refusal") { ShadowToast.getTextOfLatestToast() == "视频时长不能超过10分钟" }
        waitUntil("source removed") { WmTestSupport.serverSources().none { it.parseUrl == page } }
        assertEquals(null, nextStarted(WmWorkspaceActivity::class.java))

        importLink("not a link")
        waitUntil("invalid-link dialog") {
            WmTestSupport.titleOf(WmTestSupport.latestDialog()) == main.getString(R.string.wm_invalid_link_title)
        }
    }
}

private fun android.view.View.editTexts(): List<EditText> =
    if (this is EditText) listOf(this) else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).editTexts() } else emptyList()
