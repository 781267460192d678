// Stand-in for Google Mobile Ads (play-services-ads, not served): AdError and LoadAdError.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "{Code: $code, Message: $message, Domain: $domain}"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)
