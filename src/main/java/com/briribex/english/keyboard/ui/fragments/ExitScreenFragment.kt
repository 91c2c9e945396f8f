/*
 * Exit confirmation screen with a Compose list of themes plus see-more, stay and exit choices.
 * Every navigation goes through safeNavigate, so a tap that arrives after the destination has
 * changed is dropped. The nav controller is looked up on view creation and again on resume; while
 * the fragment is not added it stays null, and navigation calls then do nothing. On resume it also
 * rewrites the host activity's title bar.
 */
package com.briribex.english.keyboard.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.briribex.english.keyboard.ApplicationClass
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.databinding.FragmentExitScreenBinding
import com.briribex.english.keyboard.jetpack_version.utilityClasses.blockingClickListener
import com.briribex.english.keyboard.jetpack_version.utilityClasses.safeNavigate
import com.briribex.english.keyboard.ui.fragments.exitScreenThemes.ExitScreenThemes

/**
 * Shown on Back from home: suggests themes before leaving. A pick opens theme apply, "See more"
 * opens all themes, Stay and Back return home, Exit closes the app.
 */
class ExitScreenFragment : Fragment() {
    lateinit var binding: FragmentExitScreenBinding
    /**
     * Null until isNavControllerAdded runs while the fragment is attached. Every caller uses ?.,
     * so a null controller simply means no navigation.
     */
    var navController: NavController? = null

    private fun isNavControllerAdded() {
        if (isAdded) navController = findNavController()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentExitScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        isNavControllerAdded()
        // The host views are looked up by id and may be absent, hence the safe calls. INVISIBLE
        // hides the close icon but keeps its space in the layout.
        requireActivity().findViewById<ImageView>(R.id.ivClose)?.visibility = View.INVISIBLE
        requireActivity().findViewById<AppCompatTextView>(R.id.txtPashtoKeyboard)?.let {
            it.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            it.text = resources.getString(R.string.app_name)
            // Removes any touch handler left on the title, such as the back-drawable handler that
            // TextToAudioFragment installs.
            it.setOnTouchListener(null)
        }
    }

    private fun goHome() {
        navController?.safeNavigate(ExitScreenFragmentDirections.actionExitScreenFragmentToNavHome())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isNavControllerAdded()
        binding.composeView.setContent {
            ExitScreenThemes { theme ->
                ApplicationClass.customTheme = theme
                navController?.safeNavigate(
                    ExitScreenFragmentDirections.actionExitScreenFragmentToThemesApplyFragment("ExitScreenFragment")
                )
            }
        }
        binding.tvSeeMore.blockingClickListener {
            navController?.safeNavigate(ExitScreenFragmentDirections.actionExitScreenFragmentToThemesFragment("SeeMore"))
        }
        binding.tvStay.blockingClickListener { goHome() }
        binding.tvExit.blockingClickListener { requireActivity().finish() }
        // Bound to the view lifecycle, so the callback is removed along with the view. While it is
        // active, Back goes home instead of leaving the app.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = goHome()
        })
    }
}
