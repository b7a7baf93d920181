// Stand-in for XUpdate's UpdateError: why a check ended without an update (codes as the app's handler reads them:
// 2000 request failed, 2004 no newer version, 2006 answer not understood).
package com.xuexiang.xupdate.entity

class UpdateError(val code: Int) {
    companion object {
        const val CHECK_NET_REQUEST = 2000
        const val CHECK_NO_NEW_VERSION = 2004
        const val CHECK_PARSE = 2006
    }
}
