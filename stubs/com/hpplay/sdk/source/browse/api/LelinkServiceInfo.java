package com.hpplay.sdk.source.browse.api;

/**
 * Stand-in for the casting SDK's device, not rebuilt: its name.
 */
public class LelinkServiceInfo {
    private final String name;

    public LelinkServiceInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
