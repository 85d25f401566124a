/*
 * Base RecyclerView adapter that gives subclasses a ViewGroup extension for inflating item
 * ViewBindings.
 */
package com.welvara.cuv.app.view.main.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    fun <VB : ViewBinding> ViewGroup.inflateBinding(
        bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VB
    ): VB {
        val li = LayoutInflater.from(context)
        // Passes the group as parent with attachToParent false, because RecyclerView attaches item
        // views itself.
        return bindingInflater(li, this, false)
    }
}
