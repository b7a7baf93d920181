package com.alteto.tomato.art.push.getui

import com.igexin.sdk.PushService

/**
 * 个推推送服务
 */
class GetuiPushService : PushService()
