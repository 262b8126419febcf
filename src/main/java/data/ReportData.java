package data;

/** Data a callback2.Callback2 receives with its event. */
public class ReportData {
}
