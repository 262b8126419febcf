package com.common.frame.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.ParameterizedType

/** The ViewModel class named as the first type argument of [host]'s generic base class. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> createViewModel(host: Any, owner: ViewModelStoreOwner): VM {
    var type = host.javaClass.genericSuperclass
    var clazz: Class<*> = host.javaClass
    while (type !is ParameterizedType) {
        clazz = clazz.superclass
        type = clazz.genericSuperclass
    }
    val vmClass = type.actualTypeArguments.first { it is Class<*> && ViewModel::class.java.isAssignableFrom(it) } as Class<VM>
    return ViewModelProvider(owner)[vmClass]
}
