/*
 * Hosts the navigation graph. On creation it inflates the layout, starts an in-app update check
 * and requests microphone and notification permissions. It then picks the start destination from
 * the "MoveTo" extra. A registered install listener shows a restart snackbar once an update has
 * downloaded. On each regain of window focus, it opens KeyboardSelectionActivity when its keyboard
 * is enabled but not selected.
 */
package com.briribex.english.keyboard.ui.activities

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.core.app.ActivityCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.findNavController
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.veldenia.mediation.library.sotadlib.activities.AppCompatBaseActivity
import com.veldenia.mediation.library.sotadlib.utils.applyResumeSettings
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.databinding.ActivityNavigationBinding
import com.briribex.english.keyboard.jetpack_version.utilityClasses.isKeyboardEnabled
import com.briribex.english.keyboard.jetpack_version.utilityClasses.isKeyboardSelected

class NavigationActivity : AppCompatBaseActivity() {

    companion object {
        /**
         * Request code passed to the flexible update flow so that its result can be told apart
         * from other activity results.
         */
        const val UPDATE_REQUEST_CODE = 500
    }

    lateinit var binding: ActivityNavigationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityNavigationBinding.inflate(layoutInflater)

        setContentView(binding.root)

        supportActionBar?.hide()

        // The check runs asynchronously, so the update flow may start after onCreate has returned.
        checkForUpdates()

        // Permissions are requested on every creation with request code 0. Permissions that are
        // already granted produce no dialog.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO,Manifest.permission.POST_NOTIFICATIONS), 0)

        val navController = findNavController(R.id.nav_host_fragment_content_navigation)

        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.mobile_navigation)

        // For example, "Themes" gives themes_fragment, while a missing extra (null) or any other
        // text falls through to nav_home.
        val startDestinationId = intent.getStringExtra("MoveTo")
        val startDestinationIdInt: Int = if (startDestinationId == "Settings") {
            R.id.setting_fragment
        } else if (startDestinationId == "Themes") {
            R.id.themes_fragment
        } else {
            R.id.nav_home
        }

        // The start destination is changed before the graph is assigned, because assigning the
        // graph navigates to its start destination.
        graph.setStartDestination(startDestinationIdInt)
        navController.graph = graph



    }

    private fun checkForUpdates() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        // Fetch the current update availability.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // A flow starts only for an available update that allows the FLEXIBLE type. Immediate-only
        // or absent updates are ignored.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                // Request the update.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, this, AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE).build(), UPDATE_REQUEST_CODE)
            }
        }

        // Fires on each install state change, but only the DOWNLOADED state shows the restart
        // snackbar.
        val installStateUpdatedListener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }
        }

        appUpdateManager.registerListener(installStateUpdatedListener)
        // Unregistered when this activity is destroyed (a rotation makes a new one that registers
        // its own), so no destroyed activity is kept or shows the snackbar.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = appUpdateManager.unregisterListener(installStateUpdatedListener)
        })

    }

    private fun popupSnackbarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the prompt on screen until RESTART is tapped or the snackbar is
        // dismissed.
        val snackbar = Snackbar.make(findViewById(android.R.id.content), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("RESTART") {
            completeUpdateOnClick(this)
        }
        snackbar.show()
    }

    private fun completeUpdateOnClick(activity: NavigationActivity) {
        // A new manager is created here instead of reusing the one from checkForUpdates.
        // completeUpdate installs the downloaded update and restarts the app.
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        appUpdateManager.completeUpdate()
    }


    override fun onResume() {
        super.onResume()
        applyResumeSettings(this)
    }

    // [START] Checking for Keyboard Enabled
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs each time the window gains focus, such as on return from system keyboard settings,
        // so the checks repeat each time.
        if (hasFocus) {

            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            val enabledInputMethodList =
                inputMethodManager.enabledInputMethodList.toString()
            // The whole enabled list is turned into one string and searched for the package name,
            // so a match anywhere in that text counts as enabled.
            val isOwnInputMethodEnabled =
                enabledInputMethodList.contains(packageName)
            if (isOwnInputMethodEnabled) {
                if (isKeyboardEnabled(this)) {
                    // KeyboardSelectionActivity opens only when both earlier checks pass and
                    // isKeyboardSelected returns false.
                    if (!isKeyboardSelected(this@NavigationActivity)) {
                        startActivity(
                            Intent(
                                this@NavigationActivity, KeyboardSelectionActivity::class.java
                            )
                        )
                    }
                }
            }
        }
    }
    // [END] Checking for Keyboard Enabled


}
