package com.alteto.tomato.database.entry

import java.io.Serializable

/** A child of the signed-in user; kept by [com.alteto.tomato.database.store.StudentDao]. */
class Student : Serializable {
    var suid: String = ""
    var name: String? = null
    var avatar: String? = null
    var sex: String? = null
    var birthday: String? = null
    var scode: String? = null
    /** 年龄（如“6岁”） */
    var age: String? = null
}
