/*
 * Lets a fragment host build walkthrough fragments that need constructor arguments, giving each
 * page fragment its item by a fixed index. Any other class falls back to the default reflective
 * instantiation.
 */
package com.veldenia.mediation.library.sotadlib.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import com.veldenia.mediation.library.sotadlib.activities.WTFullScreenAdFragment
import com.veldenia.mediation.library.sotadlib.activities.WTOneFragment
import com.veldenia.mediation.library.sotadlib.activities.WTThreeFragment
import com.veldenia.mediation.library.sotadlib.activities.WTTwoFragment
import com.veldenia.mediation.library.sotadlib.data.WalkThroughItem

class WalkThroughFragmentFactory(val walkThroughItems: ArrayList<WalkThroughItem>, activity: FragmentActivity) : FragmentFactory() {
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when(className){
            // Pages map to items 0, 1 and 2; a list shorter than the requested index throws
            // IndexOutOfBoundsException.
            WTOneFragment::class.java.name -> {
                return WTOneFragment(walkThroughItems[0])
            }
            WTTwoFragment::class.java.name -> {
                return WTTwoFragment(walkThroughItems[1])
            }
            WTThreeFragment::class.java.name -> {
                return WTThreeFragment(walkThroughItems[2])
            }
            WTFullScreenAdFragment::class.java.name -> {
                // The ad page takes no item, so it works even with an empty list.
                return WTFullScreenAdFragment()
            }
            else ->  super.instantiate(classLoader, className)
        }
    }
}
