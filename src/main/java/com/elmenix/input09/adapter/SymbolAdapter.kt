/*
 * Shows a list of plain strings, one item_symbol row each, by writing the string into tv_symbol;
 * it keeps no state beyond the list the base adapter holds.
 */
package com.elmenix.input09.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.elmenix.input09.R

class SymbolAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_symbol, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.setText(R.id.tv_symbol, item)
    }

}
