package com.valsavel.qsy.ui.home

import androidx.lifecycle.MutableLiveData
import com.common.frame.base.BaseViewModel
import com.valsavel.qsy.constant.lastWmProcessType

/** The v2 home page's state: the process type picked for the next upload (starts from the last one used). */
class HomeWatermarkV2ViewModel : BaseViewModel() {
    val wmProcessType = MutableLiveData<String?>(lastWmProcessType.takeIf { it.isNotBlank() })
}
