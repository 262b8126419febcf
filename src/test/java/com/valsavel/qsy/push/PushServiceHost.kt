package com.valsavel.qsy.push

import android.app.Application
import com.xiaomi.push.service.XMPushService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric records started services without running them: this runs the app's push service on
 * the intents the push client started, as the system would. The push client's singletons outlive a
 * test's application, so [reset] forgets them (and stops the service) between tests.
 */
object PushServiceHost {
    private var service: XMPushService? = null

    fun pump(app: Application) {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            if (intent.component?.className != XMPushService::class.java.name) continue
            val s = service ?: Robolectric.setupService(XMPushService::class.java).also { service = it }
            s.onStartCommand(intent, 0, 1)
        }
    }

    fun reset() {
        service?.onDestroy()
        service = null
        for (name in listOf("app.push2.MessageSender", "app.push2.PushManager", "app.push2.PushRegistry",
                "app.push2.CastManager", "app.stats.PushJobManager", "app.stats.OaidHelper", "app.report.ReportManager")) {
            Class.forName(name).getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }
}
