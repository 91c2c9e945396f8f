/*
 * A JUnit class rule that starts a Java source file as a child process on a free local port,
 * blocks until that port accepts connections, and only then sets two system properties to URLs on
 * it. After the class's tests it clears the properties and stops the process. waitFor is the
 * polling helper that tests use while that server answers on another thread.
 */
package com.briribex.english.keyboard

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import java.net.Socket

/**
 * Runs the translation and sticker stand-in (stubs/servers/StandInServer.java) for one test class on
 * a free port, and points the app at it through the "translator.url" and "sticker.server.url" properties.
 */
class StandInServerRule : ExternalResource() {
    private var server: Process? = null

    override fun before() {
        // Binding port 0 asks the OS for a free port, and closing the socket at once frees that
        // port for the child process to bind.
        val port = ServerSocket(0).use { it.localPort }
        val java = File(System.getProperty("java.home"), "bin/java").path
        // The path is relative to the working directory, so tests must run from the module folder.
        // Standard error is merged into the log file.
        val process = ProcessBuilder(java, "../stubs/servers/StandInServer.java", "$port")
            .redirectErrorStream(true).redirectOutput(File("target/stand-in-server.log")).start()
        server = process
        var tries = 600 // 60 s: the JDK compiles the source file first
        // This polls every 100 ms until a TCP connect succeeds. The check fails at once if the
        // process has died, or after 600 tries.
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            check(process.isAlive && tries-- > 0) { "stand-in server did not start" }
            Thread.sleep(100)
        }
        System.setProperty("translator.url", "http://127.0.0.1:$port/translate")
        System.setProperty("sticker.server.url", "http://127.0.0.1:$port/stickers/")
    }

    override fun after() {
        System.clearProperty("translator.url")
        System.clearProperty("sticker.server.url")
        server?.destroy()
        // Waiting for the exit means the process is gone before the next test class starts another
        // one.
        server?.waitFor()
    }
}

/** Runs the main looper until [done] holds (the stand-in answers on another thread), up to 10 s. */
fun waitFor(done: () -> Boolean) {
    // Each round checks first, then sleeps 25 ms and runs the queued main-looper tasks, because
    // callbacks posted from the server reply run only when the looper idles. 400 rounds of 25 ms
    // make 10,000 ms.
    repeat(400) { if (done()) return; Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() }
    assertTrue("timed out", done())
}
