/*
 * Screen that takes text, typed or dictated in a source language, and translates it into a target
 * language. It can speak the result aloud or save it as WAV files, which can then be played,
 * shared or deleted. One TextToSpeech instance, created with the view, serves both speaking and
 * saving. When a save utterance completes, recognised by its "save" prefix, the file list is
 * reloaded from the app's external music folder, newest first. Translate taps are counted toward
 * an interstitial. The host title bar is retitled on resume, and its leading drawable acts as
 * Back, which leads to the translation screen.
 */
package com.briribex.english.keyboard.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Environment
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldenia.mediation.library.sotadlib.utils.NetworkCheck
import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.adapters.CountriesAdapter
import com.briribex.english.keyboard.adapters.FilesAdapter
import com.briribex.english.keyboard.ads.InterstitialClassAdMob
import com.briribex.english.keyboard.ads.NewNativeAdClass
import com.briribex.english.keyboard.data.AllCountryListMe
import com.briribex.english.keyboard.data.CountryModel
import com.briribex.english.keyboard.data.FilesModel
import com.briribex.english.keyboard.databinding.FragmentTextToAudioBinding
import com.briribex.english.keyboard.databinding.SelectCountryDialogBinding
import com.briribex.english.keyboard.jetpack_version.utilityClasses.safeNavigate
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref

class TextToAudioFragment : Fragment() {

