package com.common.frame.listener

/**
 * Marks a [com.common.frame.base.BaseActivity] or [com.common.frame.base.BaseFragment] that receives
 * bus events: it is registered with the event bus while alive, and each posted
 * [com.common.frame.bean.MessageEvent] reaches its `onReceiveEvent` on the main thread.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindEventListener
