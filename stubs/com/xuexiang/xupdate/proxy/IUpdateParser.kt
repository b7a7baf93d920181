// Stand-in for XUpdate's IUpdateParser (f.u.a.g.e_2 in the first commit): turns the server's answer into an update.
package com.xuexiang.xupdate.proxy

import com.xuexiang.xupdate.entity.UpdateEntity

interface IUpdateParser {
    fun parseJson(json: String?): UpdateEntity
}
