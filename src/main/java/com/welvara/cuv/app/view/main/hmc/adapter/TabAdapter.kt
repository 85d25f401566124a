/*
 * Hosts a stack of fragments in a ViewPager2. Pages are pushed with addFragment and popped from
 * the end with removeFragment or removeFragments, and each change is notified at its index.
 * createFragment returns the stored instance for a position rather than building a new one.
 */
package com.welvara.cuv.app.view.main.hmc.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvara.cuv.app.base.PFragment
import com.welvara.cuv.app.view.main.hmc.HashTagListCwFrag
import com.welvara.cuv.app.view.main.hmc.MainFrag

class TabAdapter (
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val fragments = ArrayList<PFragment>()

    companion object {
        const val MAIN_FRAGMENT_POS = 0
    }

    fun addFragment(fragment: PFragment) {
        fragments.add(fragment)
        notifyItemInserted(fragments.size -1)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int = fragments.size

    fun removeFragment() {
        fragments.removeLast()
        // After removal, the old last index equals the new size; on an empty list removeLast
        // throws instead.
        notifyItemRemoved(fragments.size)
    }

    fun removeFragments(pos: Int) {
        // Removes from the end down to pos inclusive, so each notified index is the current last
        // position; a pos at or beyond the size removes nothing.
        for (idx in fragments.size-1 downTo pos){
            fragments.removeAt(idx)
            notifyItemRemoved(idx)
        }
    }

    fun getFragment(pos: Int) : PFragment {
        return fragments[pos]
    }

    fun getMainFragment() : PFragment {
        // Position 0 must hold a MainFrag or a HashTagListCwFrag; anything else fails the cast,
        // and an empty list throws on the index.
        return if (fragments[MAIN_FRAGMENT_POS] is MainFrag) {
            (fragments[MAIN_FRAGMENT_POS] as MainFrag)
        } else {
            (fragments[MAIN_FRAGMENT_POS] as HashTagListCwFrag)
        }
    }
}
