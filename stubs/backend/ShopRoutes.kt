// Stand-in for the app server's shop, pay and redeem endpoints (part of the backend replacement, see Backend.kt):
// products, cart, my orders (cancel, confirm receipt, pay info), customer service, redeem records, shipping
// addresses, paper-certificate orders, and the
// payment rules: an order to pay by WeChat/Alipay (which answers unpaid here), tomato coins and lesson hours
// checked against the user's balance and spent.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

object ShopRoutes {
    private val statusText = mapOf(10 to "待付款", 40 to "待发货", 70 to "待收货", 100 to "已完成", -1 to "已取消")

    private fun shop() = Backend.data("shop")

    /** The signed-in user's list under [key] (orders, cart, redeems), made on first use. */
    private fun userList(key: String, user: JsonObject): JsonArray =
        shop().getAsJsonObject(key).let { all ->
            val uid = user["uid"].asString
            all.getAsJsonArray(uid) ?: JsonArray().also { all.add(uid, it) }
        }

    private fun page(items: List<JsonObject>, params: Map<String, String>) = Backend.result(true, "").apply {
        val start = params["start"]?.toIntOrNull() ?: 0
        val size = params["size"]?.toIntOrNull() ?: 20
        val end = minOf(items.size, start + size)
        add("data", JsonArray().apply { items.subList(minOf(start, end), end).forEach { add(it.deepCopy()) } })
        addProperty("lastPos", if (end < items.size) end else -1)
    }

    private fun order(user: JsonObject, orderNo: String?) =
        userList("orders", user).map { it.asJsonObject }.firstOrNull { it["orderNo"].asString == orderNo }

    private fun withStatus(order: JsonObject) = order.apply { addProperty("statusText", statusText[order["status"].asInt]) }

    /** An order for the pay SDKs; the SDKs here answer unpaid, so the order stays unpaid. */
    private fun precreate(id: String, type: String) = Backend.result(true, "").apply {
        add("precreate", JsonObject().apply {
            addProperty("orderId", id)
            addProperty("tradeId", "T$id${System.nanoTime() % 100000}")
            if (type == "alipay_app") add("alipay", JsonObject().apply {
                addProperty("method", "alipay.trade.app.pay"); addProperty("biz_content", "{\"out_trade_no\":\"$id\"}")
            }) else add("wechat", JsonObject().apply {
                addProperty("prepayid", "wx$id"); addProperty("noncestr", id); addProperty("timestamp", "0")
            })
        })
    }

    /** A route for the signed-in user only. */
    private fun route(path: String, r: (Map<String, String>, JsonObject) -> Pair<Int, JsonObject>) {
        Backend.routes[path] = Backend.Route { params, user ->
            if (user == null) 200 to Backend.result(false, "请先登录") else r(params, user)
        }
    }

    private fun balance(key: String, user: JsonObject) = shop().getAsJsonObject(key)[user["uid"].asString]?.asInt ?: 0

    private fun spend(key: String, user: JsonObject, amount: Int): Boolean {
        val left = balance(key, user)
        if (left < amount) return false
        shop().getAsJsonObject(key).addProperty(user["uid"].asString, left - amount)
        return true
    }

    private fun pack(pid: String?) = shop().getAsJsonArray("coursePacks").map { it.asJsonObject }.firstOrNull { it["pid"].asString == pid }

