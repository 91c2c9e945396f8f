package com.briribex.english.keyboard.jetpack_version.keyboardLayout

import androidx.compose.runtime.Composable

// Shared composable instances used by the candidate bar
object `ComposableSingletons$MyCandidateViewKt` {
  /**
   * Each val holds one lambda created once with the object, so callers keep passing the same
   * instance across recompositions.
   */
  internal val lambda_1: @Composable () -> Unit = @Composable {
    MyCandidateViewLambda1.Content()
  }
  internal val lambda_2: @Composable () -> Unit = @Composable {
    MyCandidateViewLambda2.lambda2()
  }
  internal val lambda_3: @Composable () -> Unit = @Composable {
    MyCandidateViewLambda3.lambda3()
  }
  internal val lambda_4: @Composable () -> Unit = @Composable {
    MyCandidateViewLambda4.lambda4()
  }
  internal val lambda_5: @Composable () -> Unit = @Composable {
    MyCandidateViewLambda5.lambda5()
  }
  internal val lambda_6: @Composable () -> Unit = @Composable {
    MyCandidateViewLambda6.lambda6()
  }
}
