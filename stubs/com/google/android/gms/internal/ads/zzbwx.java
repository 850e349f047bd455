package com.google.android.gms.internal.ads;

import java.util.List;

/** Stand-in for the ads SDK's click URL settings (the SDK is not served). */
public final class zzbwx {
    /** Whether clicks open the templates. */
    public boolean r;
    /** Click URL templates, each with a {NAVIGATION_URL} slot. */
    public List<String> s;

    public zzbwx(List<String> s, boolean r) {
        this.s = s;
        this.r = r;
    }
}
