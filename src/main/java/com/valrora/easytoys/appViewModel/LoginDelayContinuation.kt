/*
 * Suspends for 30 * 1000 = 30000 ms, then calls ChatClient.login with the held username and
 * password.
 */
package com.valrora.easytoys.appViewModel

import app.chat.ChatClient
import kotlinx.coroutines.delay

class LoginDelayContinuation(val username: String, val password: String) {

    suspend operator fun invoke() {
        delay(30 * 1000)
        ChatClient.login(username, password)
    }
}
