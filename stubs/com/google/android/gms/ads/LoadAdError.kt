// Stand-in for Google Mobile Ads (play-services-ads, not served): LoadAdError, the error of a failed load.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain) {
    override fun toString() = "{Code: $code, Message: $message, Domain: $domain}"
}
