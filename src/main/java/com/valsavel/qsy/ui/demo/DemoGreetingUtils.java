/*
 * Holds unrelated helpers with no shared state: fixed greeting printers, methods that always throw
 * a wrapped exception, getters returning the current time as a Date, clock checks that print which
 * way time moved, and empty ten-step loops. Many methods repeat one body under different names, so
 * changing one leaves the others as they were.
 */
package com.valsavel.qsy.ui.demo;

import java.util.Date;

public class DemoGreetingUtils {

    /**
     * Ignores args, so null or empty arrays are fine, and prints Hello with a line separator to
     * standard output; printGreetingSecond and printGreetingThird match it.
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printGreetingThird(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a new Date holding the system time in milliseconds at the moment of the call, as do
     * getPresentDate, getLocalDate, getCalendarDate and getFreshDate.
     */
    public Date getRecentDate() {
        return new Date();
    }

    /**
     * Always throws: the checked Exception with message Failed is caught immediately and rethrown
     * as the cause of a RuntimeException, which needs no throws clause; the Second to Fourth
     * variants are identical.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection() {
        // Only this first reading is kept; each branch condition takes a fresh reading, so the
        // checks do not all compare the same pair of values.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            // Printed only when the system time was set earlier between the baseline and the
            // second reading.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getPresentDate() {
        return new Date();
    }

    public void throwWrappedErrorSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getLocalDate() {
        return new Date();
    }

    public Date getCalendarDate() {
        return new Date();
    }

    public void checkClockDirectionSecond() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedErrorFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirectionThird() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirectionFourth() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getFreshDate() {
        return new Date();
    }

    /**
     * Runs ten empty iterations, i from 0 to 9, with no result or side effect; the three numbered
     * Alt variants below repeat it.
     */
    public void spinTenAlt() {
        for (int i = 0; i < 10; i++) {
            // busy
        }
    }

    public void spinTenAltSecond() {
        for (int i = 0; i < 10; i++) {
            // busy
        }
    }

    public void spinTenAltThird() {
        for (int i = 0; i < 10; i++) {
            // busy
        }
    }

    public void spinTenAltFourth() {
        for (int i = 0; i < 10; i++) {
            // busy
        }
    }
}
