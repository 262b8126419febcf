package com.valsavel.qsy.ui.main

import com.valsavel.qsy.WmTestSupport
import com.valsavel.qsy.startup.pullStartUpWithRetries
import com.valsavel.qsy.ui.home.HomeFragment
import com.valsavel.qsy.ui.home.HomeWatermarkV2Fragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.QsyServer

/** A start-up config change or a turn reaches MainActivity's pages: after the recreate the pager shows the home page. */
@RunWith(RobolectricTestRunner::class)
class MainActivityRecreateTest {

    @After
    fun tearDown() {
        QsyServer.current()!!.setConfig("uiMode", "v2")
    }

    @Test
    fun configChangeThenThePullAttachesAndShowsTheOtherHomePage() {
        val server = WmTestSupport.startServerAndConfig()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val before = controller.get()
        assertTrue(before.fragments[0] is HomeWatermarkV2Fragment)

        server.setConfig("uiMode", "legacy")
        // the pull the splash starts: a changed config is posted as startupWmConfigChanged
        WmTestSupport.await { pullStartUpWithRetries() }
        WmTestSupport.waitUntil("the recreated activity") { controller.get() !== before && controller.get().fragments[0].isResumed }

        val main = controller.get()
        val home = main.fragments[0]
        assertTrue(home is HomeFragment)
        assertEquals(MainActivity.FRAGMENT_HOME, main.binding.viewPager.currentItem)
        assertTrue(home.isAdded && home.requireView().isShown)
        controller.pause().stop().destroy()
    }

    @Test
    fun turnedToLandscapeKeepsTheHomePage() {
        WmTestSupport.startServerAndConfig()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange(RuntimeEnvironment.getApplication().resources.configuration).visible()
        WmTestSupport.waitUntil("the turned home page") { controller.get().fragments[0].isResumed }

        val home = controller.get().fragments[0] as HomeWatermarkV2Fragment
        assertTrue(home.requireView().isShown)
        assertTrue(home.binding.flWmHeroVideoHost.layoutParams.height > 0)
        controller.pause().stop().destroy()
    }
}
