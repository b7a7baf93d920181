/*
 * Base type for handlers that start payment of an order.
 */
package app.pay.handler

import android.app.Activity

import com.alteto.tomato.art.entity.pay.Order

abstract class PayHandler {
    abstract fun pay(activity: Activity, order: Order)
}
