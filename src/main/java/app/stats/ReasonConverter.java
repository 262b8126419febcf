package app.stats;

/** Conversions of the registration reason (field 20 of XmPushActionRegistration). */
public final class ReasonConverter {
    private ReasonConverter() {
    }

    /**
     * The struct keeps the reason shifted up by one (0 = no reason): stored 1..3 stand for wire
     * values 0..2.
     */
    public static final class NetworkTypeUtils {
        private NetworkTypeUtils() {
        }

        /** Stored reason back to its wire value. */
        public static int toValue(int stored) {
            return stored - 1;
        }

        public static int compare(int a, int b) {
            return Integer.compare(a, b);
        }

        public static boolean isEqual(int a, int b) {
            return a == b;
        }
    }
}