    lateinit var binding: FragmentTextToAudioBinding
    var navController: NavController? = null
    /**
     * Reset outside this class. Until then, every tap from the third on takes the ad path whenever
     * the device is online and the flag is on.
     */
    var showAdCounterOnThreeClicks = 0
    /**
     * Defaults are the first country in the list and the entry whose code is "ps"; first throws
     * NoSuchElementException if there is no such entry.
     */
    private var fromLanguage: CountryModel = AllCountryListMe.getCountryList()[0]
    private var toLanguage: CountryModel = AllCountryListMe.getCountryList().first { it.code == "ps" }
    /**
     * Created in onViewCreated without an init listener and shut down in onDestroyView. Speak and
     * save can be refused while the engine is still starting, which shows the not-ready toast.
     */
    private var textToSpeech: TextToSpeech? = null
    /**
     * Created on the first voice input and then reused; destroyed and cleared along with the view.
     */
    private var speechRecognizer: SpeechRecognizer? = null
    private val filesList = ArrayList<FilesModel>()
    /**
     * Registered at construction, because the result API must be registered before the fragment is
     * created. A grant retries voice input; a denial does nothing.
     */
    private val micPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) startVoiceInput() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTextToAudioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLanguages()
        // The progress listener is attached before any speak or synthesize call, so no save
        // completion is missed.
        textToSpeech = TextToSpeech(requireContext(), null).apply {
            setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {}
                override fun onError(utteranceId: String?) {}
                // Saved files are listed once their synthesis is done.
                override fun onDone(utteranceId: String?) {
                    // onDone runs on a speech-engine thread, so the reload moves to the UI thread.
                    // The spoken utterance, whose id is "speak", is ignored.
                    if (utteranceId?.startsWith("save") == true) activity?.runOnUiThread {
                        // The fragment may have been removed by the time synthesis ends; isAdded
                        // keeps requireContext from throwing.
                        if (isAdded) {
                            loadFiles()
                            Toast.makeText(requireContext(), R.string.label_audio_saved, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
        }
        binding.rvFiles.layoutManager = LinearLayoutManager(requireContext())
        // loadFiles refills this same list object in place and then notifies the adapter.
        binding.rvFiles.adapter = FilesAdapter(filesList) { showFileOptions(it) }
        loadFiles()
        updateTextFilledViewVisibility()
        binding.inputText.doAfterTextChanged { updateTextFilledViewVisibility() }
        // Clearing the result along with the input keeps speak and save from using an old
        // translation.
        binding.textFilledView.setOnClickListener {
            binding.inputText.setText("")
            binding.tvResult.text = ""
        }
        // Each dialog callback stores the pick and refreshes both language labels.
        binding.tvFromLanguage.setOnClickListener { showLanguageDialog { fromLanguage = it; showLanguages() } }
        binding.tvToLanguage.setOnClickListener { showLanguageDialog { toLanguage = it; showLanguages() } }
        binding.btnMic.setOnClickListener { startVoiceInput() }
        binding.btnTranslate.setOnClickListener {
            // Every third tap goes through the interstitial; ShowAdThenTranslateAction resets the count.
            showAdCounterOnThreeClicks++
            if (showAdCounterOnThreeClicks >= 3 && NetworkCheck.isNetworkAvailable(context) &&
                requireActivity().getSharedPreferences("RemoteConfig", Context.MODE_PRIVATE)
                    .getString("INTERSTITIAL_TEXT_TO_AUDIO_3_CLICKS", "ON").equals("ON")
            ) {
                // On this path btnTranslateClicked is not called here; instead the fragment is
                // handed to ShowAdThenTranslateAction.
                InterstitialClassAdMob.showIfAvailableOrLoadAdMobInterstitial(
                    context, "TextToAudioFragment", ShowAdThenTranslateAction(this), ShowAdThenTranslateNoOp
                )
            } else {
                btnTranslateClicked()
            }
        }
        binding.btnSpeak.setOnClickListener { speak() }
        binding.btnSave.setOnClickListener { saveAudio() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If the controller is still null, the elvis retries the lookup instead of
                // navigating, so a second Back navigates.
                navController?.safeNavigate(TextToAudioFragmentDirections.actionNavTextToAudioToTranslationFragment())
                    ?: isNavControllerAdded()
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onResume() {
        super.onResume()
        isNavControllerAdded()
        // The native ad is requested on every resume, but only when the device is online and the
        // flag, which defaults to ON, allows it.
        if (NetworkCheck.isNetworkAvailable(requireActivity()) &&
            requireActivity().getSharedPreferences("RemoteConfig", Context.MODE_PRIVATE)
                .getString("ADS_NATIVE_TEXT_TO_AUDIO", "ON").equals("ON")
        ) {
            NewNativeAdClass.checkAdRequestAdmob(
                activity = requireActivity(),
                AdUnitResourceId = getString(R.string.admob_native),
                activityTAG = "TextToAudioFragment",
                loadPermanent = true,
                reloadWhenDestroy = true,
                adContainer = binding.nativeAdContainer,
                isForceReloadCase = true,
                failedToLoad = { binding.nativeAdContainer.visibility = View.GONE },
                adLoaded = {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                },
            )
        } else {
            binding.nativeAdContainer.visibility = View.GONE
        }
        requireActivity().findViewById<ImageView>(R.id.ivClose)?.visibility = View.INVISIBLE
        requireActivity().findViewById<AppCompatTextView>(R.id.txtPashtoKeyboard)?.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.back), null, null, null
            )
            text = this@TextToAudioFragment.resources.getString(R.string.label_text_to_audio)
            // The drawable is read back after it is set, and its bounds width is the hit zone. For
            // example, with a 48 px wide icon, a press at x 30 goes back and one at x 60 falls
            // through to normal handling.
            val drawableLeft = this.compoundDrawables[0]
            // A touch on the leading back drawable acts as back navigation
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN &&
                    event.x <= (drawableLeft?.bounds?.width() ?: 0).toFloat()
                ) {
                    // Goes through the dispatcher, so the callback registered in onViewCreated
                    // runs just as it does for the system Back.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    return@setOnTouchListener true
                }
                false
            }
        }
    }

    override fun onDestroyView() {
        // Releases the speech engine and recognizer with the view. textToSpeech keeps its
        // reference until a new view creates a fresh instance.
        textToSpeech?.shutdown()
        speechRecognizer?.destroy()
        speechRecognizer = null
        super.onDestroyView()
    }

    fun btnTranslateClicked() {
        // May be invoked when no view exists, and viewLifecycleOwner would then throw, so it
        // returns before touching binding.
        if (view == null) return
        // Trimmed, so whitespace-only input counts as empty.
        val source = binding.inputText.text.toString().trim()
        if (source.isEmpty()) {
            Toast.makeText(requireContext(), R.string.label_please_enter_text, Toast.LENGTH_SHORT).show()
            return
        }
        // The codes are captured now, so changing a language while the request runs does not
        // affect it.
        val from = fromLanguage.code
        val to = toLanguage.code
        // Scoped to the view lifecycle, so the coroutine is cancelled with the view and never
        // writes to a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // translateTextInto writes its result into this holder's element, which starts out
            // empty.
            val translatedString = Ref.ObjectRef<String>()
            translatedString.element = ""
            try {
                translateTextInto(translatedString, source, from, to)
                binding.tvResult.text = translatedString.element
            } catch (e: Exception) {
                Log.e("TextToAudioFragment", "translate: $e")
                Toast.makeText(requireContext(), R.string.label_translation_failed, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Called from onResume and from the Back handler. While the fragment is detached, it leaves
     * the controller unchanged.
     */
    fun isNavControllerAdded() {
        if (isAdded) {
            navController = findNavController()
        }
    }

    private fun showLanguages() {
        binding.tvFromLanguage.text = fromLanguage.countryName
        binding.tvToLanguage.text = toLanguage.countryName
    }

    private fun showLanguageDialog(onPick: (CountryModel) -> Unit) {
        // Inflated fresh for each dialog, so every opening starts with the unfiltered list and an
        // empty search.
        val dialogBinding = SelectCountryDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext()).setTitle(R.string.label_select_language)
            .setView(dialogBinding.root).create()
        val countries = AllCountryListMe.getCountryList()
        val adapter = CountriesAdapter {
            onPick(it)
            dialog.dismiss()
        }
        dialogBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        dialogBinding.recyclerView.adapter = adapter
        adapter.getCountryInfo(countries)
        dialogBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false
            override fun onQueryTextChange(newText: String?): Boolean {
                // Filters the full list every time, not the previous result, by a case-insensitive
                // substring of the country name. A null or empty query shows every country; for
                // example, "pa" keeps any name containing "Pa" or "pa".
                adapter.getCountryInfo(ArrayList(countries.filter { it.countryName.contains(newText.orEmpty(), true) }))
                return true
            }
        })
        dialog.show()
    }

    private fun startVoiceInput() {
        // Without microphone permission it asks and returns; micPermission calls back here once
        // permission is granted.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            micPermission.launch(Manifest.permission.RECORD_AUDIO)
            return
        }
        if (!SpeechRecognizer.isRecognitionAvailable(requireContext())) {
            Toast.makeText(requireContext(), R.string.label_speech_not_available, Toast.LENGTH_SHORT).show()
            return
        }
        // One recognizer is reused for the life of the view, and its listener is replaced on each
        // start.
        val recognizer = speechRecognizer
            ?: SpeechRecognizer.createSpeechRecognizer(requireContext()).also { speechRecognizer = it }
        recognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                binding.speakingIndicator.visibility = View.VISIBLE
            }
            override fun onResults(results: Bundle?) {
                hideSpeakingIndicator()
                // Takes the top hypothesis and replaces the input with it, which also updates
                // textFilledView through doAfterTextChanged.
                results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
                    ?.let { binding.inputText.setText(it) }
            }
            override fun onError(error: Int) = hideSpeakingIndicator()
            override fun onEndOfSpeech() = hideSpeakingIndicator()
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
        // Free-form recognition in the source language, using that language's recognizer-specific
        // code.
        recognizer.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, fromLanguage.codeForSpeechRecognizer)
        )
    }

    /** The translation in the target language, or else the input in the source language. */
    private fun textToVoice(): Pair<String, CountryModel>? {
        val result = binding.tvResult.text.toString()
        val input = binding.inputText.text.toString().trim()
        // For example, with input "hello" and an empty result, "hello" is used with the source
        // language. A blank result never wins, even if the input is empty.
        return when {
            result.isNotBlank() -> result to toLanguage
            input.isNotEmpty() -> input to fromLanguage
            else -> {
                Toast.makeText(requireContext(), R.string.label_please_enter_text, Toast.LENGTH_SHORT).show()
                null
            }
        }
    }

    private fun speak() {
        val (text, language) = textToVoice() ?: return
        val tts = textToSpeech ?: return
        tts.language = Locale.forLanguageTag(language.code)
        // QUEUE_FLUSH drops anything still being spoken, so each tap starts fresh.
        if (tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "speak") != TextToSpeech.SUCCESS) {
            Toast.makeText(requireContext(), R.string.label_tts_not_ready, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The app's external files area needs no storage permission and is removed when the app is
     * uninstalled.
     */
    private fun audioDir() = File(requireContext().getExternalFilesDir(null), Environment.DIRECTORY_MUSIC)

    private fun saveAudio() {
        val (text, language) = textToVoice() ?: return
        val tts = textToSpeech ?: return
        val dir = audioDir().apply { mkdirs() }
        // The current time in milliseconds keeps names distinct for saves made at least a
        // millisecond apart.
        val file = File(dir, "TextToAudio_${System.currentTimeMillis()}.wav")
        tts.language = Locale.forLanguageTag(language.code)
        // The file is written asynchronously; SUCCESS only means the request was queued. The
        // utterance id "save_" plus the file name is what the progress listener matches to reload
        // the list.
        if (tts.synthesizeToFile(text, null, file, "save_${file.name}") != TextToSpeech.SUCCESS) {
            Toast.makeText(requireContext(), R.string.label_tts_not_ready, Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadFiles() {
        // Rebuilt from disk each time, newest modification first. When listFiles returns null, for
        // example because the folder is missing, the list stays empty.
        filesList.clear()
        audioDir().listFiles()?.filter { it.isFile }?.sortedByDescending { it.lastModified() }
            ?.forEach { filesList.add(FilesModel(it.name, it.absolutePath)) }
        binding.rvFiles.adapter?.notifyDataSetChanged()
    }

    private fun showFileOptions(filesModel: FilesModel) {
        val file = File(filesModel.path)
        AlertDialog.Builder(requireContext()).setTitle(filesModel.name).setItems(
            arrayOf(getString(R.string.label_play), getString(R.string.label_share), getString(R.string.label_delete))
        ) { _, which ->
            when (which) {
                // Play creates a new player that releases itself on completion; prepare runs
                // synchronously before start.
                0 -> MediaPlayer().apply {
                    setDataSource(file.absolutePath)
                    setOnCompletionListener { it.release() }
                    prepare()
                    start()
                }
                1 -> {
                    // The file is shared through a content URI from the app's FileProvider
                    // authority, with read permission granted to the receiving app.
                    val uri = FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.fileprovider", file)
                    startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND).setType("audio/*").putExtra(Intent.EXTRA_STREAM, uri)
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null
                        )
                    )
                }
                else -> {
                    // After deleting, the list is re-read from disk instead of edited in place.
                    file.delete()
                    loadFiles()
                }
            }
        }.show()
    }
}
