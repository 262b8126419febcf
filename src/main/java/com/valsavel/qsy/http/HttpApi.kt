/*
 * Declares the backend as a Retrofit service of suspend functions, each binding one endpoint to a
 * typed response envelope. The calls cover login and account, start-up, payment, video parsing,
 * picture watermark tasks, and a /wm group for uploaded sources, tasks, quotas, billing orders and
 * image records. Most account and app calls use HttpResponse. The two picture task calls use
 * PicHttpResponse, and most /wm calls use WmHttpResponse, except the two image remover calls,
 * which use HttpResponse. The Retrofit annotations are imported under aliases, so each method's
 * verb and parameter binding are read through those aliases.
 */
package com.valsavel.qsy.http

import com.common.frame.bean.HttpResponse
import com.google.gson.JsonObject
import com.valsavel.qsy.bean.AppInfo
import com.valsavel.qsy.bean.MineData
import com.valsavel.qsy.bean.ParseBean
import com.valsavel.qsy.bean.PayData
import com.valsavel.qsy.bean.PicHttpResponse
import com.valsavel.qsy.bean.PictureWatermarkBean
import com.valsavel.qsy.bean.UserBean
import com.valsavel.qsy.bean.wm.WmChargeLogListPayload
import com.valsavel.qsy.bean.wm.WmHttpResponse
import com.valsavel.qsy.bean.wm.WmImageListPayload
import com.valsavel.qsy.bean.wm.WmQuotaCheckPayload
import com.valsavel.qsy.bean.wm.WmQuotaPayload
import com.valsavel.qsy.bean.wm.WmSourceListPayload
import com.valsavel.qsy.bean.wm.WmSourceUploadData
import com.valsavel.qsy.bean.wm.WmTaskCreateData
import com.valsavel.qsy.bean.wm.WmTaskStatusPayload
import retrofit2.http.DELETE as OooOOOO_2
import retrofit2.http.Body as OooOOO_2
import retrofit2.http.GET as Oooo0
import retrofit2.http.Query as o000OOo_2
import retrofit2.http.Path as o0O0O00_2
import retrofit2.http.Part as o0OO00O_2
import retrofit2.http.POST as o0OOO0o_2
import retrofit2.http.Multipart as oo000o
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface HttpApi {

    @o0OOO0o_2("/user/vcode")
    suspend fun getCode(
        @o000OOo_2("p") phone: String
    ): HttpResponse<Any>

    /**
     * Returns the logged-in UserBean. sysOs is passed here by the caller, apart from the u_sysos
     * header that HeaderInterceptor adds.
     */
    @o0OOO0o_2("/user/vlogin")
    suspend fun login(
        @o000OOo_2("udid") udid: String,
        @o000OOo_2("p") phone: String,
        @o000OOo_2("code") code: String,
        @o000OOo_2("sysOs") sysOs: String
    ): HttpResponse<UserBean>

    /**
     * The caller builds the whole RequestBody, including its media type, and Retrofit sends it as
     * given.
     */
    @o0OOO0o_2("/event/save")
    suspend fun save(
        @OooOOO_2 body: RequestBody
    ): HttpResponse<Any>


    /**
     * Sends the device profile at start-up. The Boolean openVpn goes out as the text true or false
     * under the name openvp.
     */
    @o0OOO0o_2("/start/up")
    suspend fun getAppInfo(
        @o000OOo_2("udid") udid: String,
        @o000OOo_2("channel") channel: String,
        @o000OOo_2("sysOs") sysOs: String,
        @o000OOo_2("productVersion") productVersion: String,
        @o000OOo_2("sysVersion") sysVersion: String,
        @o000OOo_2("deviceBrand") deviceBrand: String,
        @o000OOo_2("deviceModel") deviceModel: String,
        @o000OOo_2("androidid") androidid: String,
        @o000OOo_2("imei") imei: String,
        @o000OOo_2("mac") mac: String,
        @o000OOo_2("umengPid") umengPid: String,
        @o000OOo_2("oaid") oaid: String,
        @o000OOo_2("efrom") efrom: String,
        @o000OOo_2("openvp") openVpn: Boolean,
    ): HttpResponse<AppInfo>

    /**
     * The only GET outside the /wm group, and it takes no arguments.
     */
    @Oooo0("/paylist/android")
    suspend fun getPayList(): HttpResponse<PayData>

    @o0OOO0o_2("/auto/dkqsy/apppay")
    suspend fun aliPay(@o000OOo_2("paymentId") paymentId: String): HttpResponse<String>


    @o0OOO0o_2("/user/myInfo")
    suspend fun myInfo(
        @o000OOo_2("sysOs") sysOs: String, @o000OOo_2("mineUi") mineUi: String
    ): HttpResponse<MineData>

    @o0OOO0o_2("/lmessage/leaveMessage")
    suspend fun feedback(
        @o000OOo_2("userId") userId: String,
        @o000OOo_2("udid") udid: String,
        @o000OOo_2("content") content: String,
    ): HttpResponse<Any>


    @o0OOO0o_2("/user/cancel")
    suspend fun cancel(): HttpResponse<Any>


    /**
     * A null url is left out of the query instead of being sent as an empty value.
     */
    @o0OOO0o_2("/parse/video")
    suspend fun parse(@o000OOo_2("url") url: String?): HttpResponse<ParseBean>

    @o0OOO0o_2("/parse/free")
    suspend fun parseFree(@o000OOo_2("udid") udid: String): HttpResponse<Any>

    /**
     * This call and removePicWatermark have the same shape, a caller-built body in and
     * PicHttpResponse<PictureWatermarkBean> out. Only their paths differ.
     */
    @o0OOO0o_2("/api/tasks/visual/watermark")
    suspend fun erasePen(
        @OooOOO_2 body: RequestBody
    ): PicHttpResponse<PictureWatermarkBean>

    @o0OOO0o_2("/api/tasks/visual/external/watermark-remove")
    suspend fun removePicWatermark(
        @OooOOO_2 body: RequestBody
    ): PicHttpResponse<PictureWatermarkBean>

    @o0OOO0o_2("/start/umengpid")
    suspend fun umengpid(@o000OOo_2("umengPid") umengPid: String): HttpResponse<Any>

    @o0OOO0o_2("/user/oneclick")
    suspend fun oauth(
        @o000OOo_2("token") token: String,
        @o000OOo_2("accessToken") accessToken: String,
    ): HttpResponse<UserBean>

    @o0OOO0o_2("/user/wxlogin")
    suspend fun wxLogin(
        @o000OOo_2("code") code: String
    ): HttpResponse<UserBean>

    @o0OOO0o_2("/user/qqlogin")
    suspend fun qqLogin(
        @o000OOo_2("openid") openId: String,
        @o000OOo_2("access_token") accessToken: String,
    ): HttpResponse<UserBean>

    @o0OOO0o_2("/user/cancel")
    suspend fun userCancel(
    ): HttpResponse<Any>

    @Oooo0("/wm/quota")
    suspend fun wmQuota(): WmHttpResponse<WmQuotaPayload>

    @oo000o
    @o0OOO0o_2("/wm/source/upload")
    suspend fun wmSourceUpload(
        @o0OO00O_2 file: MultipartBody.Part,
    ): WmHttpResponse<WmSourceUploadData>

    /** 从外链地址上传到旁路库（JSON body） */
    @o0OOO0o_2("/wm/source/link")
    suspend fun wmSourceLink(@OooOOO_2 body: RequestBody): WmHttpResponse<WmSourceUploadData>

    /** 我的旁路媒体库 */
    @Oooo0("/wm/source/list")
    suspend fun wmSourceList(): WmHttpResponse<WmSourceListPayload>

    /** 删除旁路记录 */
    @OooOOOO_2("/wm/source/{id}")
    suspend fun wmSourceDelete(@o0O0O00_2("id") id: Long): WmHttpResponse<JsonObject>

    /** 创建任务（JSON body） */
    @o0OOO0o_2("/wm/task")
    suspend fun wmCreateTask(@OooOOO_2 body: RequestBody): WmHttpResponse<WmTaskCreateData>

    /**
     * Fetches one task's status by its number, which Retrofit URL-encodes into the path segment.
     */
    @Oooo0("/wm/task/{taskNo}")
    suspend fun wmGetTask(@o0O0O00_2("taskNo") taskNo: String): WmHttpResponse<WmTaskStatusPayload>

    @o0OOO0o_2("/wm/task/reerase")
    suspend fun wmReeraseTask(@OooOOO_2 body: RequestBody): WmHttpResponse<WmTaskCreateData>

    @o0OOO0o_2("/wm/quota/check")
    suspend fun wmQuotaCheck(@OooOOO_2 body: RequestBody): WmHttpResponse<WmQuotaCheckPayload>

    /**
     * Called without an argument, the request asks for limit=80.
     */
    @Oooo0("/wm/charge-logs")
    suspend fun wmChargeLogs(@o000OOo_2("limit") limit: Int = 80): WmHttpResponse<WmChargeLogListPayload>

    /** 计费上架：套餐/加油包列表与价格 */
    @Oooo0("/wm/billing/storefront")
    suspend fun wmBillingStorefront(): WmHttpResponse<com.google.gson.JsonObject>

    /** 登录后合并设备侧数据 */
    @o0OOO0o_2("/wm/billing/account/mergeFromDevice")
    suspend fun wmBillingMergeFromDevice(): WmHttpResponse<com.google.gson.JsonObject>

    /**
     * Billing calls return a raw JsonObject, so callers read the order fields by name.
     */
    @o0OOO0o_2("/wm/billing/order")
    suspend fun wmCreateBillingOrder(@OooOOO_2 body: RequestBody): WmHttpResponse<com.google.gson.JsonObject>

    @Oooo0("/wm/billing/order/{orderNo}")
    suspend fun wmGetBillingOrder(@o0O0O00_2("orderNo") orderNo: String): WmHttpResponse<com.google.gson.JsonObject>

    /**
     * Combines the order number as a path segment with a caller-built body. The reply is an
     * untyped JsonObject, like the other billing calls.
     */
    @o0OOO0o_2("/wm/billing/order/{orderNo}/preparePay")
    suspend fun wmPreparePay(
        @o0O0O00_2("orderNo") orderNo: String,
        @OooOOO_2 body: RequestBody
    ): WmHttpResponse<com.google.gson.JsonObject>

    /** 新任务计费预览 */
    @Oooo0("/wm/billing/retention-quote")
    suspend fun wmRetentionQuote(
        @o000OOo_2("scene") scene: String,
        @o000OOo_2("processType") processType: String? = null,
        @o000OOo_2("billingMinutes") billingMinutes: Int? = null,
        @o000OOo_2("durationSec") durationSec: Int? = null,
        @o000OOo_2("imageCount") imageCount: Int? = null,
    ): WmHttpResponse<com.valsavel.qsy.bean.wm.WmRetentionQuoteDto>

    // —— 独立图片模块 —— //

    @Oooo0("/wm/image/records")
    suspend fun wmImageRecords(): WmHttpResponse<WmImageListPayload>

    /**
     * Returns the same WmTaskCreateData as wmCreateTask and wmReeraseTask, so image processing is
     * started and acknowledged in the same shape as the task calls.
     */
    @o0OOO0o_2("/wm/image/process")
    suspend fun wmImageProcess(@OooOOO_2 body: RequestBody): WmHttpResponse<WmTaskCreateData>

    // 手动涂抹：multipart
    @oo000o
    @o0OOO0o_2("/wm/image/manual-remover")
    suspend fun wmImageManualRemover(
        @o0OO00O_2 imageFile: MultipartBody.Part,
        @o0OO00O_2 maskFile: MultipartBody.Part,
        @o0OO00O_2("wmImageRecordId") wmImageRecordId: RequestBody? = null,
    ): HttpResponse<PictureWatermarkBean>

    // AI 识别：multipart
    @oo000o
    @o0OOO0o_2("/wm/image/ai-remover")
    suspend fun wmImageAiRemover(
        @o0OO00O_2 file: MultipartBody.Part,
    ): HttpResponse<PictureWatermarkBean>

}
