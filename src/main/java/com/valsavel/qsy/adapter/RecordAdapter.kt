/*
 * Binds one processing record per list row. The title is rewritten line by line, and then the
 * thumbnail, billing label, process status, validity text, save button and re-erase button are
 * each set up or hidden from the record's fields through the Wm helper objects. Dimming runs last
 * because it reads the button visibilities that the earlier steps set.
 */
package com.valsavel.qsy.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.frame.base.BaseAdapter
import com.common.frame.base.loadImg
import com.valsavel.qsy.R
import com.valsavel.qsy.bean.ParseBean
import com.valsavel.qsy.bean.wm.WmProcessPickLabels
import com.valsavel.qsy.bean.wm.WmRecordBillingDisplay
import com.valsavel.qsy.bean.wm.WmRecordProcessStatus
import com.valsavel.qsy.bean.wm.WmRecordReeraseGate
import com.valsavel.qsy.bean.wm.WmRecordValidity
import com.valsavel.qsy.databinding.ItemRecordBinding

class RecordAdapter : BaseAdapter<ParseBean, ItemRecordBinding>(R.layout.item_record) {

    override fun convert(holder: BaseDataBindingHolder<ItemRecordBinding>, item: ParseBean) {
        with(holder.dataBinding) {
            // A row with no data binding is left unbound.
            this ?: return
            bindRecordThumb(this, item)
            // Each title line goes through mapDisplayCopy on its own and the lines are joined
            // again with newlines. A null title gives an empty string, so a recycled row never
            // keeps the old title.
            tvTitle.text = item.title
                ?.lineSequence()
                ?.map { line -> WmProcessPickLabels.mapDisplayCopy(line) }
                ?.joinToString("\n")
                .orEmpty()
            // The time field is hidden for every record.
            tvTime.visibility = View.GONE
            bindBillingDeduct(this, item)
            bindProcessStatus(this, item)
            bindValidityAndSave(this, item)
            bindReerase(this, item)
            // This must stay after bindValidityAndSave and bindReerase, because it only fades the
            // save and re-erase buttons while they are visible.
            applyRecordDim(this, item)
        }
    }

    private fun bindReerase(binding: ItemRecordBinding, item: ParseBean) {
        // One gate result sets both visibility and enabled state, so a hidden button is also
        // disabled.
        val ok = WmRecordReeraseGate.canShowReerase(item)
        binding.btnRecordReerase.visibility = if (ok) View.VISIBLE else View.GONE
        binding.btnRecordReerase.isEnabled = ok
    }

    private fun bindRecordThumb(binding: ItemRecordBinding, item: ParseBean) {
        // The trimmed image field comes first, then the first trimmed imgs entry, and blank values
        // end as null. For example, image "  " and imgs [" a.jpg"] give "a.jpg".
        val remote = item.image?.trim().orEmpty().ifEmpty {
            item.imgs?.firstOrNull()?.trim().orEmpty().ifEmpty { null }
        }
        if (!remote.isNullOrBlank()) {
            binding.ivIcon.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivIcon.loadImg(remote)
            return
        }
        // Cancel any pending remote load before showing the local placeholder
        Glide.with(binding.ivIcon).clear(binding.ivIcon)
        // Local icons are centered without cropping, while remote thumbnails are cropped to fill
        // the view.
        binding.ivIcon.scaleType = ImageView.ScaleType.CENTER_INSIDE
        binding.ivIcon.setImageResource(
            if (item.isWmImageRecord) R.drawable.ic_wm_batch_image else R.drawable.ic_record_default_thumb,
        )
    }

    private fun applyRecordDim(binding: ItemRecordBinding, item: ParseBean) {
        // Records flagged by shouldDimRecord drop to half opacity, and all others are reset to
        // full opacity so a recycled row does not stay faded.
        val alpha = if (WmRecordValidity.shouldDimRecord(item)) 0.5f else 1f
        binding.root.alpha = alpha
        binding.ivIcon.alpha = alpha
        binding.tvTitle.alpha = alpha
        binding.tvBillingMinutes.alpha = alpha
        binding.tvProcessStatus.alpha = alpha
        binding.tvValidity.alpha = alpha
        // Hidden buttons keep whatever alpha they already had.
        if (binding.btnRecordSave.visibility == View.VISIBLE) {
            binding.btnRecordSave.alpha = alpha
        }
        if (binding.btnRecordReerase.visibility == View.VISIBLE) {
            binding.btnRecordReerase.alpha = alpha
        }
    }

    private fun bindBillingDeduct(binding: ItemRecordBinding, item: ParseBean) {
        val label = WmRecordBillingDisplay.resolveDeductLabel(binding.root.context, item)
        if (label.isNullOrBlank()) {
            binding.tvBillingMinutes.visibility = View.GONE
            // Clearing the text stops a recycled row from holding a stale label.
            binding.tvBillingMinutes.text = null
        } else {
            binding.tvBillingMinutes.visibility = View.VISIBLE
            binding.tvBillingMinutes.text = label
        }
    }

    private fun bindProcessStatus(binding: ItemRecordBinding, item: ParseBean) {
        // Only Wm video and image records show a status.
        if (!item.isWmVideoRecord && !item.isWmImageRecord) {
            binding.tvProcessStatus.visibility = View.GONE
            return
        }
        // resolve maps the raw status for the record kind, and ui turns that into a label resource
        // and a text color. A null result hides the view.
        val ui = WmRecordProcessStatus.ui(
            WmRecordProcessStatus.resolve(item.wmProcessStatus, item.isWmImageRecord),
        )
        if (ui == null) {
            binding.tvProcessStatus.visibility = View.GONE
            return
        }
        binding.tvProcessStatus.visibility = View.VISIBLE
        binding.tvProcessStatus.setText(ui.labelRes)
        binding.tvProcessStatus.setTextColor(ui.textColor)
    }

    private fun bindValidityAndSave(binding: ItemRecordBinding, item: ParseBean) {
        // Validity and save apply only to Wm video and image records, and both are hidden for any
        // other kind.
        if (!item.isWmVideoRecord && !item.isWmImageRecord) {
            binding.tvValidity.visibility = View.GONE
            binding.btnRecordSave.visibility = View.GONE
            return
        }
        binding.tvValidity.visibility = View.VISIBLE
        binding.tvValidity.text = binding.root.context.getString(
            R.string.wm_record_validity_fmt,
            WmRecordValidity.formatExpireLine(item),
        )
        // Save is offered only for unexpired records whose status, kind and URLs pass
        // canExportRecord.
        val showSave = !WmRecordValidity.isExpired(item) &&
            WmRecordProcessStatus.canExportRecord(
                item.wmProcessStatus,
                item.isWmImageRecord,
                item.videoUrl,
                item.parseUrl,
            )
        binding.btnRecordSave.visibility = if (showSave) View.VISIBLE else View.GONE
    }
}
