package com.telrazo.app.main.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telrazo.app.utils.GridLayout1ItemDecoration

/**
 * Home goods grid: the same two-column spacing as the goods list screen.
 */
open class MoreItemDecoration : RecyclerView.ItemDecoration() {
    private var grid: GridLayout1ItemDecoration? = null

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val decoration = grid ?: GridLayout1ItemDecoration(parent.context).also { grid = it }
        decoration.getItemOffsets(outRect, view, parent, state)
    }
}

/**
 * Home package grid, spaced like the goods grid below it.
 */
class PackageItemDecoration : MoreItemDecoration()
