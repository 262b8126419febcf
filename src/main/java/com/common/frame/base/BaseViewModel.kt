package com.common.frame.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.common.frame.bean.Data
import com.common.frame.bean.HttpResponse
import com.common.frame.bean.ResponseThrowable
import com.common.frame.lifecycle.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Base of the app's ViewModels. Screens observe [dataEvent] (named results), [toastEvent]
 * (messages to toast), [showLoadingDialog] (show a loading dialog with the given text) and
 * [dismissLoadingDialog].
 */
open class BaseViewModel : ViewModel() {

    val dataEvent = MutableLiveData<Data>()
    val toastEvent: MutableLiveData<String> = SingleLiveEvent<String>()
    val showLoadingDialog = SingleLiveEvent<String>()
    val dismissLoadingDialog = SingleLiveEvent<Void?>()

    /**
     * Runs the request [block] on the IO dispatcher, in [viewModelScope].
     * - [loadingText]/[showLoading]: show the loading dialog while it runs.
     * - [successCode]: the envelope code that means success; any other code fails with
     *   ResponseThrowable(code, msg).
     * - [dataKey]: also hand the result to [dataEvent] as Data(dataKey, result).
     * - [errorKey]: also hand a failure's message to [dataEvent] as Data(errorKey, msg).
     * [onSuccess] gets the payload (on the main thread); [onError] gets the failure, and by default
     * its message is toasted.
     */
    fun <T> request(
        block: suspend () -> HttpResponse<T>,
        loadingText: String? = null,
        showLoading: Boolean = false,
        successCode: Int = 0,
        dataKey: String? = null,
        errorKey: String? = null,
        onSuccess: (T) -> Unit = {},
        onError: (ResponseThrowable) -> Unit = { toastEvent.postValue(it.msg) },
    ): Job = viewModelScope.launch {
        val loading = showLoading || loadingText != null
        if (loading) showLoadingDialog.postValue(loadingText ?: "")
        try {
            val response = withContext(Dispatchers.IO) { block() }
            if (response.code != successCode) {
                throw ResponseThrowable(response.code, response.msg ?: "")
            }
            @Suppress("UNCHECKED_CAST")
            val data = response.data as T
            dataKey?.let { dataEvent.value = Data(it, data) }
            onSuccess(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val error = e as? ResponseThrowable ?: ResponseThrowable(null, e.message, e)
            errorKey?.let { dataEvent.value = Data(it, error.msg) }
            onError(error)
        } finally {
            if (loading) dismissLoadingDialog.call()
        }
    }
}
