/*
 * Shows a product's goods in a dialog. Either constructor sets the layout, and onContentSet then
 * sizes the container to the screen width minus 50 dp and two thirds of the screen height. It also
 * attaches a vertical list backed by mAdapter. showProduct shows the dialog, sets the product name
 * (empty when null), and replaces the adapter's items with the product's goods.
 */
package app.shop.dialog

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alteto.library.common.utils.Screen
import com.alteto.tomato.art.R
import com.alteto.tomato.art.entity.shop.ShopGoods
import com.alteto.tomato.art.entity.shop.ShopProduct
import app.widget.SafeDialog
import com.alteto.tomato.art.widget.recview.adapter.SimpleRecAdapter
import kotlinx.android.synthetic.main.include_dialog_shop_goods_view_layout.*
import org.jetbrains.anko.dip

/**
 * 商品对话框.
 */
class ShopGoodsDialog : SafeDialog {

    /**
     * Assigned in onContentSet; reading it before that hook runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: SimpleRecAdapter<ShopGoods>

    constructor(context: Context) : super(context) {
        setContentView(R.layout.include_dialog_shop_goods_view_layout)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        setContentView(R.layout.include_dialog_shop_goods_view_layout)
    }

    override fun onContentSet() {
        val w = Screen.WIDTH - context.dip(50)
        val h = Screen.HEIGHT * 2 / 3
        mContainerLayout.layoutParams = LinearLayout.LayoutParams(w, h)
        mAdapter = SimpleRecAdapter(context, SimpleRecAdapter.ViewType.VIEW_TYPE_DIALOG_SHOP_GOODS_VIEW)
        mRecView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        mRecView.adapter = mAdapter
    }

    /**
     * A null product is ignored, and the dialog stays hidden and unchanged.
     */
    fun showProduct(product: ShopProduct?) {
        if (product == null) {
            return
        }
        show()
        mProductNameTv.text = product.name ?: ""
        mAdapter.replaceAll(product.goodsList)
        mAdapter.notifyDataSetChanged()
    }

}

// end of file
