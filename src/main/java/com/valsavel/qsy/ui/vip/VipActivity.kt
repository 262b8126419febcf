package com.valsavel.qsy.ui.vip

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.vip.adapter.VipCompareClickListener
import app.vip.adapter.VipPayPerUseClickListener
import com.common.frame.base.BaseAdapter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.valsavel.qsy.adapter.VipAdapter
import com.valsavel.qsy.adapter.VipV2PillAdapter
import com.valsavel.qsy.adapter.wm.WmVipCompareAdapter
import com.valsavel.qsy.adapter.wm.WmVipPayPerUseAdapter
import com.valsavel.qsy.bean.PayBean
import com.valsavel.qsy.bean.resolvedUiMode
import com.valsavel.qsy.bean.wm.WmApiModelHolder
import com.valsavel.qsy.bean.wm.WmBillingStorefrontDto
import com.valsavel.qsy.bean.wm.WmBillingStorefrontFilter
import com.valsavel.qsy.bean.wm.WmPayPerUseSkuDto
import com.valsavel.qsy.constant.appInfo
import com.valsavel.qsy.http.NetManager
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The membership/purchase page: the storefront from `/wm/billing/storefront` (filtered by
 * [WmBillingStorefrontFilter]) as period plans, the free/Pro/Max compare rows and the pay-per-use
 * SKUs. Buying creates an order and asks the billing service to pay it; the page then shows the
 * order's status as the server reports it (membership is never set here).
 */
class VipActivity : AppCompatActivity() {

    private val gson = Gson()
    private val json = "application/json; charset=utf-8".toMediaType()

    lateinit var statusView: TextView
    private lateinit var root: LinearLayout
    private lateinit var planList: RecyclerView
    private lateinit var compareBlock: LinearLayout
    private lateinit var perUseBlock: LinearLayout
    lateinit var buyButton: Button

