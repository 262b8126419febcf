/*
 * Runs the home screen for watermark removal. It has a video tab and a picture tab, and on the
 * video tab the user can pick local videos or import a link, which are then uploaded and opened
 * either in the workspace or in region confirmation, depending on WmApiModelHolder.isGhostcut().
 * Every upload or import asks WmQuotaGate first, shows progress in the page while uploadRepository
 * sends files, records results through WmEventTracker and finishes in afterUploadNavigate.
 * homePictureModeSelected decides which panels and which demo GIF are live. homeQuotaSnapshot,
 * refetched when the video tab resumes and on the wmAccountChanged event, decides whether the
 * batch button shows. The hero GIF's natural size, recorded by HeroDemoListener, drives
 * updateHeroVideoHostHeight, which reruns whenever the host's width changes.
 */
package com.valsavel.qsy.ui.home

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.common.frame.base.BaseFragment
import com.common.frame.bean.MessageEvent
import com.common.frame.bean.ResponseThrowable
import com.common.frame.extension.navigateTo
import com.common.frame.extension.setSingleClick
import com.common.frame.listener.BindEventListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.valsavel.qsy.R
import com.valsavel.qsy.ad.AdManager
import com.valsavel.qsy.bean.resolvedBatchlink
import com.valsavel.qsy.bean.resolvedLnkimp
import com.valsavel.qsy.bean.wm.WmApiModelHolder
import com.valsavel.qsy.bean.wm.WmBatchNo
import com.valsavel.qsy.bean.wm.WmBatchUploadVisibility
import com.valsavel.qsy.bean.wm.WmDefaultProcessTypeResolver
import com.valsavel.qsy.bean.wm.WmEventTracker
import com.valsavel.qsy.bean.wm.WmLinkImportSupport
import com.valsavel.qsy.bean.wm.WmProcessPickOptionFilter
import com.valsavel.qsy.bean.wm.WmQuotaGate
import com.valsavel.qsy.bean.wm.WmQuotaPayload
import com.valsavel.qsy.bean.wm.WmWorkspaceItem
import com.valsavel.qsy.bean.wm.toWorkspaceItem
import com.valsavel.qsy.constant.appInfo
import com.valsavel.qsy.constant.lastWmProcessType
import com.valsavel.qsy.databinding.FragmentHomeWatermarkV2Binding
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.manager.PictureManager
import com.valsavel.qsy.ui.photo.PicturePreviewActivity
import com.valsavel.qsy.ui.wm.WmLinkImportDialog
import com.valsavel.qsy.ui.wm.WmProcessTypePickSheet
import com.valsavel.qsy.ui.wm.WmRegionConfirmLauncher
import com.valsavel.qsy.ui.wm.WmWorkspaceActivity
import com.valsavel.qsy.util.WmUploadPreviewTempStore
import com.valsavel.qsy.util.WmVideoUploadConstraints
import com.hjq.toast.ToastUtils
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Events arrive in onReceiveEvent, where only the wmAccountChanged code is acted on, by refetching
 * the quota.
 */
@BindEventListener
class HomeWatermarkV2Fragment : BaseFragment<HomeWatermarkV2ViewModel, FragmentHomeWatermarkV2Binding>() {

    /** 首页演示 GIF 的原始宽高，未知时为 0。 */
    internal var heroVideoNaturalW: Int = 0
    /**
     * Both are reset to 0 in onDestroyView and when the GIF fails to load, so a fresh view falls
     * back to 16:9 until the GIF loads again.
     */
    internal var heroVideoNaturalH: Int = 0

    /**
     * True while the picture tab is showing. The back handler, onResume,
     * applyBatchLinkHomeVisibility and the picture GIF listener read it to decide what to restore
     * or start. It starts false, so initView opens on the video tab.
     */
    private var homePictureModeSelected: Boolean = false

    /**
     * Last quota fetched by refreshHomeQuotaForBatchVisibility. It is null before the first fetch
     * or after a failed one, and WmBatchUploadVisibility.shouldShow must accept that null.
     */
    private var homeQuotaSnapshot: WmQuotaPayload? = null

