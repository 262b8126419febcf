package com.valsavel.qsy.ui.photo

import com.common.frame.base.BaseViewModel

/** ViewModel of the picture-watermark page (it has no state of its own). */
class PictureWatermarkViewModel : BaseViewModel()
