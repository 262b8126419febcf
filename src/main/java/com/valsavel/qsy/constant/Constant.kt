package com.valsavel.qsy.constant

/** Fixed addresses the app opens; the agreements come from the start-up config. */
object Constant {
    val userAgreeUrl: String get() = appInfo.dataDictionary.userAgree
    val privateAgreeUrl: String get() = appInfo.dataDictionary.privateAgree
}
