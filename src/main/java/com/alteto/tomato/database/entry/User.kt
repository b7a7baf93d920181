package com.alteto.tomato.database.entry

import java.io.Serializable

/** The signed-in user, as the server returns it in `user/submitVerificationCode.json`; kept by [com.alteto.tomato.database.store.UserDao]. */
class User : Serializable {
    var uid: String? = null
    var token: String? = null
    var name: String? = null
    var avatar: String? = null
    var students: List<Student>? = null
}
