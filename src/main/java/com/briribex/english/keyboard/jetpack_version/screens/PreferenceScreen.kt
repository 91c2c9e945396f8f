/*
 * Renders a scrollable settings screen in which each toggle row shows a value read from
 * MyPreferences and writes changes back through a new MyPreferences built from the same context.
 * Action rows pass the context or the activity to the share, more-apps, feedback, privacy-policy
 * and rating helpers. An ads-consent row appears only when the consent manager reports a
 * consent-required region, and it opens the privacy options form. All rows sit in one light gray
 * column that scrolls and is inset by the Scaffold's content padding.
 */
package com.briribex.english.keyboard.jetpack_version.screens

import android.app.Activity
import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.briribex.english.keyboard.R
import com.briribex.english.keyboard.jetpack_version.GoogleConsentMessage.GoogleMobileAdsConsentManager
import com.briribex.english.keyboard.jetpack_version.keyboardComponents.SettingItem
import com.briribex.english.keyboard.jetpack_version.keyboardComponents.SettingsCategory
import com.briribex.english.keyboard.jetpack_version.keyboardComponents.ToggleSwitch
import com.briribex.english.keyboard.jetpack_version.preferences.MyPreferences
import com.briribex.english.keyboard.jetpack_version.utilityClasses.composeFeedBackEmail
import com.briribex.english.keyboard.jetpack_version.utilityClasses.moreApps
import com.briribex.english.keyboard.jetpack_version.utilityClasses.privacyPolicy
import com.briribex.english.keyboard.jetpack_version.utilityClasses.rateUs
import com.briribex.english.keyboard.jetpack_version.utilityClasses.shareApp

