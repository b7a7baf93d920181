// Stand-in for XUpdate's OnUpdateFailureListener (f.u.a.e.b in the first commit).
package com.xuexiang.xupdate.listener

import com.xuexiang.xupdate.entity.UpdateError

interface OnUpdateFailureListener {
    fun onFailure(error: UpdateError?)
}