    init {
        Backend.routes["shop/capp/product/getProductList.json"] = Backend.Route { params, _ ->
            val products = shop().getAsJsonArray("products").map { it.asJsonObject }
            200 to page(products, params).apply {
                add("banners", shop()["banners"].deepCopy()); addProperty("total", products.size)
            }
        }
        Backend.routes["shop/capp/product/getCSH.json"] = Backend.Route { _, _ ->
            200 to Backend.result(true, "").apply { shop().getAsJsonObject("service").entrySet().forEach { add(it.key, it.value) } }
        }
        route("shop/capp/shopCart/list.json") { params, user -> 200 to page(userList("cart", user).map { it.asJsonObject }, params) }
        route("shop/capp/shopCart/updateNum.json") { params, user ->
            val item = userList("cart", user).map { it.asJsonObject }.firstOrNull { it["shopCartId"].asString == params["shopCartId"] }
            val num = params["num"]?.toIntOrNull() ?: 0
            if (item == null || num < 1) 200 to Backend.result(false, "购物车商品不存在")
            else 200 to Backend.result(true, "").also { item.addProperty("num", num) }
        }
        route("shop/capp/shopCart/del.json") { params, user ->
            val cart = userList("cart", user)
            val index = cart.indexOfFirst { it.asJsonObject["shopCartId"].asString == params["shopCartId"] }
            if (index >= 0) cart.remove(index)
            200 to Backend.result(index >= 0, if (index >= 0) "" else "购物车商品不存在")
        }
        route("shop/capp/purchaseOrder/getMyOrders.json") { params, user ->
            val status = params["status"]?.toIntOrNull()
            val orders = userList("orders", user).map { withStatus(it.asJsonObject) }
                .filter { status == null || it["status"].asInt == status }
            200 to page(orders, params)
        }
        route("shop/capp/purchaseOrder/getOrderInfo.json") { params, user ->
            val order = order(user, params["orderNo"])
            if (order == null) 200 to Backend.result(false, "订单不存在")
            else 200 to Backend.result(true, "").apply { add("data", withStatus(order).deepCopy()) }
        }
        route("shop/capp/purchaseOrder/cancelOrder.json") { params, user ->
            val order = order(user, params["orderNo"])
            if (order == null || order["status"].asInt != 10) 200 to Backend.result(false, "订单不能取消")
            else 200 to Backend.result(true, "").also { order.addProperty("status", -1) }
        }
        route("shop/capp/purchaseOrder/confirmReceive.json") { params, user ->
            val order = order(user, params["orderNo"])
            val goods = order?.getAsJsonArray("products")?.flatMap { it.asJsonObject.getAsJsonArray("goodsList") }
                ?.map { it.asJsonObject }
            val one = goods?.firstOrNull { it["id"].asString == params["id"] }
            if (one == null || one["status"].asInt != 70) 200 to Backend.result(false, "该商品不能确认收货")
            else 200 to Backend.result(true, "").also {
                one.addProperty("status", 100)
                if (goods!!.all { it["status"].asInt == 100 }) order!!.addProperty("status", 100)
            }
        }
        route("shop/capp/purchaseOrder/getAppPayInfo.json") { params, user ->
            val order = order(user, params["orderNo"])
            if (order == null || order["status"].asInt != 10) 200 to Backend.result(false, "订单不能支付")
            else 200 to precreate(order["orderNo"].asString, params["type"] ?: "")
        }
        route("shop/capp/shippingAddress/getAddressList.json") { _, user ->
            200 to Backend.result(true, "").apply { add("data", userList("addresses", user).deepCopy()) }
        }
        // 纸质证书：证书须可申请纸质版，至少一份，寄往自己的一个地址；订单记下待支付
        for ((path, certs) in mapOf("cert/createGradeOrder.json" to "gradeCerts", "cert/createArtOrder.json" to "artCerts")) route(path) { params, user ->
            val cert = Backend.data("user").getAsJsonObject(certs).getAsJsonArray(user["uid"].asString)
                ?.map { it.asJsonObject }?.firstOrNull { it["id"].asString == params["id"] }
            val copies = listOf("chineseNum", "englishNum", "num").sumOf { params[it]?.toIntOrNull() ?: 0 }
            when {
                cert == null || !cert["canBuyPaper"].asBoolean -> 200 to Backend.result(false, "该证书不能申请纸质证书")
                copies < 1 -> 200 to Backend.result(false, "请选择证书份数")
                userList("addresses", user).none { it.asJsonObject["id"].asString == params["shippingAddressId"] } ->
                    200 to Backend.result(false, "请选择收货地址")
                else -> {
                    val orders = userList("certOrders", user)
                    val orderNo = "PC" + user["uid"].asString + (orders.size() + 1)
                    orders.add(JsonObject().apply { addProperty("orderNo", orderNo); params.forEach { (k, v) -> addProperty(k, v) } })
                    200 to precreate(orderNo, params["type"] ?: "")
                }
            }
        }
        route("coin/buyCoin.json") { params, user ->
            val product = shop().getAsJsonArray("coinProducts").map { it.asJsonObject }.firstOrNull { it["pid"].asString == params["pid"] }
            if (product == null) 200 to Backend.result(false, "充值档位不存在")
            else 200 to precreate("C" + product["pid"].asString, params["type"] ?: "")
        }
        route("course/buyByMoney.json") { params, user ->
            val pack = pack(params["pid"])
            if (pack == null) 200 to Backend.result(false, "课包不存在")
            else 200 to precreate("P" + pack["pid"].asString, params["type"] ?: "")
        }
        // 番茄币支付：余额（番茄币账单之和）够才扣，扣的一笔记进账单
        route("course/buyByCoin.json") { params, user ->
            val pack = pack(params["pid"])
            val bill = Backend.coinBill(user["uid"].asString)
            when {
                pack == null -> 200 to Backend.result(false, "课包不存在")
                Backend.coins(user["uid"].asString) < pack["tomatoCoin"].asInt -> 200 to Backend.result(false, "番茄币余额不足")
                else -> 200 to Backend.result(true, "购买成功").also {
                    bill.add(JsonObject().apply {
                        addProperty("id", "buy${bill.size()}"); addProperty("remark", "购买课包 ${pack["name"].asString}")
                        addProperty("num", -pack["tomatoCoin"].asInt); addProperty("createTime", System.currentTimeMillis())
                    })
                    userList("boughtPacks", user).add(pack["pid"])
                }
            }
        }
        // 课时兑换：剩余课时够才扣
        route("franchise/share/packExchange/exchange.json") { params, user ->
            val pack = pack(params["pid"])
            when {
                pack == null -> 200 to Backend.result(false, "课包不存在")
                !spend("lessons", user, pack["consumeLesson"].asInt) -> 200 to Backend.result(false, "剩余课时数不足")
                else -> 200 to Backend.result(true, "兑换成功").also { userList("boughtPacks", user).add(pack["pid"]) }
            }
        }
        route("redeem/getMyRedeems.json") { params, user ->
            200 to page(userList("redeems", user).map { it.asJsonObject.deepCopy().apply { remove("gifts") } }, params)
        }
        route("redeem/getMyRedeemDetail.json") { params, user ->
            val redeem = userList("redeems", user).map { it.asJsonObject }.firstOrNull { it["redeemCode"].asString == params["redeemCode"] }
            if (redeem == null) 200 to Backend.result(false, "兑换码不存在")
            else 200 to Backend.result(true, "").apply {
                add("data", redeem["gifts"].deepCopy()); addProperty("fetchTime", redeem["fetchTime"].asLong)
            }
        }
    }
}
