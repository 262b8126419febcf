package com.valsavel.qsy

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.valsavel.qsy.ui.home.HomeWatermarkV2Fragment
import com.valsavel.qsy.ui.main.MainActivity
import com.valsavel.qsy.ui.mine.MineFragment
import com.common.frame.extension.postEvent
import com.valsavel.qsy.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherOpensMainActivityWithItsPagesAndTabsSwitchPages() {
        // The stand-in's config is already stored, so the splash's own pull changes no page.
        WmTestSupport.startServerAndConfig()
        val launcherIntent = ApplicationProvider.getApplicationContext<MyApp>().packageManager
            .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID)!!
        assertEquals(SplashActivity::class.java.name, launcherIntent.component!!.className)

        // The user agreed to the agreements on an earlier start (SplashActivityTest asks on the first).
        com.valsavel.qsy.constant.isShowAgreement = true
        // No splash ad can be shown (ads are off in the default config), so the launcher moves on.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent).setup().get()
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val controller = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        val main = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = main.binding.viewPager
        val tabs = main.binding.recyclerView
        assertEquals(4, pager.adapter!!.itemCount)
        assertEquals(3, tabs.adapter!!.itemCount)
        assertTrue(main.fragments[0] is HomeWatermarkV2Fragment)

        // Bottom bar: home, records, mine -> pages 0, 2, 3.
        tabs.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity.FRAGMENT_MINE, pager.currentItem)
        tabs.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity.FRAGMENT_RECORD, pager.currentItem)

        // A @BindEventListener page receives bus events: the mine page redraws the account on wmAccountChanged.
        com.valsavel.qsy.constant.userId = "42"
        com.valsavel.qsy.constant.isLogin = true
        // Delivered at once on the main thread; checked before the page's own myInfo reload (from the server
        // stand-in when one runs) answers.
        postEvent("wmAccountChanged")
        val mine = main.fragments[MainActivity.FRAGMENT_MINE] as MineFragment
        assertEquals("用户 42", mine.binding.tvUserName.text.toString())
        controller.pause().stop().destroy()
    }
}
