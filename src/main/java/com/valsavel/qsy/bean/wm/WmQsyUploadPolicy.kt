/*
 * Carries upload target, public URL, video limit and STS settings, each property bound by Gson to
 * the JSON key named in its annotation.
 */
package com.valsavel.qsy.bean.wm

import com.google.gson.annotations.SerializedName as OooO0o_2

/**
 * All properties default to null, so Kotlin adds a no-argument constructor and keys missing from
 * the JSON stay null.
 */
data class WmQsyUploadPolicy(
    @OooO0o_2("bucket") val bucket: String? = null,
    @OooO0o_2("region") val region: String? = null,
    @OooO0o_2("endpoint") val endpoint: String? = null,
    @OooO0o_2("objectKey") val objectKey: String? = null,
    @OooO0o_2("uploadPrefix") val uploadPrefix: String? = null,
    @OooO0o_2("publicUrlInternal") val publicUrlInternal: String? = null,
    @OooO0o_2("publicUrlExternal") val publicUrlExternal: String? = null,
    @OooO0o_2("maxVideoDurationSec") val maxVideoDurationSec: Int? = null,
    @OooO0o_2("maxVideoDurationExceededMessage") val maxVideoDurationExceededMessage: String? = null,
    @OooO0o_2("maxFileSizeBytes") val maxFileSizeBytes: Long? = null,
    @OooO0o_2("sts") val sts: WmQsyUploadSts? = null,
)
