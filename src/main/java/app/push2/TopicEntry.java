/*
 * Topic name with a count, where two entries are equal when they share the same nonempty topic.
 */
package app.push2;

import android.text.TextUtils;

public final class TopicEntry {
    public int count = 0;
    public String topic = "";

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof TopicEntry)) {
            TopicEntry topicEntry = (TopicEntry) obj;
            // Only the other entry's topic is checked for emptiness, so an entry with an empty
            // topic never equals any entry.
            if (!TextUtils.isEmpty(topicEntry.topic) && topicEntry.topic.equals(this.topic)) {
                return true;
            }
        }
        return false;
    }
}
