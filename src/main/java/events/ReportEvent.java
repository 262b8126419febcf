package events;

/** The event a callback2.Callback2 reports on. */
public class ReportEvent {
}
