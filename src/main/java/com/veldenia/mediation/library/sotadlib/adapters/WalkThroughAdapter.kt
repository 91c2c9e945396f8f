/*
 * Supplies ViewPager2 with the walkthrough pages as fragments, picking each page's class from its
 * position and the page count. The constructor installs a WalkThroughFragmentFactory built from
 * the screen list on the activity's fragment manager. createFragment then builds every page
 * through that factory rather than by calling a constructor.
 */
package com.veldenia.mediation.library.sotadlib.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.veldenia.mediation.library.sotadlib.activities.WTFullScreenAdFragment
import com.veldenia.mediation.library.sotadlib.activities.WTOneFragment
import com.veldenia.mediation.library.sotadlib.activities.WTThreeFragment
import com.veldenia.mediation.library.sotadlib.activities.WTTwoFragment
import com.veldenia.mediation.library.sotadlib.data.WalkThroughItem
import com.veldenia.mediation.library.sotadlib.utils.WalkThroughFragmentFactory

class WalkThroughAdapter(fragmentActivity: FragmentActivity, walkThroughScreens: ArrayList<WalkThroughItem>, private val pageCount:Int) : FragmentStateAdapter(fragmentActivity) {

    private val activity = fragmentActivity

    init {
        // This replaces the activity's current factory and has to happen before createFragment;
        // the FragmentManager also uses this factory when it restores saved fragments.
        fragmentActivity.supportFragmentManager.fragmentFactory = WalkThroughFragmentFactory(walkThroughScreens,fragmentActivity)
    }

    override fun createFragment(position: Int): Fragment {

        // With four pages a full screen ad page sits between the second and the last page
        val fragmentClass = when {
            pageCount == 4 -> {
                when (position) {
                    0 -> WTOneFragment::class.java

                    1 -> WTTwoFragment::class.java

                    2 -> WTFullScreenAdFragment::class.java

                    3 -> WTThreeFragment::class.java
                    else -> WTOneFragment::class.java
                }
            }
            else -> {
                // Any count other than four maps positions 0 to 2 to the three content pages; a
                // position beyond those, such as 4 when pageCount is 5, falls back to
                // WTOneFragment.
                when (position) {
                    0 -> WTOneFragment::class.java
                    1 -> WTTwoFragment::class.java
                    2 -> WTThreeFragment::class.java
                    else -> WTOneFragment::class.java
                }
            }
        }

        val classLoader = fragmentClass.classLoader

        return activity.supportFragmentManager.fragmentFactory
            .instantiate(classLoader, fragmentClass.name)
    }

    override fun getItemCount(): Int = pageCount

}