@Composable
fun PreferenceScreen(context: Context, requireActivity: Activity) {
    // Built again on every recomposition, and its values are read only while composing to set each
    // toggle's initial checked state; the write callbacks use their own instances, so this object
    // is never updated after a change.
    var mPrefs = MyPreferences(context = context)
    // Remembered so the scroll position survives recompositions, which rebuild everything else in
    // this function.
    var scrollState = rememberScrollState()
    val localContext = LocalContext.current
    // Obtained with the passed context and shared by the region check that decides whether the
    // consent row is composed and by that row's click handler.
    var consentManager = GoogleMobileAdsConsentManager.getInstance(context)

    Scaffold(
        content = {
            Column() {
                // Modifier order matters here: background comes before padding, so the gray also
                // fills the Scaffold's inset area, and verticalScroll comes after padding, so only
                // the content inside the insets scrolls.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.LightGray)
                        .padding(it)
                        .verticalScroll(scrollState)
                ) {


                    SettingsCategory(stringResource(id = R.string.label_settings))



                    // Each toggle follows the same pattern: checked comes from mPrefs, and
                    // onCheckedChange stores the new boolean through a fresh MyPreferences
                    // instance, so adding a setting means adding a matching property there.
                    ToggleSwitch(
                        checked = mPrefs.showNumbersRow,
                        text = stringResource(id = R.string.number_row),
                        icon = R.drawable.ic_num_row,
                        onCheckedChange = {
                            MyPreferences(context).showNumbersRow = it
                        }

                    )



                    ToggleSwitch(
                        checked = mPrefs.vibrate,
                        text = stringResource(id = R.string.vibration),
                        icon = R.drawable.ic_vibrate_keypress,
                        onCheckedChange = {
                            MyPreferences(context).vibrate = it
                        }
                    )

                    ToggleSwitch(
                        checked = mPrefs.showPopUp,
                        text = stringResource(id = R.string.showPopUp),
                        icon = R.drawable.ic_show_popup,
                        onCheckedChange = {
                            MyPreferences(context).showPopUp = it
                        }

                    )





                    // Dividers appear only from this point on, so the first three toggles have no
                    // separators between them.
                    Divider(color = MaterialTheme.colorScheme.surfaceVariant)
                    ToggleSwitch(
                        checked = mPrefs.longPressForSymbols,
                        text = stringResource(id = R.string.longPressForSymbols),
                        icon = R.drawable.ic_long_press,
                        onCheckedChange = {
                            MyPreferences(context).longPressForSymbols = it
                        }
                    )
                    Divider(color = MaterialTheme.colorScheme.surfaceVariant)

                    ToggleSwitch(
                        checked = mPrefs.swipeToDelete,
                        text = stringResource(id = R.string.gesture_delete),
                        icon = R.drawable.ic_delete_swipe,
                        onCheckedChange = {
                            MyPreferences(context).swipeToDelete = it
                        }
                    )
                    Divider(color = MaterialTheme.colorScheme.surfaceVariant)


                    ToggleSwitch(
                        checked = mPrefs.voiceTyping,
                        text = stringResource(id = R.string.enableVoiceTyping),
                        icon = R.drawable.ic_voice_typing,
                        onCheckedChange = {
                                          MyPreferences(context).voiceTyping = it
                        }


                    )

                    Divider(color = MaterialTheme.colorScheme.surfaceVariant)

                    // Starts the second group of rows, whose actions are all one-shot calls that
                    // change no preference.
                    SettingsCategory(stringResource(id = R.string.shareFb))
                    Divider(color = MaterialTheme.colorScheme.surfaceVariant)

                    // The share, more-apps and feedback helpers receive the plain context, while
                    // the privacy-policy row below passes the activity instead.
                    SettingItem(
                        title = stringResource(R.string.label_share),
                        icon = R.drawable.ic_share_new,
                        onClick = {
                            shareApp(context)
                        }
                    )

                    Divider(color = MaterialTheme.colorScheme.surfaceVariant)

                    SettingItem(
                        title = stringResource(R.string.more_apps),
                        icon = R.drawable.ic_more_apps,
                        onClick = {
                            moreApps(context)
                        }
                    )

                    Divider(color = MaterialTheme.colorScheme.surfaceVariant)

                    SettingItem(
                        title = stringResource(R.string.menu_feedback),
                        icon = R.drawable.ic_feedback,
                        onClick = {
                            composeFeedBackEmail(context)
                        }
                    )

                    // Checked during composition, so when it returns false both the divider and
                    // the consent row are left out of the layout entirely, not just hidden.
                    if (consentManager.isUserInConsentRequiredRegion()) {

                        Divider(color = MaterialTheme.colorScheme.surfaceVariant)

                        // The form needs the activity rather than the context, which is why this
                        // screen takes requireActivity as a separate parameter.
                        SettingItem(
                            title = stringResource(R.string.ads_consent),
                            icon = R.drawable.ic_ads_consent,
                            onClick = {
                                consentManager.showPrivacyOptionsForm(
                                    requireActivity,
                                ) { formError ->
                                    if (formError != null) {
                                        // A null formError means the form finished without error,
                                        // so nothing is shown. Any other value is reported only as
                                        // a short toast and is not retried.
                                        Toast.makeText(context, formError.message, Toast.LENGTH_SHORT)
                                            .show()
                                    }

                                }
                            }

                        )
                    }



                    Divider(color = MaterialTheme.colorScheme.surfaceVariant)
                    // Shown in every region, unlike the consent row above it.
                    SettingItem(
                        title = stringResource(R.string.privacy_policy),
                        icon = R.drawable.ic_privacy_policy,
                        onClick = {
                            privacyPolicy(requireActivity)
                        }
                    )

                    Divider(color = MaterialTheme.colorScheme.surfaceVariant)
                    // Last row of the column. Its divider above keeps the separator pattern used
                    // by the rest of this group.
                    SettingItem(
                        title = stringResource(R.string.rate_us),
                        icon = R.drawable.ic_rate_us,
                        onClick = {
                            rateUs(context)
                        }
                    )

                }


            }
        }
    )

}
