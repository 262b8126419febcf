package com.valsavel.qsy.ui.vip

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.vip.adapter.VipCompareClickListener
import app.vip.adapter.VipPayPerUseClickListener
import com.alipay.sdk.app.PayTask
import com.common.frame.base.BaseAdapter
import com.common.frame.lifecycle.ActivityManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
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
import com.valsavel.qsy.bean.wm.WmQuotaEvaluator
import com.valsavel.qsy.bean.wm.WmRetentionQuoteDto
import com.valsavel.qsy.constant.Constant
import com.valsavel.qsy.constant.appInfo
import com.valsavel.qsy.http.NetManager
import com.valsavel.qsy.ui.login.LoginActivity
import com.valsavel.qsy.ui.main.MainActivity
import com.valsavel.qsy.ui.web.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The membership/purchase page: the storefront from `/wm/billing/storefront` (filtered by
 * [WmBillingStorefrontFilter]) as period plans, the free/Pro/Max compare rows and the pay-per-use
 * SKUs. Buying creates an order, asks the billing service to prepare it for the chosen channel
 * (the config's `alipay`/`wxpay` flags) and hands that to the channel's pay SDK; the page then shows
 * the order's status as the server reports it (membership is never set here). In legacy mode the
 * plans come from `/paylist/android`. Opened from a quota refusal (the extras of WmVipNavigator),
 * it shows what the refused task would cost and offers to pick another video.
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
    lateinit var quoteView: TextView
    private val legacy = appInfo.dataDictionary.resolvedUiMode() == "legacy"
    /** The pay channel the user chose among those the config turns on. */
    var payChannel: String? = null
    var quote: WmRetentionQuoteDto? = null

    var storefront: WmBillingStorefrontDto? = null
    /** Code of the plan or SKU that the buy button orders. */
    var selectedCode: String? = null
    var plans: List<PayBean> = emptyList()
        private set
    private lateinit var planAdapter: BaseAdapter<PayBean, *>
    val compareAdapter = WmVipCompareAdapter()
    val payPerUseAdapter = WmVipPayPerUseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "会员中心"
        root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 32, 32, 32) }
        planList = RecyclerView(this).apply { layoutManager = LinearLayoutManager(this@VipActivity) }
        planAdapter = if (legacy) VipAdapter() else VipV2PillAdapter()
        planList.adapter = planAdapter
        planAdapter.setOnItemClickListener { _, _, position ->
            planAdapter.setSelect(position)
            selectedCode = plans.getOrNull(position)?.id
        }
        compareBlock = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        perUseBlock = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        statusView = TextView(this)
        buyButton = Button(this).apply { text = "立即开通"; setOnClickListener { buy() } }
        quoteView = TextView(this)
        val retentionType = intent.getStringExtra("retentionProcessType")
        if (retentionType != null) {
            val durations = intent.getIntArrayExtra("retentionDurations")?.toList().orEmpty()
            val batch = intent.getBooleanExtra("retentionBatch", false)
            root.addView(quoteView)
            root.addView(Button(this).apply { text = "换个视频"; setOnClickListener { repickVideo(retentionType, batch) } })
            loadQuote(retentionType, durations)
        }
        val channels = listOfNotNull("alipay".takeIf { appInfo.dataDictionary.alipay }, "wxpay".takeIf { appInfo.dataDictionary.wxpay })
        payChannel = channels.firstOrNull()
        val channelGroup = RadioGroup(this).apply { orientation = RadioGroup.HORIZONTAL }
        channels.forEach { c ->
            channelGroup.addView(RadioButton(this).apply {
                text = if (c == "alipay") "支付宝" else "微信支付"
                isChecked = c == payChannel
                setOnClickListener { payChannel = c }
            })
        }
        root.addView(planList)
        root.addView(compareBlock)
        root.addView(perUseBlock)
        if (!legacy) root.addView(channelGroup)
        root.addView(buyButton)
        root.addView(TextView(this).apply {
            text = "开通即表示同意《会员服务协议》"
            setOnClickListener { WebActivity.startTo(this@VipActivity, Constant.paymentAgreeUrl, "会员服务协议") }
        })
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
        if (legacy) loadPayList() else loadStorefront()
    }

    /** What the refused task ([processType], [durations]) would cost (`/wm/billing/retention-quote`). */
    private fun loadQuote(processType: String, durations: List<Int>) {
        lifecycleScope.launch {
            val q = try {
                NetManager.unwrap(NetManager.api.wmRetentionQuote(
                    "NEW_TASK", processType, WmQuotaEvaluator.totalMinutesNeeded(durations).toInt(), durations.sum(),
                ))
            } catch (e: Exception) {
                null
            } ?: return@launch
            quote = q
            quoteView.text = "本次任务需 ${q.billingMinutes ?: 0} 分钟，剩余可用 ${q.paidMinutesLeft ?: 0} 分钟" +
                (q.message?.takeIf { it.isNotBlank() }?.let { "\n$it" } ?: "")
        }
    }

    /** Back to the home page to pick another video for the same job (MainActivity.dispatchChangeVideoPick). */
    private fun repickVideo(processType: String, batch: Boolean) {
        finish()
        (ActivityManager.currentActivity as? MainActivity)?.dispatchChangeVideoPick(processType, batch)
    }

    /** Legacy mode: the plans of `/paylist/android`. */
    private fun loadPayList() {
        statusView.text = "加载中…"
        lifecycleScope.launch {
            val list = try {
                NetManager.unwrap(NetManager.api.getPayList())?.list
            } catch (e: Exception) {
                null
            }
            if (list == null) {
                statusView.text = "商品加载失败，请稍后重试"
                return@launch
            }
            statusView.text = ""
            showPlans(list, 0)
        }
    }

    private fun showPlans(list: List<PayBean>, default: Int) {
        plans = list
        planAdapter.position = default
        planAdapter.setList(plans)
        selectedCode = plans.getOrNull(default)?.id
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
        val default = dto.periodPlans.indexOfFirst { it.catalogId != null && it.catalogId == dto.defaultMonthCatalogId }.coerceAtLeast(0)
        showPlans(dto.periodPlans.map { p ->
            PayBean(id = p.code.orEmpty(), describ = p.displayName.orEmpty(), money = p.price.orEmpty(), message = p.skuDescription.orEmpty())
        }, default)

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
        if (legacy) return buyLegacy(plans.firstOrNull { it.id == code } ?: return)
        val channel = payChannel ?: run { statusView.text = "暂无可用的支付方式"; return }
        statusView.text = "正在创建订单…"
        lifecycleScope.launch {
            statusView.text = try {
                val order = NetManager.unwrap(NetManager.api.wmCreateBillingOrder(body("skuCode" to code)))
                val orderNo = order?.get("orderNo")?.asString ?: throw IllegalStateException("订单创建失败")
                val prepared = NetManager.unwrap(NetManager.api.wmPreparePay(orderNo, body("payChannel" to channel)))
                val payParams = prepared?.get("payParams")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
                val payAnswer = if (payParams.isNotEmpty()) pay(channel, payParams) else null
                val status = NetManager.unwrap(NetManager.api.wmGetBillingOrder(orderNo))
                if (status?.get("paid")?.asBoolean == true) {
                    NetManager.getMyInfo()
                    "支付成功"
                } else {
                    val why = payAnswer ?: prepared?.get("message")?.takeIf { !it.isJsonNull }?.asString
                        ?.takeIf { payParams.isEmpty() && it.isNotBlank() }
                    "订单未支付" + (why?.let { "：$it" } ?: "")
                }
            } catch (e: Exception) {
                "下单失败：" + (e.message ?: "")
            }
        }
    }

    /**
     * Legacy plans: an `apppay` plan is paid through `/auto/dkqsy/apppay` and the Alipay SDK; any other
     * opens the `memberlock` page for it (which closes itself when the payment returns).
     */
    private fun buyLegacy(plan: PayBean) {
        if (!plan.apppay) return WebActivity.startTo(this, Constant.memberlockUrl + plan.id, plan.describ)
        statusView.text = "正在创建订单…"
        lifecycleScope.launch {
            statusView.text = try {
                val why = pay("alipay", NetManager.unwrap(NetManager.api.aliPay(plan.id)).orEmpty())
                NetManager.getMyInfo()
                if (why == null) "支付成功" else "订单未支付：$why"
            } catch (e: Exception) {
                "下单失败：" + (e.message ?: "")
            }
        }
    }

    /** Hands [payParams] to [channel]'s pay SDK; null when it reports the payment done, else why not. */
    private suspend fun pay(channel: String, payParams: String): String? {
        if (channel == "wxpay") {
            val api = WXAPIFactory.createWXAPI(this, LoginActivity.WX_APP_ID)
            if (!api.isWXAppInstalled()) return "未安装微信"
            val p = JsonParser.parseString(payParams).asJsonObject
            val req = PayReq().apply {
                appId = p["appid"]?.asString; partnerId = p["partnerid"]?.asString; prepayId = p["prepayid"]?.asString
                packageValue = p["package"]?.asString; nonceStr = p["noncestr"]?.asString
                timeStamp = p["timestamp"]?.asString; sign = p["sign"]?.asString
            }
            // WeChat reports the outcome to its own callback page; the order's status is asked next.
            return if (api.sendReq(req)) null else "微信支付调起失败"
        }
        val result = withContext(Dispatchers.IO) { PayTask(this@VipActivity).payV2(payParams, true) }
        return if (result["resultStatus"] == "9000") null else result["memo"].orEmpty()
    }

    private fun body(vararg pairs: Pair<String, String>) =
        JsonObject().apply { pairs.forEach { addProperty(it.first, it.second) } }.toString().toRequestBody(json)
}
