package com.common.frame.lifecycle

import androidx.lifecycle.MutableLiveData

/** A LiveData used as a signal: [call] fires it without a value. */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    fun call() {
        postValue(null)
    }
}
