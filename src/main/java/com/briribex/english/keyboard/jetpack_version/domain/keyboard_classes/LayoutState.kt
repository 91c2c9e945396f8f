/*
 * Enumerates the distinct layout modes the keyboard can switch between.
 */
package com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes

enum class LayoutState {
   Main,
    Symbols,
    SymbolsUrdu,
    SymbolsPashto,
    ExtendedSymbols,
    Numbers,
    TextEdit,
    HusnEguftar,
    Emojis
}
