package com.valsavel.qsy.bean

/** Same as [DataDictionary.resolvedUiMode], in the plain-call form WmQuotaGate uses. */
fun resolvedUiMode(dataDictionary: DataDictionary): String = dataDictionary.resolvedUiMode()
