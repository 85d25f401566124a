/*
 * Adapter over a mutable list of BaseItem rows. It creates holders through ItemViewFactory by view
 * type and binds each holder with the row's payload, type, adapter position and section position.
 * The insert and remove helpers change itemList and then send the matching range notification.
 * With isLoop set and more than one item, the count becomes Integer.MAX_VALUE and positions wrap
 * modulo the list size, so the list cycles.
 */
package com.welvara.cuv.app.view.main.base

import android.view.ViewGroup
import com.welvara.cuv.app.base.PViewModel

class ListAdapter(  val model : PViewModel?,
                    private val isLoop : Boolean = false) : BaseAdapter<BaseViewHolder>() {
    var itemList = ArrayList<BaseItem>()

    fun getSectionInItemPosition(realPosition : Int) : Int {
        return 0
    }

    fun insertItem(list : List<BaseItem>){
        val start = itemList.size
        itemList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun insertPosItem(position : Int, list : List<BaseItem>) {
        itemList.addAll(position, list)
        notifyItemRangeInserted(position, list.size)
    }

    fun removeRange(sPos : Int, ePos : Int) {
        // The second argument is a count, not an end index: removeRange(2, 3) removes indices 2 to
        // 4.
        itemList.subList(sPos, sPos + ePos).clear()
        notifyItemRangeRemoved(sPos, ePos)
    }

    fun removePosItem(position : Int) {
        itemList.removeAt(position)
        notifyItemRemoved(position)
    }

    fun setData(list : List<BaseItem>) {
        itemList.clear()
        itemList.addAll(list)
        notifyDataSetChanged()
    }

    fun getData() : ArrayList<BaseItem> {
        // Returns the backing list itself, so changes made through it send no notification.
        return itemList
    }

    fun findViewTypePos(viewType : Int) : Int {
        var pos = 0
        for(item in itemList) {
            // pos is incremented before the check, so pos - 1 is the matching index. The method
            // returns -1 when no row has that type.
            pos++
            if(item.viewType == viewType) {
                return pos - 1
            }
        }
        return -1
    }

    override fun getItemCount(): Int {
        // Looping starts only with two or more items, so a single item is shown once.
        return if(isLoop && itemList.size > 1) Integer.MAX_VALUE else itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Maps an adapter position to a list index: with 4 items, position 9 gives 9 % 4 = 1.
        val realPosition = when (position) {
            0 -> position
            else -> position % itemList.size
        }

        return itemList[realPosition].viewType
    }

    fun getRealPosition(position: Int) = if(position == 0) position else position % itemList.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val realPosition = when (position) {
            0 -> position
            else -> position % itemList.size
        }

        // The holder receives the unwrapped adapter position and the item's own position as
        // sectionPos.
        holder.onBind(itemList[realPosition].data, itemList[realPosition].viewType, position, itemList[realPosition].position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = ItemViewFactory().create(viewType, parent, model)
        return holder
    }

}
