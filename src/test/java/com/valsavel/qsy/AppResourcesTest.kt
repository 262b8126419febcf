package com.valsavel.qsy

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {
    @Test
    fun readsAppStringFromResourcesApk() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("去水印", context.getString(R.string.app_name))
    }
}
