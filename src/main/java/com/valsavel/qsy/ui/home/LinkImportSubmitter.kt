/*
 * Passes a link URL to the fragment's import submission.
 */
package com.valsavel.qsy.ui.home

class LinkImportSubmitter(private val fragment: HomeWatermarkV2Fragment) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.submitLinkImport(url)
    }
}
