/*
 * Collects standalone helpers with no fields, so no call order matters: greeting printers, methods
 * that always throw a wrapped exception, current-time Date getters, clock checks that print how
 * readings compare, and empty ten-step loops. Several methods share identical bodies under
 * different names, so editing one leaves its twins unchanged.
 */
package com.valsavel.qsy.ui.demo;

import java.util.Date;

public class DemoClockUtils {

    /**
     * Ignores args, so a null or empty array is fine, and writes Hello plus a line separator to
     * standard output; printHelloSecond through printHelloFourth have the same body.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloSecond(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloThird(String[] args) {
        System.out.println("Hello");
    }

    public static void printHelloFourth(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Never returns normally: the checked Exception with message Failed is caught at once and
     * rethrown as the cause of a RuntimeException, so callers need no throws clause;
     * throwWrappedFailureSecond behaves the same.
     */
    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailureSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date set to the system time in milliseconds at that moment, so two
     * calls give distinct objects; every other get...Date method here does the same.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    public void checkTimeMonotonic() {
        // Only this baseline is stored; each branch test reads the clock again, so the equality
        // test compares now against a third reading, not the one tested for going backward.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            // Reached only if the wall clock was set earlier between the two readings, since
            // currentTimeMillis follows system time rather than a monotonic counter.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            // Reached when the third reading lands in the same millisecond as the baseline.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getTodayDate() {
        return new Date();
    }

    public void checkTimeMonotonicSecond() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNowDate() {
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public Date getTimestampDate() {
        return new Date();
    }

    public Date getClockDate() {
        return new Date();
    }

    public Date getDateStamp() {
        return new Date();
    }

    public void checkTimeMonotonicThird() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeMonotonicFourth() {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == now) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body and yields no result or side effect; spinTenSecond
     * and spinTenThird repeat it.
     */
    public void spinTen() {
        for (int i = 0; i < 10; i++) {
            // busy
        }
    }

    public void spinTenSecond() {
        for (int i = 0; i < 10; i++) {
            // busy
        }
    }

    public void spinTenThird() {
        for (int i = 0; i < 10; i++) {
            // busy
        }
    }
}
