/*
 * A callback object with an empty invoke, so calling it has no effect.
 */
package com.briribex.english.keyboard.ui.activities

object MetaBannerCallbackOne: () -> Unit {
    override fun invoke() {
    }

}
