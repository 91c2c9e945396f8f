/*
 * Draws a theme preview card: a padded, rounded column filled with a linear gradient, holding a
 * keypad preview image. The image is chosen by whether the theme name contains "LIGHT". Glide
 * loads it as a bitmap inside a LaunchedEffect keyed on that resource id, and the result goes into
 * remembered state. When that state is set, the composable recomposes and draws the image. Until
 * then only the gradient background shows.
 */
package com.briribex.english.keyboard.jetpack_version.keyboardComponents

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.briribex.english.keyboard.R

@Composable
fun ApplyThemePreview(themeName: String, backgroundColor: Color, backgroundColor2: Color? = null, ctx: Context) {
    // With no second color, both gradient stops get the same color, so the brush paints a flat
    // fill but is still a Brush for background().
    val gradient = if (backgroundColor2 == null) {
        Brush.linearGradient(
            colors = listOf(backgroundColor, backgroundColor)
        )
    } else {
        Brush.linearGradient(
            colors = listOf(backgroundColor, backgroundColor2)
        )
    }
    // This check is case-sensitive, so only names with uppercase "LIGHT" anywhere get the black
    // preview. Every other name, including one with lowercase "light", gets the off-white one.
    val imageResId = if (themeName.contains("LIGHT")) {
        R.drawable.ic_full_keypad_preview_black
    } else {
        R.drawable.ic_full_keypad_preview_off_white
    }

    // This state is remembered so the Glide result survives recomposition. Null means nothing is
    // drawn in the box yet.
    val bitmap = remember { mutableStateOf<ImageBitmap?>(null) }

    // Load the image asynchronously using Glide, once per image (not on every recomposition)
    LaunchedEffect(imageResId) {
    // DiskCacheStrategy.ALL lets Glide keep both the source data and the decoded bitmap in its
    // disk cache.
    val requestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    // Glide hands back the bitmap through a callback, not as a suspending result. The effect's
    // coroutine ends once the request is queued, and the CustomTarget writes the state later.
    Glide.with(ctx)
        .asBitmap()
        .load(imageResId)
        .apply(requestOptions)
        .into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Setting the state value triggers recomposition, which builds the painter and
                // shows the image.
                bitmap.value = resource.asImageBitmap()
            }

            // This is left empty, so the state keeps the last bitmap even after Glide clears the
            // target.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(8.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(gradient),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(10.dp),
            contentAlignment = Alignment.TopCenter
        ) {


            // This block is skipped while the bitmap is null, leaving the box empty until the load
            // finishes.
            bitmap.value?.let { image ->

                val painter = remember(image) {
                    // The painter is keyed on the image, so it is rebuilt only when a new bitmap
                    // arrives. The zero offset and full size draw the whole bitmap.
                    BitmapPainter(
                        image,
                        IntOffset.Zero,
                        IntSize(image.width, image.height)
                    )
                }
                // A null contentDescription marks the preview as decorative for accessibility
                // services.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    alignment = Alignment.CenterEnd,
                    contentScale = ContentScale.Fit,
                    alpha = 1.0f     // Opacity
                )
            }

        }

    }
}
