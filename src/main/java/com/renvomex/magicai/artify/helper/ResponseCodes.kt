package com.renvomex.magicai.artify.helper

/** App-side error codes carried by SaveState.ErrorState next to HTTP status codes. */
enum class ResponseCodes(val code: Int) {
    OUT_OF_COINS(1001),
    ENTER_PROMPT(1002),
}