    /**
     * Recomputes the height only when the width changes, because the height is derived from the
     * width. Height-only changes, including the one updateHeroVideoHostHeight itself makes, are
     * ignored, so the listener does not feed itself.
     */
    private val heroHostLayoutChange =
        View.OnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
            if (right - left != oldRight - oldLeft) {
                // Posted so the layout params change lands after the current layout pass rather
                // than inside it.
                binding.flWmHeroVideoHost.post { updateHeroVideoHostHeight() }
            }
        }

    /**
     * Sets the batch button from the quota and the link row from the dictionary flags. On the
     * video tab it also restores the upload panel and collapses the link expand area. It is called
     * from initView, onResume, the video-tab switch and every quota refresh, so it must cope with
     * a null homeQuotaSnapshot.
     */
    private fun applyBatchLinkHomeVisibility() {
        val batchOk = WmBatchUploadVisibility.shouldShow(homeQuotaSnapshot)
        // The link row shows if either the lnkimp or the batchlink flag resolves true;
        // openLinkImportDialog checks the same pair again before acting.
        val linkOk = appInfo.dataDictionary.resolvedLnkimp() ||
            appInfo.dataDictionary.resolvedBatchlink()
        binding.btnWmBatchUpload.isVisible = batchOk
        binding.rowLinkImport.isVisible = linkOk
        binding.btnHomeTabLink.isVisible = true
        binding.layoutHomeHeroTabs.isVisible = true
        binding.ivLinkImportChevron.isVisible = false
        // On the picture tab the panels are left as they are, so a quota refresh does not bring
        // the upload panel back over the picture panel.
        if (!homePictureModeSelected) {
            binding.layoutTabUploadPanel.isVisible = true
            binding.layoutLinkImportExpand.isVisible = false
        }
        applyHomeHeroTabStyles(homePictureModeSelected)
    }

    /**
     * Selects exactly one of the two tabs and gives it the primary colour, and the other gets the
     * muted colour. The button named btnHomeTabLink is the picture tab here: its click calls
     * selectHomeHeroMode(true).
     */
    private fun applyHomeHeroTabStyles(pictureSelected: Boolean) {
        binding.btnHomeTabUpload.isSelected = !pictureSelected
        binding.btnHomeTabLink.isSelected = pictureSelected
        binding.btnHomeTabUpload.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (!pictureSelected) R.color.lz_primary_fg else R.color.lz_muted,
            ),
        )
        binding.btnHomeTabLink.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (pictureSelected) R.color.lz_primary_fg else R.color.lz_muted,
            ),
        )
    }

    /**
     * Handles clicks on the link-import row. The click is tracked before the flag check, so it is
     * counted even when the feature is off. Under isGhostcut() the link dialog opens at once.
     * Otherwise the user first picks a process type, which is stored in the view model before the
     * dialog opens, so submitLinkImport reads the new choice.
     */
    private fun openLinkImportDialog() {
        WmEventTracker.clickHomeVideoLinkImport()
        val linkOk = appInfo.dataDictionary.resolvedLnkimp() ||
            appInfo.dataDictionary.resolvedBatchlink()
        if (!linkOk) return
        if (WmApiModelHolder.isGhostcut()) {
            // If the fragment is no longer attached to an activity, the dialog is skipped
            // silently.
            val act = activity ?: return
            WmLinkImportDialog.show(act) { link -> submitLinkImport(link) }
            return
        }
        WmProcessTypePickSheet.show(this, viewModel.wmProcessType.value) { pick ->
            viewModel.wmProcessType.value = pick
            val act = activity ?: return@show
            WmLinkImportDialog.show(act) { link -> submitLinkImport(link) }
        }
    }

    /**
     * Switches the hero area between the picture tab (true) and the video tab (false). It swaps
     * the title, subtitle and panels, starts one demo GIF and stops the other. The picture branch
     * hides the upload-progress panel, and the video branch does not show it again. The video
     * branch calls applyBatchLinkHomeVisibility after the flag is cleared, so the upload panel
     * comes back and the link expand area collapses.
     */
    private fun selectHomeHeroMode(picture: Boolean) {
        homePictureModeSelected = picture
        applyHomeHeroTabStyles(picture)
        if (picture) {
            NetManager.save("点击图片去水印")
            binding.tvWmHomeTitle.text = getString(R.string.wm_ai_picture_title)
            binding.tvWmHomeSubtitle.text = getString(R.string.wm_ai_picture_subtitle)
            binding.layoutHomeHighlights.isVisible = false
            binding.layoutHomeUploadCard.isVisible = true
            binding.layoutTabUploadPanel.isVisible = false
            binding.layoutHomePicturePanel.isVisible = true
            binding.layoutHomeVideoBottom.isVisible = false
            binding.layoutWmUploadProgress.isVisible = false
            (binding.ivHomePictureDemo.drawable as? GifDrawable)?.start()
            (binding.ivWmHeroDemo.drawable as? GifDrawable)?.stop()
        } else {
            binding.tvWmHomeTitle.setText(R.string.wm_ai_title)
            binding.tvWmHomeSubtitle.setText(R.string.wm_ai_subtitle)
            binding.layoutHomeHighlights.isVisible = true
            binding.layoutHomeUploadCard.isVisible = true
            binding.layoutTabUploadPanel.isVisible = true
            binding.layoutHomePicturePanel.isVisible = false
            binding.layoutHomeVideoBottom.isVisible = true
            applyBatchLinkHomeVisibility()
            (binding.ivHomePictureDemo.drawable as? GifDrawable)?.stop()
            // Posted so the hero GIF resumes after layout. If the GIF was never loaded,
            // resumeHeroDemo loads it then.
            binding.flWmHeroVideoHost.post { resumeHeroDemo() }
        }
    }

    /**
     * Opens the album, and the chosen item's realPath goes to PicturePreviewActivity under the
     * path key.
     */
    private fun openPictureAlbum() {
        WmEventTracker.click("图片去水印", "立即去水印")
        PictureManager.openAlbum(
            "查看相册",
        ) { media -> navigateTo(PicturePreviewActivity::class.java, "path" to media.realPath) }
    }

    /**
     * Loads the picture demo GIF from raw resources into its ImageView.
     */
    private fun setupPictureDemoGif() {
        Glide.with(this)
            .asGif()
            .load(R.raw.picture_remove_watermark)
            .listener(object : RequestListener<GifDrawable> {
                // Returning false leaves failure handling to Glide's usual behaviour for the
                // target.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<GifDrawable>,
                    isFirstResource: Boolean,
                ): Boolean = false

                override fun onResourceReady(
                    resource: GifDrawable,
                    model: Any,
                    target: Target<GifDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Glide's GifDrawable treats -1 as loop forever.
                    resource.setLoopCount(-1)
                    // Starts only if the picture tab is showing. Otherwise
                    // selectHomeHeroMode(true) or onResume starts it later.
                    if (homePictureModeSelected) resource.start()
                    // Returning false lets Glide set the drawable on the ImageView as usual.
                    return false
                }
            })
            .into(binding.ivHomePictureDemo)
    }

    /**
     * Restarts the hero GIF if it is loaded but stopped, or loads it if it is not. onResume, the
     * video-tab switch and the demo-closed result all call this, and each may find the GIF stopped
     * by onPause or by the picture tab.
     */
    private fun resumeHeroDemo() {
        val gif = binding.ivWmHeroDemo.drawable as? GifDrawable
        if (gif != null) {
            if (!gif.isRunning) gif.start()
        } else {
            setupHeroDemo()
        }
    }

    /**
     * The listener records the GIF's natural size and resizes the host once the GIF is ready.
     */
    private fun setupHeroDemo() {
        Glide.with(this)
            .asGif()
            .load(R.raw.wmremove)
            .listener(HeroDemoListener(this))
            .into(binding.ivWmHeroDemo)
    }

    /**
     * Sizes the hero host from the GIF's aspect ratio, or 16:9 when that is unknown, then clamps
     * it between 168dp and 38% of the screen height (168dp alone where 38% is less, as in
     * landscape). For example, with width 1080 and a 480x270 GIF, mediaH is 607. On a 2400px
     * screen at density 3 the bounds are 504..912, so the height becomes 607.
     */
    internal fun updateHeroVideoHostHeight() {
        val width = binding.flWmHeroVideoHost.width
        // A width of 0 means the host is not laid out yet. The layout listener or a later post
        // calls this again.
        if (width <= 0) return
        val dm = resources.displayMetrics
        val maxPx = (dm.heightPixels * 0.38f).toInt()
        val minPx = (168 * dm.density).toInt()
        val mediaH =
            if (heroVideoNaturalW > 0 && heroVideoNaturalH > 0) {
                (heroVideoNaturalH.toFloat() / heroVideoNaturalW * width).toInt()
            } else {
                (width * 9f / 16f).toInt()
            }
        // If 38% is below 168dp, the upper bound is raised to the lower one, so coerceIn never
        // gets an inverted range, which would throw.
        val targetH = mediaH.coerceIn(minPx, maxPx.coerceAtLeast(minPx))
        val lp = binding.flWmHeroVideoHost.layoutParams
        // An unchanged height returns early, so layoutParams are not reassigned and no extra
        // layout is requested.
        if (lp.height == targetH) return
        lp.height = targetH
        binding.flWmHeroVideoHost.layoutParams = lp
    }

    /**
     * Shown when a link parses to nothing, when a non-API exception is thrown, or when WmQuotaGate
     * does not handle an API error.
     */
    private fun showInvalidLinkDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.wm_invalid_link_title)
            .setMessage(R.string.wm_invalid_link_message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Writes the percent and byte text into the progress panel. total is raised to at least 1
     * before dividing, so a zero total gives 0% rather than a division by zero, and the result is
     * clamped to 0..100 in case sent overruns total. The byte text still shows the raw total.
     */
    internal fun updateInPageUploadProgress(sent: Long, total: Long) {
        val safeTotal = total.coerceAtLeast(1L)
        // The product is computed in Long, so large files do not overflow. Example: sent 3,000,000
        // of 12,000,000 gives 300,000,000 / 12,000,000 = 25.
        val percent = ((sent * 100L) / safeTotal).toInt().coerceIn(0, 100)
        binding.pbWmUploadProgress.progress = percent
        binding.tvWmUploadProgressPercent.text =
            getString(R.string.wm_upload_progress_percent_fmt, percent)
        val ctx = requireContext()
        binding.tvWmUploadProgressBytes.text =
            getString(
                R.string.wm_upload_progress_bytes_fmt,
                Formatter.formatFileSize(ctx, sent),
                Formatter.formatFileSize(ctx, total),
            )
    }

    /**
     * Both upload methods show the panel before sending and hide it in their finally block.
     */
    private fun setInPageUploadProgressVisible(visible: Boolean) {
        binding.layoutWmUploadProgress.isVisible = visible
        // Both upload buttons are disabled while the progress panel is showing, so a second upload
        // cannot start alongside the first. The batch button is toggled whatever the batchlink
        // flag says, since its visibility follows the quota.
        binding.btnWmUpload.isEnabled = !visible
        binding.btnWmBatchUpload.isEnabled = !visible
    }

    /**
     * Asks WmDefaultProcessTypeResolver to adjust the stored process type after an account change.
     * Under isGhostcut() the persisted lastWmProcessType is always replaced, and a null answer
     * becomes an empty string. Otherwise only a non-blank answer replaces the view-model choice,
     * and it is persisted too; a null or blank answer leaves both unchanged.
     */
    private fun reconcileHomeProcessTypeAfterAccountChange() {
        if (WmApiModelHolder.isGhostcut()) {
            lastWmProcessType =
                WmDefaultProcessTypeResolver.reconcileProcessTypeAfterAccountChange(
                    lastWmProcessType,
                ).orEmpty()
            return
        }
        WmDefaultProcessTypeResolver.reconcileProcessTypeAfterAccountChange(viewModel.wmProcessType.value)
            ?.takeIf { it.isNotBlank() }
            ?.let { fixed ->
                viewModel.wmProcessType.value = fixed
                lastWmProcessType = fixed
            }
    }

    /**
     * Fetches the quota on the IO dispatcher and applies it back on the view lifecycle scope, so
     * the work stops if the view is destroyed first. Any exception from getWmQuota becomes null,
     * so a failed fetch clears homeQuotaSnapshot and the filter's quota instead of keeping the old
     * values.
     */
    private fun refreshHomeQuotaForBatchVisibility() {
        viewLifecycleOwner.lifecycleScope.launch {
            val q = withContext(Dispatchers.IO) {
                runCatching { dataRepository.getWmQuota() }.getOrNull()?.data
            }
            homeQuotaSnapshot = q
            WmProcessPickOptionFilter.updateQuota(q)
            applyBatchLinkHomeVisibility()
            // Runs only after the new quota is stored and applied.
            reconcileHomeProcessTypeAfterAccountChange()
        }
    }

    /**
     * Imports a video from a link in stages. First the URL passes a quota check. Then an optional
     * duration probe is made, with a second check. Then the link is parsed into a workspace item,
     * and a final check runs on that item before navigating. A loading dialog covers every stage
     * and is dismissed in finally, including on the early returns. Under isGhostcut() the process
     * type comes from WmRegionConfirmLauncher; otherwise a null view-model choice falls back to
     * VIDEO_LOGO_ERASE.
     */
    internal fun submitLinkImport(sourceUrl: String) {
        val processType =
            if (WmApiModelHolder.isGhostcut()) {
                WmRegionConfirmLauncher.ghostcutUploadProcessTypeHint()
            } else {
                viewModel.wmProcessType.value ?: "VIDEO_LOGO_ERASE"
            }
        WmEventTracker.upload(
            "首页",
            "链接导入-提交",
            WmEventTracker.processTypeMode(processType, WmEventTracker.clip(sourceUrl, 80)),
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Declared outside the try block so the ResponseThrowable handler can pass whatever
            // duration was probed, or null if the failure came earlier.
            var probeDur: Int? = null
            viewModel.showLoadingDialog.postValue(getString(R.string.wm_link_parsing))
            try {
                if (!WmQuotaGate.ensureLinkImport(requireActivity(), sourceUrl, processType)) return@launch
                // A null duration skips the duration check and reaches the parser as null.
                probeDur = WmLinkImportSupport.probeDurationSecForLink(sourceUrl)
                probeDur?.let { d ->
                    if (!WmQuotaGate.ensureLinkImportWithDuration(requireActivity(), d, processType)) return@launch
                }
                // 仅解析阶段的超时单独提示
                val item =
                    try {
                        // The inner catch is needed because TimeoutCancellationException is a
                        // CancellationException: at the outer level it would be rethrown and end
                        // the import with no message.
                        WmLinkImportSupport.parseLinkToWorkspaceItem(sourceUrl, probeDur)
                    } catch (_: TimeoutCancellationException) {
                        ToastUtils.show(getString(R.string.wm_link_parse_timeout))
                        return@launch
                    }
                // A null item means the link did not resolve to a video, which is tracked and
                // reported with the invalid-link dialog.
                if (item == null) {
                    WmEventTracker.result("首页", "链接解析失败", WmEventTracker.clip(sourceUrl, 80))
                    showInvalidLinkDialog()
                } else {
                    // If the final check refuses, the parsed source is removed through
                    // dataRepository.removeWmSource on the IO dispatcher, and any failure of that
                    // removal is ignored.
                    if (!WmQuotaGate.ensureLinkImportAfterParsed(requireActivity(), item, processType)) {
                        withContext(Dispatchers.IO) { runCatching { dataRepository.removeWmSource(item) } }
                    } else {
                        // sourceId falls back to id when it is null, here and in both upload
                        // methods.
                        WmEventTracker.result(
                            "首页",
                            "链接解析成功",
                            "sourceId=" + (item.sourceId ?: item.id),
                        )
                        afterUploadNavigate(arrayListOf(item))
                    }
                }
            } catch (api: ResponseThrowable) {
                // API errors go to WmQuotaGate first, which reports whether it dealt with them.
                // Only unhandled errors get the generic invalid-link dialog.
                val handled =
                    WmQuotaGate.handleLinkImportApiError(
                        requireActivity(),
                        api,
                        processType,
                        sourceUrl,
                        probeDur,
                    )
                if (!handled) showInvalidLinkDialog()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends without an error dialog. This
                // branch must stay above the general Exception branch.
                throw e
            } catch (_: Exception) {
                showInvalidLinkDialog()
            } finally {
                viewModel.dismissLoadingDialog.call()
            }
        }
    }

    /**
     * Every successful upload or import ends here. Under isGhostcut() the items go to region
     * confirmation, otherwise to the workspace.
     */
    private fun afterUploadNavigate(items: ArrayList<WmWorkspaceItem>) {
        if (WmApiModelHolder.isGhostcut()) {
            WmRegionConfirmLauncher.openFromUpload(requireContext(), items)
        } else {
            openWorkspace(items)
        }
    }

    /**
     * Uploads several local videos one after another. The quota gate sees all paths with
     * batchUpload = true. Under isGhostcut() nothing is uploaded here; the paths go to
     * WmWorkspaceActivity under localPaths. Otherwise each file gets up to 900,000 ms (15
     * minutes), and a failed file is only counted and toasted so the rest still upload. Then the
     * successful items move on together.
     */
    internal fun uploadBatchThenNavigate(paths: List<String>) {
        viewLifecycleOwner.lifecycleScope.launch {
            val processTypeForQuota =
                if (WmApiModelHolder.isGhostcut()) {
                    WmRegionConfirmLauncher.ghostcutUploadProcessTypeHint()
                } else {
                    viewModel.wmProcessType.value ?: "VIDEO_LOGO_ERASE"
                }
            if (!WmQuotaGate.ensureHomeVideoUpload(
                    requireActivity(),
                    paths,
                    processType = processTypeForQuota,
                    batchUpload = true,
                )
            ) {
                return@launch
            }
            // Ghostcut batches upload in the workspace, which hands them on to region confirmation.
            if (WmApiModelHolder.isGhostcut()) {
                navigateTo(WmWorkspaceActivity::class.java, Bundle().apply { putStringArrayList("localPaths", ArrayList(paths)) })
                return@launch
            }
            setInPageUploadProgressVisible(true)
            val list = ArrayList<WmWorkspaceItem>()
            var failCount = 0
            // Only a batch of two or more gets a shared batch number; a single path is uploaded
            // with null.
            val batchNo = if (paths.size > 1) WmBatchNo.newId() else null
            try {
                paths.forEachIndexed { index, path ->
                    if (!isAdded) return@forEachIndexed
                    binding.tvWmUploadProgressTitle.text =
                        getString(
                            R.string.wm_upload_progress_batch_title,
                            index + 1,
                            paths.size,
                        )
                    val file = File(path)
                    // Kept at least 1 so the first progress update shows 0% instead of dividing by
                    // zero. A missing file reports a length of 0.
                    val fileTotal = file.length().coerceAtLeast(1L)
                    updateInPageUploadProgress(0L, fileTotal)
                    try {
                        val data =
                            withTimeout(900_000L) {
                                uploadRepository.uploadWmVideoFile(
                                    file,
                                    batchNo,
                                ) { sent, total -> updateInPageUploadProgress(sent, total) }
                            }
                        val item = data?.toWorkspaceItem()
                        if (item != null) {
                            // Each uploaded file's local path is staged under the item's sourceId
                            // or id before the next file starts.
                            WmUploadPreviewTempStore.stage(
                                requireContext().applicationContext,
                                file.absolutePath,
                                item.sourceId ?: item.id,
                            )
                            list.add(item)
                        } else {
                            failCount++
                            ToastUtils.show(
                                getString(
                                    R.string.wm_upload_file_failed,
                                    index + 1,
                                    paths.size,
                                    getString(R.string.wm_upload_fail_empty_response),
                                ),
                            )
                        }
                    } catch (_: TimeoutCancellationException) {
                        // A timed-out file counts as failed. Catching the timeout here keeps it
                        // from reaching the CancellationException branch, which would end the
                        // whole batch.
                        failCount++
                        ToastUtils.show(
                            getString(
                                R.string.wm_upload_file_timeout,
                                index + 1,
                                paths.size,
                            ),
                        )
                    } catch (e: CancellationException) {
                        // Real cancellation, such as the view being destroyed, still stops the
                        // loop and skips navigation.
                        throw e
                    } catch (e: Exception) {
                        // The toast shows at most the first 120 characters of the exception
                        // message, or nothing if there is no message.
                        failCount++
                        val hint = e.message?.take(120).orEmpty()
                        ToastUtils.show(
                            getString(R.string.wm_upload_file_failed, index + 1, paths.size, hint),
                        )
                    }
                }
                // With no successes there is nothing to open. The finally block still hides the
                // panel.
                if (list.isEmpty()) {
                    WmEventTracker.result("首页", "批量上传全部失败", "total=${paths.size}")
                    ToastUtils.show(getString(R.string.wm_upload_all_failed))
                    return@launch
                }
                // For example, 3 paths with 1 failure are tracked as ok=2|fail=1, a
                // partial-success toast is shown, and the 2 items move on.
                if (failCount > 0) {
                    WmEventTracker.result(
                        "首页",
                        "批量上传部分成功",
                        "ok=${list.size}|fail=$failCount",
                    )
                    ToastUtils.show(
                        getString(R.string.wm_upload_batch_done_partial, list.size, failCount),
                    )
                } else {
                    WmEventTracker.result("首页", "批量上传全部成功", "count=${list.size}")
                }
                afterUploadNavigate(list)
            } finally {
                // Skipped when the coroutine is no longer active, such as after the view is
                // destroyed, so the binding is not touched then.
                if (isActive) setInPageUploadProgressVisible(false)
            }
        }
    }

    /**
     * Uploads one local video. WmVideoUploadConstraints checks the path first, and a rejection's
     * message is toasted with no upload. The file size is read before launching so progress can
     * start at 0% of the real size. Unlike the batch path, isGhostcut() does not move the upload
     * elsewhere. It only changes the process type used for the quota and where afterUploadNavigate
     * sends the item.
     */
    internal fun uploadSingleThenNavigate(localPath: String) {
        WmVideoUploadConstraints.validateSingleLocalVideo(localPath)?.let { msg ->
            ToastUtils.show(msg.message)
            return
        }
        val file = File(localPath)
        val fileTotal = file.length().coerceAtLeast(1L)
        viewLifecycleOwner.lifecycleScope.launch {
            val processTypeForQuota =
                if (WmApiModelHolder.isGhostcut()) {
                    WmRegionConfirmLauncher.ghostcutUploadProcessTypeHint()
                } else {
                    viewModel.wmProcessType.value ?: "VIDEO_LOGO_ERASE"
                }
            if (!WmQuotaGate.ensureHomeVideoUpload(
                    requireActivity(),
                    listOf(localPath),
                    processType = processTypeForQuota,
                    batchUpload = false,
                )
            ) {
                return@launch
            }
            binding.tvWmUploadProgressTitle.text =
                getString(R.string.wm_upload_progress_uploading)
            setInPageUploadProgressVisible(true)
            updateInPageUploadProgress(0L, fileTotal)
            try {
                val data =
                    withTimeout(900_000L) {
                        // No batch number is passed for a single upload.
                        uploadRepository.uploadWmVideoFile(file) { sent, total ->
                            updateInPageUploadProgress(sent, total)
                        }
                    }
                val item = data?.toWorkspaceItem()
                if (item == null) {
                    WmEventTracker.result("首页", "本地上传失败", "empty_response")
                    ToastUtils.show(getString(R.string.wm_upload_failed))
                } else {
                    WmEventTracker.result(
                        "首页",
                        "本地上传成功",
                        "sourceId=" + (item.sourceId ?: item.id),
                    )
                    // Staging runs on the IO dispatcher and its failure is ignored, so navigation
                    // goes ahead even if staging fails.
                    withContext(Dispatchers.IO) {
                        runCatching {
                            WmUploadPreviewTempStore.stage(
                                requireContext().applicationContext,
                                file.absolutePath,
                                item.sourceId ?: item.id,
                            )
                        }
                    }
                    afterUploadNavigate(arrayListOf(item))
                }
            } catch (_: TimeoutCancellationException) {
                WmEventTracker.result("首页", "本地上传超时", "single")
                // Reported as file 1 of 1, using the same timeout text as batch uploads.
                ToastUtils.show(getString(R.string.wm_upload_file_timeout, 1, 1))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                WmEventTracker.result("首页", "本地上传失败", WmEventTracker.clip(e.message))
                // Shows the exception's own message when it has one, else the generic failure
                // text.
                ToastUtils.show(e.message ?: getString(R.string.wm_upload_failed))
            } finally {
                if (isActive) setInPageUploadProgressVisible(false)
            }
        }
    }

    /**
     * Opens the workspace with the items under items and the current process type under
     * wmProcessType, defaulting to VIDEO_LOGO_ERASE. It is launched on the view lifecycle scope,
     * so nothing opens once the view is gone.
     */
    private fun openWorkspace(items: ArrayList<WmWorkspaceItem>) {
        viewLifecycleOwner.lifecycleScope.launch {
            val processType = viewModel.wmProcessType.value ?: "VIDEO_LOGO_ERASE"
            WmEventTracker.pageEnter(
                "工作台",
                WmEventTracker.processTypeMode(processType, "from=首页|count=${items.size}"),
            )
            navigateTo(
                WmWorkspaceActivity::class.java,
                Bundle().apply {
                    putParcelableArrayList("items", items)
                    putString("wmProcessType", processType)
                },
            )
        }
    }

    /**
     * The order matters. The hero host is measured and its GIF loaded after the first layout.
     * Visibility is applied before selectHomeHeroMode(false) sets up the video tab. The picture
     * GIF loads last, so its listener sees the tab state already set.
     */
    override fun initView() {
        // Resumes the hero GIF when another screen reports wm_effect_demo_closed. The listener
        // sits on the activity's fragment manager but is bound to the view lifecycle, so it goes
        // away with the view.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "wm_effect_demo_closed",
            viewLifecycleOwner,
        ) { _, _ ->
            binding.flWmHeroVideoHost.post { resumeHeroDemo() }
        }

        // Removed again in onDestroyView.
        binding.flWmHeroVideoHost.addOnLayoutChangeListener(heroHostLayoutChange)
        binding.flWmHeroVideoHost.post {
            updateHeroVideoHostHeight()
            // Loads the hero GIF after the host has been sized once with the 16:9 fallback.
            setupHeroDemo()
        }

        binding.flWmInterstitialAdPlaceholder.post {
            AdManager.loadBannerAd(
                activity,
                "YOUR_AD_PLACEMENT_ID",
                binding.flWmInterstitialAdPlaceholder,
            )
        }

        binding.btnHomeTabUpload.setOnClickListener { selectHomeHeroMode(false) }
        binding.btnHomeTabLink.setOnClickListener { selectHomeHeroMode(true) }

        binding.btnHomePictureRemove.setSingleClick {
            openPictureAlbum()
        }

        applyBatchLinkHomeVisibility()
        selectHomeHeroMode(false)
        setupPictureDemoGif()

        // Under isGhostcut() the video picker opens directly. Otherwise the process-type sheet
        // comes first and stores the pick in the view model, which uploadSingleThenNavigate reads
        // for its quota check. A missing or blank path is rejected with a toast.
        binding.btnWmUpload.setOnClickListener {
            WmEventTracker.clickHomeUpload()
            if (WmApiModelHolder.isGhostcut()) {
                PictureManager.selectSingleVideo("选择视频", requireActivity()) { media ->
                    val path = media.realPath?.trim().orEmpty()
                    if (path.isEmpty()) {
                        ToastUtils.show(getString(R.string.wm_upload_video_path_invalid))
                        return@selectSingleVideo
                    }
                    WmEventTracker.upload(
                        "首页",
                        "本地单文件-已选",
                        WmEventTracker.processTypeMode("VIDEO_LOGO_ERASE"),
                    )
                    uploadSingleThenNavigate(path)
                }
            } else {
                WmProcessTypePickSheet.show(this, viewModel.wmProcessType.value) { pick ->
                    viewModel.wmProcessType.value = pick
                    PictureManager.selectSingleVideo("选择视频", requireActivity()) { media ->
                        val path = media.realPath?.trim().orEmpty()
                        if (path.isEmpty()) {
                            ToastUtils.show(getString(R.string.wm_upload_video_path_invalid))
                            return@selectSingleVideo
                        }
                        WmEventTracker.upload(
                            "首页",
                            "本地单文件-已选",
                            WmEventTracker.processTypeMode(pick),
                        )
                        uploadSingleThenNavigate(path)
                    }
                }
            }
        }

        // Same flow as the single upload but with the multi-select picker. Entries without a
        // usable path are dropped, and the selection is rejected only when none remain.
        binding.btnWmBatchUpload.setOnClickListener {
            WmEventTracker.clickHomeBatchUpload()
            if (WmApiModelHolder.isGhostcut()) {
                PictureManager.selectVideo("批量选择视频", requireActivity()) { list ->
                    val paths = list.mapNotNull { m -> m.realPath?.trim()?.takeIf { it.isNotEmpty() } }
                    if (paths.isEmpty()) {
                        ToastUtils.show(getString(R.string.wm_upload_video_path_invalid))
                        return@selectVideo
                    }
                    WmEventTracker.upload(
                        "首页",
                        "批量-已选",
                        WmEventTracker.processTypeMode("VIDEO_LOGO_ERASE", "count=${paths.size}"),
                    )
                    uploadBatchThenNavigate(paths)
                }
            } else {
                WmProcessTypePickSheet.show(this, viewModel.wmProcessType.value) { pick ->
                    viewModel.wmProcessType.value = pick
                    PictureManager.selectVideo("批量选择视频", requireActivity()) { list ->
                        val paths = list.mapNotNull { m -> m.realPath?.trim()?.takeIf { it.isNotEmpty() } }
                        if (paths.isEmpty()) {
                            ToastUtils.show(getString(R.string.wm_upload_video_path_invalid))
                            return@selectVideo
                        }
                        WmEventTracker.upload(
                            "首页",
                            "批量-已选",
                            WmEventTracker.processTypeMode(pick, "count=${paths.size}"),
                        )
                        uploadBatchThenNavigate(paths)
                    }
                }
            }
        }

        binding.rowLinkImport.setOnClickListener { openLinkImportDialog() }
    }

    override fun initData() {
    }

    /**
     * The GSYVideoType show type is set to default before super.onResume and set back to full
     * screen in onPause and onDestroyView. On the picture tab only the visibility is refreshed and
     * its GIF restarted. On the video tab the quota is also refetched, and the hero host is
     * resized and its GIF resumed after layout.
     */
    override fun onResume() {
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        super.onResume()
        WmEventTracker.pageEnter("首页", "v2水印")
        if (homePictureModeSelected) {
            applyBatchLinkHomeVisibility()
            (binding.ivHomePictureDemo.drawable as? GifDrawable)?.start()
        } else {
            applyBatchLinkHomeVisibility()
            refreshHomeQuotaForBatchVisibility()
            binding.flWmHeroVideoHost.post {
                updateHeroVideoHostHeight()
                resumeHeroDemo()
            }
        }
    }

    /**
     * Both GIFs stop while the screen is hidden; onResume restarts the one the current tab uses.
     */
    override fun onPause() {
        (binding.ivWmHeroDemo.drawable as? GifDrawable)?.stop()
        (binding.ivHomePictureDemo.drawable as? GifDrawable)?.stop()
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        super.onPause()
    }

    /**
     * Removes the layout listener, clears the size fields and clears both Glide requests, so the
     * next view starts from 16:9 and loads the GIFs again.
     */
    override fun onDestroyView() {
        binding.flWmHeroVideoHost.removeOnLayoutChangeListener(heroHostLayoutChange)
        heroVideoNaturalW = 0
        heroVideoNaturalH = 0
        Glide.with(this).clear(binding.ivWmHeroDemo)
        Glide.with(this).clear(binding.ivHomePictureDemo)
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
        super.onDestroyView()
    }

    override fun layoutId(): Int = R.layout.fragment_home_watermark_v2

    /**
     * The quota refetch also reconciles the process type, so an account switch can change both the
     * batch button and the chosen type.
     */
    override fun onReceiveEvent(event: MessageEvent) {
        if (event.code == "wmAccountChanged") {
            refreshHomeQuotaForBatchVisibility()
        }
    }

    /** 处于图片去水印模式时切回视频模式并返回 true。 */
    fun onHomeBackPressed(): Boolean {
        if (!homePictureModeSelected) return false
        selectHomeHeroMode(false)
        return true
    }

    /** 切换到图片去水印模式。 */
    fun showPictureWatermarkMode() {
        // Ignored when the fragment is not attached, because switching tabs touches the binding
        // and resources.
        if (!isAdded) return
        selectHomeHeroMode(true)
    }

    /** [WmQuotaGate] 预拦截后：改选 processType 并再次打开对应单选/多选相册。 */
    fun repickVideoAfterQuotaIntercept(processType: String, batchUpload: Boolean) {
        // Under isGhostcut() the view model is left unchanged; the given process type is then used
        // only for tracking.
        if (!WmApiModelHolder.isGhostcut()) {
            viewModel.wmProcessType.value = processType
        }
        // Reopens the same kind of picker the intercepted upload used and passes the result to the
        // matching upload method, without showing the process-type sheet again.
        if (batchUpload) {
            PictureManager.selectVideo("批量选择视频", requireActivity()) { list ->
                val paths = list.mapNotNull { m -> m.realPath?.trim()?.takeIf { it.isNotEmpty() } }
                if (paths.isEmpty()) {
                    ToastUtils.show(getString(R.string.wm_upload_video_path_invalid))
                    return@selectVideo
                }
                WmEventTracker.upload(
                    "首页",
                    "换视频-批量已选",
                    WmEventTracker.processTypeMode(processType, "count=${paths.size}"),
                )
                uploadBatchThenNavigate(paths)
            }
        } else {
            PictureManager.selectSingleVideo("选择视频", requireActivity()) { media ->
                val path = media.realPath?.trim().orEmpty()
                if (path.isEmpty()) {
                    ToastUtils.show(getString(R.string.wm_upload_video_path_invalid))
                    return@selectSingleVideo
                }
                WmEventTracker.upload("首页", "换视频-单文件已选", WmEventTracker.processTypeMode(processType))
                uploadSingleThenNavigate(path)
            }
        }
    }

    companion object {
        /**
         * Glide listener for the hero GIF. It holds the fragment so it can store the GIF's natural
         * size and resize the host. Both callbacks post the resize and check isAdded and view
         * again inside the post, because the post runs later and the view may be gone by then.
         */
        private class HeroDemoListener(
            private val fragment: HomeWatermarkV2Fragment,
        ) : RequestListener<GifDrawable> {

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable>,
                isFirstResource: Boolean,
            ): Boolean {
                // On failure the size is cleared, so the host keeps the 16:9 fallback.
                fragment.heroVideoNaturalW = 0
                fragment.heroVideoNaturalH = 0
                fragment.binding.flWmHeroVideoHost.post {
                    if (fragment.isAdded && fragment.view != null) {
                        fragment.updateHeroVideoHostHeight()
                    }
                }
                return false
            }

            override fun onResourceReady(
                resource: GifDrawable,
                model: Any,
                target: Target<GifDrawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                resource.setLoopCount(-1)
                // The intrinsic size feeds the aspect-ratio branch of updateHeroVideoHostHeight.
                fragment.heroVideoNaturalW = resource.intrinsicWidth
                fragment.heroVideoNaturalH = resource.intrinsicHeight
                fragment.binding.flWmHeroVideoHost.post {
                    if (fragment.isAdded && fragment.view != null) {
                        fragment.updateHeroVideoHostHeight()
                    }
                }
                // Starts the GIF as soon as it is ready. Returning false then lets Glide place it
                // into the ImageView as usual.
                resource.start()
                return false
            }
        }
    }
}
