/*
 * Supplies one shared click listener whose handler ignores every click.
 */
package com.alteto.tomato.art.module.classa.lesson

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {}
}
