/*
 * Event stats record that adds id, type, time and content to the base JSON. If the base returns
 * null it returns null too, and toJsonString turns null into an empty string.
 */
package app.stats2;

import app.log.PushLogger;

import org.json.JSONException;
import org.json.JSONObject;

public final class EventRecord extends BaseRecord {
    public int eventType;
    public long eventTime;
    public String eventContent;
    public String eventId;

    @Override
    public final JSONObject toJson() {
        JSONObject obj;
        String str;
        try {
            obj = super.toJson();
            if (obj == null) {
                return null;
            }
            obj.put("eventId", this.eventId);
            obj.put("eventType", this.eventType);
            obj.put("eventTime", this.eventTime);
            // A null content becomes an empty string, so the eventContent key is always written,
            // unlike null string fields in the base.
            if (this.eventContent == null) {
                str = "";
            } else {
                str = this.eventContent;
            }
            obj.put("eventContent", str);
            return obj;
        } catch (JSONException e) {
            PushLogger.logThrowable(e);
            return null;
        }
    }

    @Override
    public final String toJsonString() {
        JSONObject json = toJson();
        return json == null ? "" : json.toString();
    }
}
