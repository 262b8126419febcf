package app.solbevik;

/** Kinds of crash report; the ordinals of JAVA (1), ANR (3) and CUSTOM_JAVA (7) are the switch-map cases. */
public enum CrashType {
    LAUNCH("launch"),
    JAVA("java"),
    NATIVE("native"),
    ANR("anr"),
    BLOCK("block"),
    ENSURE("ensure"),
    DART("dart"),
    CUSTOM_JAVA("custom_java"),
    ALL("all");

    public final String name;

    CrashType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
