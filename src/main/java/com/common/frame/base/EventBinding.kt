package com.common.frame.base

import app.bus.dispatch.PendingPostHandler
import app.bus.dispatch.Subscribe
import com.common.frame.bean.MessageEvent
import com.common.frame.listener.BindEventListener
import org.greenrobot.eventbus.ThreadMode

/**
 * The bus subscription of one screen: registered only when the screen's class carries
 * [BindEventListener]; each [MessageEvent] goes to [receiver] on the main thread.
 */
class EventReceiver(private val receiver: (MessageEvent) -> Unit) {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        receiver(event)
    }

    companion object {
        fun bindIfAnnotated(host: Any, receiver: (MessageEvent) -> Unit): EventReceiver? {
            if (!host.javaClass.isAnnotationPresent(BindEventListener::class.java)) return null
            return EventReceiver(receiver).also { PendingPostHandler.getDefault().register(it) }
        }

        fun unbind(eventReceiver: EventReceiver?) {
            eventReceiver?.let {
                if (PendingPostHandler.getDefault().isRegistered(it)) PendingPostHandler.getDefault().unregister(it)
            }
        }
    }
}
