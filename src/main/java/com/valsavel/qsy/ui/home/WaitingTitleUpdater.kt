/*
 * Sets the upload progress title to the waiting-for-server text.
 */
package com.valsavel.qsy.ui.home

import com.valsavel.qsy.R

class WaitingTitleUpdater(private val fragment: HomeWatermarkV2Fragment) : () -> Unit {
    override fun invoke() {
        // Skipped once the fragment is detached, since getString would throw.
        if (!fragment.isAdded) {
            return
        }
        fragment.binding.tvWmUploadProgressTitle.text =
            fragment.getString(R.string.wm_upload_waiting_server)
    }
}
