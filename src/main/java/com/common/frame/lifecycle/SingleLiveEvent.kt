package com.common.frame.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData used as a signal: [call] fires it without a value. An observer that comes later (a
 * recreated view) is not handed the value that was set before it came.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var stale = isInitialized
        super.observe(owner) { if (stale) stale = false else observer.onChanged(it) }
    }

    fun call() {
        postValue(null)
    }
}
