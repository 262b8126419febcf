package com.valsavel.qsy

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.valsavel.qsy.ui.home.HomeWatermarkV2Fragment
import com.valsavel.qsy.ui.main.MainActivity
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
        val launcherIntent = ApplicationProvider.getApplicationContext<MyApp>().packageManager
            .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID)!!
        assertEquals(SplashActivity::class.java.name, launcherIntent.component!!.className)

        // No splash ad can be shown (ads are off in the default config), so the launcher moves on.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcherIntent).setup().get()
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        val tabs = main.findViewById<RecyclerView>(R.id.recyclerView)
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
    }
}
