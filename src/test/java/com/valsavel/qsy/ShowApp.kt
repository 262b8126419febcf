package com.valsavel.qsy

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.valsavel.qsy.ui.login.LoginActivity
import com.valsavel.qsy.ui.main.MainActivity
import com.valsavel.qsy.ui.mine.MineFragment
import com.valsavel.qsy.ui.splash.SplashActivity
import com.valsavel.qsy.ui.web.WebActivity
import com.valsavel.qsy.ui.web.WebFragment
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        val launcher = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        println("== launcher ${launcher.javaClass.simpleName}")
        dump(launcher.window.decorView, "")
        consentOnFreshInstall(launcher)
        val next = shadowOf(launcher).nextStartedActivity
        println("== launcher started ${next?.component?.className}")

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        show(main, "main_home")

        val tabs = main.binding.recyclerView
        listOf(1 to "main_records", 2 to "main_mine", 0 to "main_home_again").forEach { (tab, name) ->
            val label = (tabs.findViewHolderForAdapterPosition(tab)?.itemView?.findViewById<TextView>(R.id.tvNavText))?.text
            println("== tap tab $tab \"$label\"")
            tabs.findViewHolderForAdapterPosition(tab)!!.itemView.performClick()
            settle()
            show(main, name)
        }
        agreementLinksOnLogin(main)
    }

    // ---- issue 20: consent on a fresh install; the agreement links of the dialog and of the login screen ----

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
}
