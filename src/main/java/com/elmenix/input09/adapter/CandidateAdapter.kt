/*
 * Binds Character items into item_candidate rows, showing cn_name as text. The literal name "down"
 * is a marker row: its text is hidden and the down icon is shown instead.
 */
package com.elmenix.input09.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.elmenix.input09.R
import com.elmenix.input09.data.Character

class CandidateAdapter : BaseQuickAdapter<Character, QuickViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_candidate, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Character?) {
        // Example: "down" gives no text and a visible icon; "中" gives text and no icon; a null or
        // empty name hides both.
        holder.setText(R.id.tv_candidate, item?.cn_name ?: "")
            .setGone(R.id.tv_candidate, item?.cn_name.isNullOrEmpty() || item?.cn_name == "down")
            .setVisible(R.id.iv_down, item?.cn_name == "down")
    }
}
