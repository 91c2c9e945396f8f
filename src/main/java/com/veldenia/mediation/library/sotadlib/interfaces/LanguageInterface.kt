package com.veldenia.mediation.library.sotadlib.interfaces

/** Listener slot of the language screens' configuration. */
interface LanguageInterface
