package app.bus.dispatch

import android.os.Looper
import com.common.frame.bean.MessageEvent
import com.common.frame.extension.postEvent
import org.greenrobot.eventbus.ThreadMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PendingPostHandlerTest {

    class Receiver {
        val codes = ArrayList<String>()

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: MessageEvent) {
            codes.add(event.code)
        }
    }

    @Test
    fun postedEventsReachRegisteredReceiversOnlyWhileRegistered() {
        val bus = PendingPostHandler.getDefault()
        val receiver = Receiver()
        bus.register(receiver)
        postEvent("wmAccountChanged")
        bus.post(MessageEvent("memberDue"))
        // A post from a background thread is delivered on the main thread.
        Thread { bus.post(MessageEvent("fromWorker")) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("wmAccountChanged", "memberDue", "fromWorker"), receiver.codes)

        bus.unregister(receiver)
        postEvent("logout")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, receiver.codes.size)
    }
}
