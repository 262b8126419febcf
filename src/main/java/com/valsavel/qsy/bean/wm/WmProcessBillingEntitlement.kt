package com.valsavel.qsy.bean.wm

/** How a record was billed. */
object WmProcessBillingEntitlement {
    /** Pay-per-use billing (bought minutes or image counts), as opposed to a membership. */
    fun isPaidUsageBilling(billing: String?): Boolean {
        val b = billing?.trim()?.uppercase().orEmpty()
        return b.contains("PAID") || b.contains("PAY_PER_USE") || b.contains("MINUTES") || b.contains("IMAGE_COUNT")
    }
}
