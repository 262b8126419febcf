package com.google.gson.internal;

/** The running Java's major version, read once from the system properties (6 when unknown). */
public final class OooOOO_2 {
    public static final int OooO00o = majorVersion();

    private static int majorVersion() {
        String version = System.getProperty("java.version");
        if (version == null) {
            return 6;
        }
        try {
            String[] parts = version.split("[._-]");
            int first = Integer.parseInt(parts[0]);
            // "1.8.0_x" style: the major version is the second number
            return first == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : first;
        } catch (NumberFormatException e) {
            return 6;
        }
    }
}
