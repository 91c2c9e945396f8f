/*
 * Builds the whole keyboard for the input service. It holds the page, caps, emoji, sticker, voice
 * and suggestion state as remembered MutableState, turns the saved theme into a Material colour
 * scheme, and draws the candidate bar above whichever page is current. Each new input view,
 * signalled by the service's inputViewStarts counter, resets the page and language, rereads the
 * theme and gives the keys fresh compositions. Handlers receive the state objects themselves, so a
 * press updates state and the screen recomposes from it.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Vibrator
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.briribex.english.keyboard.jetpack_version.data.layout.emojiList
import com.briribex.english.keyboard.jetpack_version.data.layout.englishLayout
import com.briribex.english.keyboard.jetpack_version.data.layout.extendedSymbolsLayout
import com.briribex.english.keyboard.jetpack_version.data.layout.husnEguftarList
import com.briribex.english.keyboard.jetpack_version.data.layout.numberRow
import com.briribex.english.keyboard.jetpack_version.data.layout.numbersLayout
import com.briribex.english.keyboard.jetpack_version.data.layout.pashtoLayout
import com.briribex.english.keyboard.jetpack_version.data.layout.symbolsLayout
import com.briribex.english.keyboard.jetpack_version.data.layout.symbolsPashtoLayout
import com.briribex.english.keyboard.jetpack_version.data.myDefaultThemes
import com.briribex.english.keyboard.jetpack_version.data.myExitScreenThemes
import com.briribex.english.keyboard.jetpack_version.data.myGradientThemes
import com.briribex.english.keyboard.jetpack_version.data.mySolidDarkThemes
import com.briribex.english.keyboard.jetpack_version.data.mySolidLightThemes
import com.briribex.english.keyboard.jetpack_version.domain.constants.CUSTOM_ACTION
import com.briribex.english.keyboard.jetpack_version.domain.keyboard_classes.LayoutState
import com.briribex.english.keyboard.jetpack_version.keyboardComponents.CustomKey
import com.briribex.english.keyboard.jetpack_version.preferences.MyPreferences
import com.briribex.english.keyboard.jetpack_version.service.CustomImeService
import com.briribex.english.keyboard.jetpack_version.theme.KeyBackground_dark
import com.briribex.english.keyboard.jetpack_version.theme.KeyboardBackground_dark
import com.briribex.english.keyboard.jetpack_version.theme.SpecialKeyBackground_dark
import com.briribex.english.keyboard.ui.stickersModule.StickerViewModel

/**
 * Height of every key row; the non-key panels are four rows of it.
 */
private val keyRowHeight = 52.dp

/** A colour of the theme's palette in theme/Color.kt, e.g. KeyBackground_gradient1 for "Gradient1". */
private fun paletteColor(role: String, palette: String): Color? = runCatching {
    // Finds a top-level colour field of ColorKt by reflection, matching "<role>_<palette>" with
    // case ignored; e.g. role "KeyBackground" and palette "Gradient1" find
    // KeyBackground_gradient1. The field holds a Compose Color's packed long, which Color(ULong)
    // rebuilds. Any failure, including a name with no field, gives null so the caller falls back.
    Class.forName("com.briribex.english.keyboard.jetpack_version.theme.ColorKt").declaredFields
        .first { it.name.equals("${role}_$palette", ignoreCase = true) }
        .let { it.isAccessible = true; Color(it.getLong(null).toULong()) }
}.getOrNull()

