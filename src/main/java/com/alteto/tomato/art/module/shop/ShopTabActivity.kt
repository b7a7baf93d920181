package com.alteto.tomato.art.module.shop

import android.os.Bundle
import app.ui.binding.ShopTabBinding
import com.alteto.tomato.art.base.BaseTabActivity

/**
 * 商城 Tab：商品列表与购物车入口
 */
class ShopTabActivity : BaseTabActivity() {

    lateinit var binding: ShopTabBinding

    override fun getRefer(): String? = "shop"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ShopTabBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
