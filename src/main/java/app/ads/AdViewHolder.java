/*
 * Mutable slot for one AdView, null until a caller assigns it.
 */
package app.ads;

import com.google.android.gms.ads.AdView;

public final class AdViewHolder {
    public AdView adView;
}
