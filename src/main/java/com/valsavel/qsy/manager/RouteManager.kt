package com.valsavel.qsy.manager

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.valsavel.qsy.ui.login.LoginActivity

/** Opens the app's screens that several places lead to. */
object RouteManager {
    /** Opens the login screen (phone + SMS code, one-tap, QQ, WeChat). */
    fun login(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
