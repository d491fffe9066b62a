/*
 * Binds each Character's cn_name into an item_candidate_panel row, with an empty string for a null
 * item. There is no "down" marker handling here, unlike CandidateAdapter.
 */
package com.elmenix.input09.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.elmenix.input09.R
import com.elmenix.input09.data.Character

class CandidatePanelAdapter : BaseQuickAdapter<Character, QuickViewHolder>()  {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_candidate_panel,parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: Character?) {
        holder.setText(R.id.tv_candidate,item?.cn_name ?: "")
    }

}
