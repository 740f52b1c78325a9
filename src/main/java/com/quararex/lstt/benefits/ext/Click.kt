package com.quararex.lstt.benefits.ext

import android.view.View

/**
 * Runs the block when the view is clicked.
 */
fun click(view: View, block: (View) -> Unit) {
    view.setOnClickListener { block(it) }
}
