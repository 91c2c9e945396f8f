/*
 * Only calls fetchAdIDS on the service, passing the service as its argument.
 */
package com.briribex.english.keyboard.jetpack_version.service

suspend fun onStartInputViewCoroutine(service: CustomImeService) {
    service.fetchAdIDS(service)
}
