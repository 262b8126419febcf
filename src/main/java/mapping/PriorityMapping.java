package mapping;

import app.encoding.Priority;

/** Priorities as stored in the database: DEFAULT 0, VERY_LOW 1, HIGHEST 2. */
public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static Priority valueOf(int value) {
        switch (value) {
            case 0:
                return Priority.DEFAULT;
            case 1:
                return Priority.VERY_LOW;
            case 2:
                return Priority.HIGHEST;
            default:
                throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
    }

    public static int toInt(Priority priority) {
        switch (priority) {
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            default:
                return 0;
        }
    }
}
