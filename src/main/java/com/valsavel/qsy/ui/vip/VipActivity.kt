package com.valsavel.qsy.ui.vip

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The membership/purchase page; its plans and payment belong to a later issue. */
class VipActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "会员中心"
        setContentView(TextView(this).apply { text = "会员中心" })
    }
}
