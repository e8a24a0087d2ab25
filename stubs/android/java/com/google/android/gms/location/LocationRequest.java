// Stand-in for Google Play services Location's LocationRequest: how often and how precisely
// positions are wanted.
package com.google.android.gms.location;

public final class LocationRequest {

    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 3_600_000L;
    private long fastestInterval = 600_000L;
    private int priority = 102;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public LocationRequest setFastestInterval(long millis) {
        fastestInterval = millis;
        return this;
    }

    /**
     * Any int is kept but never read; Play services rejects unknown priorities.
     */
    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
