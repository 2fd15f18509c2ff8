package com.google.android.gms.ads;

/** Stand-in for the ads SDK's report of why an ad failed to load. */
public class LoadAdError {
}