    var storefront: WmBillingStorefrontDto? = null
    /** Code of the plan or SKU that the buy button orders. */
    var selectedCode: String? = null
    private var plans: List<PayBean> = emptyList()
    private lateinit var planAdapter: BaseAdapter<PayBean, *>
    val compareAdapter = WmVipCompareAdapter()
    val payPerUseAdapter = WmVipPayPerUseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "会员中心"
        root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 32, 32, 32) }
        planList = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@VipActivity) }
        planAdapter = if (appInfo.dataDictionary.resolvedUiMode() == "legacy") VipAdapter() else VipV2PillAdapter()
        planList.adapter = planAdapter
        planAdapter.setOnItemClickListener { _, _, position ->
            planAdapter.setSelect(position)
            selectedCode = plans.getOrNull(position)?.id
        }
        compareBlock = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        perUseBlock = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        statusView = TextView(this)
        buyButton = Button(this).apply { text = "立即开通"; setOnClickListener { buy() } }
        root.addView(planList)
        root.addView(compareBlock)
        root.addView(perUseBlock)
        root.addView(buyButton)
        root.addView(statusView)
        setContentView(ScrollView(this).apply { addView(root) })

        compareAdapter.listener = object : WmVipCompareAdapter.Listener {
            override fun onCompareItemClick(view: View) {}

            override fun onCompareActionClick(view: View) {
                selectedCode = plans.firstOrNull()?.id
                buy()
            }
        }
        payPerUseAdapter.listener = object : WmVipPayPerUseAdapter.Listener {
            override fun onSkuSelected(index: Int, sku: WmPayPerUseSkuDto, position: Int) {
                selectedCode = sku.code
            }

            override fun onSkuAction(index: Int, sku: WmPayPerUseSkuDto, position: Int) {
                selectedCode = sku.code
                buy()
            }
        }
        loadStorefront()
    }

    private fun loadStorefront() {
        statusView.text = "加载中…"
        lifecycleScope.launch {
            val dto = try {
                NetManager.unwrap(NetManager.api.wmBillingStorefront())?.let { gson.fromJson(it, WmBillingStorefrontDto::class.java) }
            } catch (e: Exception) {
                null
            }
            if (dto == null) {
                statusView.text = "商品加载失败，请稍后重试"
                return@launch
            }
            showStorefront(WmBillingStorefrontFilter.filter(dto, WmApiModelHolder.isGhostcut()))
        }
    }

    private fun showStorefront(dto: WmBillingStorefrontDto) {
        storefront = dto
        statusView.text = ""
        dto.ctaLabel?.takeIf { it.isNotBlank() }?.let { buyButton.text = it }
        plans = dto.periodPlans.map { p ->
            PayBean(id = p.code.orEmpty(), describ = p.displayName.orEmpty(), money = p.price.orEmpty(), message = p.skuDescription.orEmpty())
        }
        val default = dto.periodPlans.indexOfFirst { it.catalogId != null && it.catalogId == dto.defaultMonthCatalogId }.coerceAtLeast(0)
        planAdapter.position = default
        planAdapter.setList(plans)
        selectedCode = plans.getOrNull(default)?.id

        compareBlock.removeAllViews()
        compareAdapter.rows.clear()
        compareAdapter.rows.addAll(dto.compareTemplate?.rows.orEmpty())
        compareAdapter.rows.forEach { row ->
            compareBlock.addView(TextView(this).apply {
                text = listOf(row.rowTitle, row.freeSummary, row.proMonthlyDisplay, row.maxMonthlyDisplay).joinToString(" | ") { it.orEmpty() }
                setOnClickListener(VipCompareClickListener(compareAdapter, 0))
            })
        }
        if (compareAdapter.rows.isNotEmpty()) {
            compareBlock.addView(Button(this).apply {
                text = dto.tierProLabel ?: "开通"
                setOnClickListener(VipCompareClickListener(compareAdapter, 1))
            })
        }

        perUseBlock.removeAllViews()
        payPerUseAdapter.skus.clear()
        payPerUseAdapter.skus.addAll(dto.payPerUseSkus)
        dto.payPerUseSkus.forEachIndexed { i, sku ->
            val row = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
            row.addView(TextView(this).apply {
                text = "${sku.displayName.orEmpty()} ${sku.skuDescription.orEmpty()} ¥${sku.price.orEmpty()}"
                setOnClickListener(VipPayPerUseClickListener(i, payPerUseAdapter, sku, i))
            })
            row.addView(Button(this).apply {
                text = "购买"
                setOnClickListener(VipPayPerUseClickListener(payPerUseAdapter, sku, i, i))
            })
            perUseBlock.addView(row)
        }
    }

    /** Creates an order for [selectedCode], asks for payment, then shows the order's status. */
    fun buy() {
        val code = selectedCode?.takeIf { it.isNotBlank() } ?: return
        statusView.text = "正在创建订单…"
        lifecycleScope.launch {
            statusView.text = try {
                val order = NetManager.unwrap(NetManager.api.wmCreateBillingOrder(body("skuCode" to code)))
                val orderNo = order?.get("orderNo")?.asString ?: throw IllegalStateException("订单创建失败")
                val prepared = NetManager.unwrap(NetManager.api.wmPreparePay(orderNo, body("payChannel" to "alipay")))
                val payParams = prepared?.get("payParams")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                val status = NetManager.unwrap(NetManager.api.wmGetBillingOrder(orderNo))
                if (status?.get("paid")?.asBoolean == true) {
                    NetManager.getMyInfo()
                    "支付成功"
                } else {
                    val why = prepared?.get("message")?.takeIf { !it.isJsonNull }?.asString
                        ?.takeIf { payParams.isEmpty() && it.isNotBlank() }
                    "订单未支付" + (why?.let { "：$it" } ?: "")
                }
            } catch (e: Exception) {
                "下单失败：" + (e.message ?: "")
            }
        }
    }

    private fun body(vararg pairs: Pair<String, String>) =
        JsonObject().apply { pairs.forEach { addProperty(it.first, it.second) } }.toString().toRequestBody(json)
}
