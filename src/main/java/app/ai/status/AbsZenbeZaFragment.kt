/*
 * Base fragment holding the current ZenbeZa and listener; overrides of setZenbeZaAndRefresh call
 * super, then redraw.
 */
package app.ai.status

import app.ui.pager.BaseFragment2
import com.alteto.tomato.art.entity.ai.ZenbeZa

abstract class AbsZenbeZaFragment(zenbeZa: ZenbeZa, listener: OnZenbeZaListener) : BaseFragment2() {

    var zenbeZa: ZenbeZa = zenbeZa
    val listener = listener

    open fun setZenbeZaAndRefresh(zenbeZa: ZenbeZa) {
        this.zenbeZa = zenbeZa
    }
}
