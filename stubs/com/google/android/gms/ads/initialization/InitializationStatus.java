package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ads library's start-up status, handed to the start-up listener.
 */
public class InitializationStatus {
}
