package com.valsavel.qsy.bean

/** Session of the logged-in account (`/user/vlogin` and the other logins), stored as `userInfo`. */
data class UserBean(
    val userId: String = "",
    val token: String = "",
    val relationId: String? = null,
    val phone: String? = null,
)
