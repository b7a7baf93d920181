package com.alteto.tomato.database.entry

import java.io.Serializable

/** The signed-in user, as the server returns it in `user/submitVerificationCode.json`; kept by [com.alteto.tomato.database.store.UserDao]. */
class User : Serializable {
    var uid: String? = null
    var token: String? = null
    var name: String? = null
    var avatar: String? = null
    var students: List<Student>? = null
    var fansCnt: Int = 0
    var followCnt: Int = 0
    var tomatoCoin: Int = 0
    /** IM 登录签名 */
    var sig: String? = null
    /** 当前用户是否已关注此用户 */
    var isFollow: Boolean = false
    /** 作品获赞数 */
    var likeWorkCnt: Int = 0
}
