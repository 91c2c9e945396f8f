/*
 * A single-method listener contract; implementers decide what onContinue does.
 */
package com.veldenia.mediation.library.sotadlib.interfaces

/** Set by the duplicate welcome screen: Next with a choice leaves it. */
interface WelcomeDupInterface {
    fun onContinue()
}
