package app.stats;

/** Perf counter ids of the StatTypes (1201 upward in declaration order). */
public final class PerfStore {
    private PerfStore() {
    }

    /** The StatType a notification type names, or null. */
    public static StatType parseType(String type) {
        for (StatType t : StatType.values()) {
            if (t.value.equals(type)) {
                return t;
            }
        }
        return null;
    }

    /** The counter of a StatType, -1 for null. */
    public static int getTypeId(StatType type) {
        return type == null ? -1 : 1201 + type.ordinal();
    }
}
