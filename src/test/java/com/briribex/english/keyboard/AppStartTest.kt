/*
 * A Robolectric test that takes the launcher activity through setup and checks that its splash
 * icon is visible and has a drawable.
 */
package com.briribex.english.keyboard

import android.os.Looper
import android.widget.ImageView
import com.briribex.english.keyboard.ui.activities.SOTStartActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherComesUpWithItsSplashIcon() {
        val activity = Robolectric.buildActivity(SOTStartActivity::class.java).setup().get()
        val icon = activity.findViewById<ImageView>(R.id.ivIcon)
        // Glide decodes the splash icon off the main thread, then posts it to the view.
        repeat(100) {
            if (icon.drawable == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        }
        assertTrue(icon.isShown)
        assertNotNull(icon.drawable)
    }
}
