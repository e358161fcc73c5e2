package com.valrora.easytoys.pay.data

/**
 * Whether the user has signed in for a lot card today.
 */
enum class SignStatus(val signStatus: Int) {
    NoSigned(0),
    Signed(1)
}
