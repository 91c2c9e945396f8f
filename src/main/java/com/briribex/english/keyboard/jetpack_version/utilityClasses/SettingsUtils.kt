/*
 * Settings-menu actions, each of which builds one intent and hands it to the system. They share
 * the app's store link, open the more-apps page, start a feedback email, rate the app and open the
 * privacy policy. None of them returns a value or keeps state.
 */
package com.briribex.english.keyboard.jetpack_version.utilityClasses

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.briribex.english.keyboard.R

/** Settings actions: each starts its intent. */
fun shareApp(context: Context) {
    // The store address is built from the installed package name, so the shared link always
    // matches the app that is running.
    val text = context.getString(R.string.share_app_text) +
            " https://play.google.com/store/apps/details?id=" + context.packageName
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
        .putExtra(Intent.EXTRA_TEXT, text)
    // Wrapping the intent in a chooser makes the user pick the target app every time instead of
    // using a default.
    context.startActivity(Intent.createChooser(intent, context.getString(R.string.label_share)))
}

fun moreApps(context: Context) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.more_apps_url))))
}

fun composeFeedBackEmail(context: Context) {
    // SENDTO with a mailto URI limits the choice to mail apps. The subject is the app name
    // followed by the feedback label.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.feedback_email)))
        .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " " + context.getString(R.string.menu_feedback))
    context.startActivity(Intent.createChooser(intent, context.getString(R.string.menu_feedback)))
}

/** Opens the app's store page in the Play Store app, or in the browser without it. */
fun rateUs(context: Context) {
    try {
        // If no app handles the market scheme, startActivity throws ActivityNotFoundException,
        // which leads to the web fallback.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
    } catch (e: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
    }
}

fun privacyPolicy(activity: Activity) {
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))))
}