/** The keyboard: candidate bar above the current page (keys, text edit, emoji, stickers or phrases), in the saved theme. */
@Composable
fun KeyboardScreen(service: CustomImeService) {
    // Remembered with no key, so one preferences object and one vibrator serve the screen for its
    // whole life.
    val preferences = remember { MyPreferences(service) }
    val vibrator = remember { service.getSystemService(Vibrator::class.java) }
    val currentLayout = remember { mutableStateOf(LayoutState.Main) }
    val isCapsEnabled = remember { mutableStateOf(false) }
    val isCapsLockEnabled = remember { mutableStateOf(false) }
    val isEmojiButtonClicked = remember { mutableStateOf(false) }
    val isStickerButtonClicked = remember { mutableStateOf(false) }
    val isVoiceInputClicked = remember { mutableStateOf(false) }
    // Off at first. Key presses receive it, and the back arrow and a suggestion pick turn it off.
    val suggestionsEnabled = remember { mutableStateOf(false) }
    // Seeded from the saved language and reread on every new input view below.
    val language = remember { mutableStateOf(preferences.keyboard) }
    // Reading intValue subscribes this composable to the counter, so each new input view
    // recomposes it and restarts everything keyed on starts.
    val starts = service.inputViewStarts.intValue

    // Each new field: back to the letters and the saved language; the reset broadcast is heard meanwhile.
    DisposableEffect(starts) {
        // Read once per input view, so the reset and the receiver both work on the connection of
        // the field just opened.
        val ic = service.currentInputConnection
        language.value = preferences.keyboard
        // Runs before the receiver is registered, so every new field opens on the letters page
        // with caps set by whether the field is empty.
        resetKeyboard(ic, currentLayout, isEmojiButtonClicked, isStickerButtonClicked, isCapsLockEnabled, isCapsEnabled)
        val receiver = KeyboardResetReceiver(ic, currentLayout, isEmojiButtonClicked, isStickerButtonClicked, isCapsLockEnabled, isCapsEnabled)
        // The receiver gets the same connection and state objects as the reset call above.
        ContextCompat.registerReceiver(service, receiver, IntentFilter(CUSTOM_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED)
        // Its result is the effect's dispose action. Compose runs it when starts changes or the
        // screen leaves composition, before this effect runs again.
        UnregisterReceiverEffect(service, receiver)
    }

    // "" (the Languages key) moves to the next enabled language; a name (the bar's pill) selects it.
    val changeLanguage: (String) -> Unit = { lang ->
        val enabled = listOf("English" to EnglishFlag(preferences), "Pashto" to PashtoFlag(preferences))
            .filter { it.second }.map { it.first }.ifEmpty { listOf("English") }
        preferences.keyboard = lang.ifEmpty { enabled[(enabled.indexOf(language.value) + 1) % enabled.size] }
        language.value = preferences.keyboard
        currentLayout.value = LayoutState.Main
        service.filterList.value = listOf()
    }
    // A factory: setLayout(state) returns a new handler that switches to state when it is called,
    // so building a handler switches nothing.
    val setLayout = { state: LayoutState -> { currentLayout.value = state } }

    // Read on each composition, so an AUTO theme follows a system day or night change without
    // waiting for a new input view.
    val dark = isSystemInDarkTheme()
    // The saved theme is reread only when starts changes, so a theme picked in the app applies
    // from the next input view.
    val themeName = remember(starts) { preferences.theme }
    // AUTO chooses the "dark" or "light" palette. Any other name is itself the palette, e.g.
    // "Gradient1" looks for fields ending in "_gradient1".
    val palette = if (themeName == "AUTO") (if (dark) "dark" else "light") else themeName
    // Searches every theme page in the listed order and takes the first tile with the saved name.
    // A name found on no page gives null, and the colours below fall back.
    val theme = remember(themeName) {
        arrayOf(myDefaultThemes, myGradientThemes, mySolidLightThemes, mySolidDarkThemes, myExitScreenThemes)
            .flatMap { pages -> pages.flatMap { it.toList() } }.firstOrNull { it.name == themeName }
    }
    // Each colour prefers the palette field, then the tile's own colour, then a fixed dark
    // default; e.g. a theme with no KeyboardBackground field uses its tile's backgroundColor.
    val background = paletteColor("KeyboardBackground", palette) ?: theme?.backgroundColor ?: KeyboardBackground_dark
    val keyText = paletteColor("KeyTextColor", palette) ?: Color.White
    // The press bubble and the grids use tertiary and onTertiary, and the candidate bar uses
    // surface, outline and onSurface. Every slot not set here keeps darkColorScheme's default.
    val colorScheme = darkColorScheme(
        tertiary = paletteColor("KeyBackground", palette) ?: KeyBackground_dark,
        tertiaryContainer = paletteColor("SpecialKeyBackground", palette) ?: SpecialKeyBackground_dark,
        onTertiary = keyText,
        errorContainer = paletteColor("SpecialTextColor", palette) ?: keyText,
        surface = paletteColor("SpecialKeyBackground", palette) ?: SpecialKeyBackground_dark,
        onSurface = paletteColor("CandidateIconColor", palette) ?: keyText,
        outline = keyText
    )

    // Everything below reads these colours through MaterialTheme, including the candidate bar's
    // default fill and text colour.
    MaterialTheme(colorScheme = colorScheme) {
        // A vertical gradient runs from the background to the theme's second colour. With no
        // second colour both stops match and the fill is flat.
        Column(
            Modifier.fillMaxWidth()
                .background(Brush.verticalGradient(listOf(background, theme?.backgroundColor2 ?: background)))
        ) {
            // The handlers are rebuilt on every recomposition and close over the state objects, so
            // they act on current values when they are invoked.
            MyCandidateView(
                context = service,
                service = service,
                onEditTextSwitchClick = setLayout(LayoutState.TextEdit),
                onHusnEguftarSwitchClick = setLayout(LayoutState.HusnEguftar),
                onEmojiSwitchClick = {
                    currentLayout.value = LayoutState.Emojis
                    EmojiStickerReset(isEmojiButtonClicked, isStickerButtonClicked)()
                },
                onStickerButtonClick = SwitchToStickerAction(isStickerButtonClicked, isEmojiButtonClicked),
                onEmojiButtonClick = EmojiStickerReset(isEmojiButtonClicked, isStickerButtonClicked),
                onBackClick = BackClick {
                    // Back from any of the three full panels returns to the letters page; on key
                    // pages it hides the suggestions instead.
                    if (currentLayout.value in listOf(LayoutState.TextEdit, LayoutState.Emojis, LayoutState.HusnEguftar))
                        currentLayout.value = LayoutState.Main
                    else {
                        // Both are cleared because isShowingSuggestions needs the flag and a
                        // non-empty list.
                        suggestionsEnabled.value = false
                        service.filterList.value = listOf()
                    }
                },
                onDragGestureToSelect = GestureSelect(service),
                deleteTextAfterDrag = DeleteText(service, service.currentInputConnection, isCapsLockEnabled, isCapsEnabled),
                onLongKeyPressed = DeleteKey(service, isCapsLockEnabled, isCapsEnabled),
                onLongKeyPressedEnd = DeleteLongPressAction(service),
                onSuggestedWordSelected = { suggestionsEnabled.value = false },
                onDelete = DeleteEmojiAction(service),
                currentLayout = currentLayout.value,
                preferences = preferences,
                layoutLabel = if (currentLayout.value == LayoutState.HusnEguftar) "حُسن گفتار" else "Text edit",
                onChangeLanguageBtnClick = LanguageSwitchHandler(changeLanguage),
                onVoiceInputClicked = VoiceInputToggle(isVoiceInputClicked),
                isShowingSuggestions = suggestionsEnabled.value && !service.filterList.value.isNullOrEmpty(),
                isVoiceInputClicked = isVoiceInputClicked.value
            )
            // EditTextLayout takes the plain dp number through .value, while the grids take the Dp
            // itself.
            val panelHeight = keyRowHeight * 4
            // Only these three states replace the keys; every other state draws key rows.
            when (currentLayout.value) {
                LayoutState.TextEdit -> EditTextLayout(panelHeight.value, imeService = service, context = service, vibrator = vibrator)
                LayoutState.HusnEguftar -> TextGrid(husnEguftarList, 150.dp, 18.sp, panelHeight, HusnEguftarCommitter(service))
                // The Emojis page holds two tabs, and the sticker flag picks stickers over the
                // emoji grid.
                LayoutState.Emojis -> if (isStickerButtonClicked.value) StickerGrid(service, panelHeight)
                    else TextGrid(emojiList, 44.dp, 26.sp, panelHeight, EmojiCommitter(service))
                else -> {
                    // SymbolsUrdu reuses the plain symbols page. Main and any other state get the
                    // language's letters: Pashto's only when the language is exactly "Pashto",
                    // English otherwise.
                    val page = when (currentLayout.value) {
                        LayoutState.Symbols, LayoutState.SymbolsUrdu -> symbolsLayout
                        LayoutState.SymbolsPashto -> symbolsPashtoLayout
                        LayoutState.ExtendedSymbols -> extendedSymbolsLayout
                        LayoutState.Numbers -> numbersLayout
                        else -> if (language.value == "Pashto") pashtoLayout else englishLayout
                    }
                    // The number row is added only above the letters page and only when enabled.
                    // For example, a four-row letters page then draws five rows, while symbol
                    // pages keep their own count.
                    val rows = if (currentLayout.value == LayoutState.Main && preferences.showNumbersRow) arrayOf(numberRow, *page) else page
                    // Each row has the fixed row height and each key takes width by weight; e.g. a
                    // weight-2 key among eight weight-1 keys gets 2/10 of the row.
                    rows.forEach { row ->
                        Row(Modifier.fillMaxWidth().height(keyRowHeight).padding(horizontal = 2.dp)) {
                            row.forEach { k ->
                                key(k, starts) {
                                    // The enclosing key(k, starts) gives each key its own
                                    // composition per input view, so anything a key remembers is
                                    // dropped when a new field opens.
                                    CustomKey(
                                        key = k,
                                        isCapsEnabled = isCapsEnabled.value,
                                        isCapsLockEnabled = isCapsLockEnabled.value,
                                        onKeyPressed = KeyPressHandler(service, k, service, suggestionsEnabled, isCapsEnabled, isCapsLockEnabled),
                                        onDragGestureToSelect = DeleteGesture(k, preferences, service),
                                        deleteTextAfterDrag = DeleteTextAfterDragAction(
                                            DeleteAndResetCaps(k, service, service.currentInputConnection, isCapsLockEnabled, isCapsEnabled)
                                        ),
                                        onLongKeyPressed = LongPressKeyAction(service, k, preferences, isCapsLockEnabled, isCapsEnabled),
                                        onLongKeyPressedEnd = LongPressStopped(service, k, isCapsLockEnabled, isCapsEnabled),
                                        modifier = Modifier.weight(k.weight).padding(3.dp),
                                        imeService = service,
                                        onLayoutSwitchClick = LayoutSwitch(setLayout(LayoutState.Main)),
                                        onExtendedSymbolsSwitchClick = ExtendedSymbolsSwitch(setLayout(LayoutState.ExtendedSymbols)),
                                        // "?123" opens the symbols page; its "Numbers" key opens the number pad.
                                        onNumbersSwitchClick = NumbersSwitch {
                                            // From Symbols it goes to Numbers; from any other
                                            // page, Numbers included, it goes to Symbols.
                                            currentLayout.value =
                                                if (currentLayout.value == LayoutState.Symbols) LayoutState.Numbers else LayoutState.Symbols
                                        },
                                        onSymbolsLayoutSwitchClick = SymbolsLayoutSwitch(setLayout(LayoutState.Symbols)),
                                        onSymbolsUrduLayoutSwitchClick = SymbolsUrduLayoutSwitch(setLayout(LayoutState.SymbolsUrdu)),
                                        onSymbolsPashtoLayoutSwitchClick = SymbolsPashtoLayoutSwitch(setLayout(LayoutState.SymbolsPashto)),
                                        onLanguageSwitchClick = LanguageSwitch(changeLanguage),
                                        onCapsClick = CapsClick {
                                            // A tap while caps lock is on turns both off.
                                            if (isCapsLockEnabled.value) isCapsLockEnabled.value = false.also { isCapsEnabled.value = false }
                                            else isCapsEnabled.value = !isCapsEnabled.value
                                        },
                                        onCapsClickToLock = CapsClickToLock {
                                            // A long press sets both flags, so the lock is on and
                                            // shift shows as on. A later tap then clears both
                                            // through onCapsClick.
                                            isCapsLockEnabled.value = true
                                            isCapsEnabled.value = true
                                        },
                                        context = service,
                                        vibrator = vibrator
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/** A plain grid of texts to pick from (the emoji and HusnEguftar panels). */
@Composable
private fun TextGrid(items: List<String>, cell: Dp, size: TextUnit, height: Dp, onPick: (String) -> Unit) {
    // Adaptive cells fit as many columns of at least cell width as the width allows; e.g. 360dp
    // with 44dp emoji cells gives 8 columns.
    LazyVerticalGrid(GridCells.Adaptive(cell), Modifier.fillMaxWidth().height(height)) {
        items(items) {
            // Each cell is one centred line. The tap area is the padded text, and onPick receives
            // the string itself.
            Text(
                it, Modifier.clickable { onPick(it) }.padding(6.dp), color = MaterialTheme.colorScheme.onTertiary,
                fontSize = size, textAlign = TextAlign.Center, maxLines = 1
            )
        }
    }
}

/** The sticker tab: the downloaded stickers; a pick is sent to the editor. */
@Composable
private fun StickerGrid(service: CustomImeService, height: Dp) {
    // Remembered with no key, so the downloaded stickers are listed once when the tab first
    // composes and are not refreshed while it stays.
    val stickers = remember {
        // The view model is kept in the service's ViewModelStore; the factory runs only when that
        // store holds no StickerViewModel yet.
        ViewModelProvider(service, viewModelFactory { initializer { StickerViewModelProvider() } })[StickerViewModel::class.java]
            .downloadedStickers(service)
    }
    LazyVerticalGrid(GridCells.Adaptive(72.dp), Modifier.fillMaxWidth().height(height)) {
        items(stickers) { file ->
            val bitmap = remember(file) { BitmapFactory.decodeFile(file.path)?.asImageBitmap() }
            // Each file is decoded once. A file that fails to decode leaves its cell empty, and a
            // tap on an image sends that file.
            if (bitmap != null) Image(bitmap, file.name, Modifier.size(72.dp).padding(4.dp).clickable { StickerSender(service, service)(file) })
        }
    }
}
