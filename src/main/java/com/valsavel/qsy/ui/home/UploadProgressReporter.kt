package com.valsavel.qsy.ui.home

/** Forwards upload progress to the fragment's in-page progress display. */
class UploadProgressReporter(private val fragment: HomeWatermarkV2Fragment) : (Long, Long) -> Unit {
    override fun invoke(uploaded: Long, total: Long) {
        // Counts are forwarded raw, and a zero total is not filtered here.
        fragment.updateInPageUploadProgress(uploaded, total)
    }
}
