package com.valsavel.qsy.ui.login

import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.Tencent
import com.valsavel.qsy.ui.web.WebActivity

/**
 * Login screen driving [LoginViewModel]: phone + SMS code, and the one-tap, QQ and WeChat buttons.
 * Finishes once the view model reports "login".
 */
class LoginActivity : AppCompatActivity() {

    val viewModel: LoginViewModel by viewModels()

    lateinit var etPhone: EditText
    lateinit var etCode: EditText
    lateinit var btnGetCode: Button
    lateinit var btnLogin: Button
    lateinit var cbAgree: CheckBox
    lateinit var tvAgreements: TextView
    lateinit var tvError: TextView
    lateinit var btnOneTap: Button
    lateinit var btnQq: Button
    lateinit var btnWx: Button
    private var countDown: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "登录"
        setContentView(buildViews())
        observe()
    }

    private fun buildViews(): LinearLayout {
        val pad = (16 * resources.displayMetrics.density).toInt()
        val root = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad * 2, pad, pad)
        }
        fun <T : android.view.View> T.add(): T = also {
            root.addView(it, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
        TextView(this).apply { text = "手机号登录"; textSize = 22f; gravity = Gravity.CENTER }.add()
        etPhone = EditText(this).apply { hint = "请输入手机号"; inputType = InputType.TYPE_CLASS_PHONE }.add()
        btnGetCode = Button(this).apply { text = "获取验证码" }.add()
        etCode = EditText(this).apply { hint = "请输入验证码"; inputType = InputType.TYPE_CLASS_NUMBER }.add()
        val agreeRow = LinearLayout(this).apply { gravity = Gravity.CENTER_VERTICAL }.add()
        cbAgree = CheckBox(this).apply { text = "我已阅读并同意" }.also { agreeRow.addView(it) }
        tvAgreements = TextView(this).apply {
            text = WebActivity.agreementLinks("《用户协议》和《隐私政策》")
            movementMethod = LinkMovementMethod.getInstance()
        }.also { agreeRow.addView(it) }
        tvError = TextView(this).apply { setTextColor(0xFFE53935.toInt()) }.add()
        btnLogin = Button(this).apply { text = "登录" }.add()
        TextView(this).apply { text = "其他登录方式"; gravity = Gravity.CENTER; setPadding(0, pad, 0, 0) }.add()
        btnOneTap = Button(this).apply { text = "本机号码一键登录" }.add()
        btnQq = Button(this).apply { text = "QQ登录" }.add()
        btnWx = Button(this).apply { text = "微信登录" }.add()

        etPhone.doAfterTextChanged { viewModel.phone.set(it?.toString()?.trim()) }
        etCode.doAfterTextChanged { viewModel.code.set(it?.toString()?.trim()) }
        cbAgree.setOnCheckedChangeListener { _, checked -> viewModel.isChecked.set(checked) }
        btnGetCode.setOnClickListener {
            val phone = viewModel.phone.get().orEmpty()
            if (phone.length != 11) {
                toast("请输入正确的手机号")
            } else {
                tvError.text = ""
                viewModel.getLoginCode(phone)
            }
        }
        btnLogin.setOnClickListener {
            val phone = viewModel.phone.get().orEmpty()
            val code = viewModel.code.get().orEmpty()
            when {
                viewModel.isChecked.get() != true -> toast("请先阅读并同意用户协议和隐私政策")
                phone.isEmpty() || code.isEmpty() -> toast("请输入手机号和验证码")
                else -> {
                    tvError.text = ""
                    viewModel.login(phone, code)
                }
            }
        }
        btnOneTap.setOnClickListener {
            QuickLogin.getInstance().onePass(object : QuickLoginTokenListener() {
                override fun onGetTokenSuccess(token: String, accessCode: String) {
                    runOnUiThread { viewModel.oauth(token, accessCode) }
                }

                override fun onGetTokenError(token: String, msg: String) {
                    runOnUiThread { toast("一键登录不可用：$msg，请使用验证码登录") }
                }
            })
        }
        btnQq.setOnClickListener {
            if (!Tencent.createInstance(QQ_APP_ID, applicationContext).isQQInstalled(this)) {
                toast("未安装QQ，请使用其他方式登录")
            }
        }
        btnWx.setOnClickListener {
            if (!WXAPIFactory.createWXAPI(this, WX_APP_ID).isWXAppInstalled()) {
                toast("未安装微信，请使用其他方式登录")
            }
        }
        return root
    }

    private fun observe() {
        viewModel.dataEvent.observe(this) { data ->
            when (data.key) {
                "loginCode" -> {
                    toast("验证码已发送")
                    startCountDown()
                }
                "loginFail" -> {
                    val msg = data.value as? String
                    if (!msg.isNullOrBlank()) {
                        tvError.text = msg
                        toast(msg)
                    }
                }
                "login" -> {
                    toast("登录成功")
                    finish()
                }
            }
        }
        viewModel.toastEvent.observe(this) { msg ->
            if (!msg.isNullOrBlank()) {
                tvError.text = msg
                toast(msg)
            }
        }
    }

    private fun startCountDown() {
        countDown?.cancel()
        btnGetCode.isEnabled = false
        countDown = object : CountDownTimer(60_000L, 1_000L) {
            override fun onTick(left: Long) {
                btnGetCode.text = "${left / 1000}秒后重新获取"
            }

            override fun onFinish() {
                btnGetCode.isEnabled = true
                btnGetCode.text = "获取验证码"
            }
        }.start()
    }

    private fun toast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        countDown?.cancel()
        super.onDestroy()
    }

    companion object {
        const val QQ_APP_ID = "QQ_APP_ID_PLACEHOLDER"
        const val WX_APP_ID = "WX_APP_ID_PLACEHOLDER"
    }
}
