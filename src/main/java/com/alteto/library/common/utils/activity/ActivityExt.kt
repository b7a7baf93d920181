package com.alteto.library.common.utils.activity

import android.app.Activity
import app.platform.util.ActivityUtils

/** 页面已关闭或正在关闭：异步回调回来时不再更新界面 */
fun Activity.isActivityInvalid(): Boolean = ActivityUtils.isActivityUnavailable(this)
