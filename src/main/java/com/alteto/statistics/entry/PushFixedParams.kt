package com.alteto.statistics.entry

import com.alteto.statistics.IBridge

/** The fields sent with every upload (the bridge puts the device id "sid" in it). */
class PushFixedParams private constructor() : HashMap<String, String>() {

    companion object {
        private val params = HashMap<IBridge, PushFixedParams>()

        fun getInstance(bridge: IBridge): PushFixedParams = synchronized(params) {
            params.getOrPut(bridge) { PushFixedParams() }
        }
    }
}
