/*
 * A two-method listener contract; implementers supply both the completion action and the
 * option-tap action.
 */
package com.veldenia.mediation.library.sotadlib.interfaces

/** Set by the welcome screen: the host app reports the first option tap through it. */
interface WelcomeInterface {
    fun welcomeComplete()
    fun onOptionSelected()
}
