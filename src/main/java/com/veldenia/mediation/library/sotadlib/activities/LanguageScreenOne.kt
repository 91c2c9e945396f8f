/*
 * Both language screens share one layout, list and click handling. The subclass changes only what
 * a pick does, which native ad placement loads and whether Done shows. A pick saves the row index
 * as a string and the language code through PrefHelper before onLanguagePicked runs, so
 * LanguageScreenTwo finds the saved row when it builds its list.
 */
package com.veldenia.mediation.library.sotadlib.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veldenia.mediation.library.sotadlib.R
import com.veldenia.mediation.library.sotadlib.adapters.LanguageAdapter
import com.veldenia.mediation.library.sotadlib.callingClasses.SOTAdsManager
import com.veldenia.mediation.library.sotadlib.utils.MyLocaleHelper
import com.veldenia.mediation.library.sotadlib.utils.PrefHelper

/** First language screen: no row is marked; a pick opens LanguageScreenTwo with that row marked. */
open class LanguageScreenOne : AppCompatBaseActivity() {
    lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        supportActionBar?.hide()
        setContentView(R.layout.activity_language_screen)
        // Without a language screen configuration the activity closes at once, and nothing below
        // runs.
        val config = SOTAdsManager.adsConfigurations?.languageScreensConfiguration ?: return finish()
        val languages = config.languages!!
        recyclerView = findViewById(R.id.rvLanguages)
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The languages list and all four drawables must be non-null; a null one throws
        // NullPointerException here.
        recyclerView.adapter = LanguageAdapter(this, languages, config.selectedDrawable!!, config.unSelectedDrawable!!,
            config.selectedRadio!!, config.unSelectedRadio!!) { language ->
            PrefHelper(this).apply { languagePosition = languages.indexOf(language).toString(); languageCode = language.code }
            onLanguagePicked()
        }
        SOTAdsManager.showNativeAd(this, if (this is LanguageScreenTwo) "NATIVE_LANGUAGE_2" else "NATIVE_LANGUAGE_1", findViewById(R.id.nativeAdContainer))
        findViewById<View>(R.id.txtDone).apply {
            // Done shows only on LanguageScreenTwo. It applies the locale, calls dismissCallback,
            // then opens WelcomeScreen and closes this screen.
            visibility = if (this@LanguageScreenOne is LanguageScreenTwo) View.VISIBLE else View.GONE
            setOnClickListener {
                MyLocaleHelper.applyLocale(this@LanguageScreenOne)
                SOTAdsManager.dismissCallback?.invoke()
                startActivity(Intent(this@LanguageScreenOne, WelcomeScreen::class.java))
                finish()
            }
        }
    }

    open fun onLanguagePicked() {
        startActivity(Intent(this, LanguageScreenTwo::class.java))
        finish()
    }
}

/** Second language screen: the saved row is marked; a pick moves the mark, Done goes on to the welcome screen. */
class LanguageScreenTwo : LanguageScreenOne() {
    /**
     * Stays on this screen and rebinds every row, so the mark moves to the newly saved row.
     */
    override fun onLanguagePicked() {
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
