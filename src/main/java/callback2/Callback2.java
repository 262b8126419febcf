/*
 * Single-method callback receiving a report event plus two report data values.
 */
package callback2;

import events.ReportEvent;

import data.ReportData;

public interface Callback2 {
    void onResult(ReportEvent event, ReportData retVal, ReportData pendingData);
}
