package com.valsavel.qsy.ui.home

import com.valsavel.qsy.http.WmDataRepository
import com.valsavel.qsy.http.WmUploadRepository

/** The `/wm` data the home page reads and removes. */
val dataRepository: WmDataRepository by lazy { WmDataRepository() }

/** The home page's local video uploads. */
val uploadRepository: WmUploadRepository by lazy { WmUploadRepository() }
