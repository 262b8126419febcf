package app.scheduling;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Iterator;

import app.encoding.EncodingName;
import app.encoding.Priority;
import app.timing.Clock;
import backend.BackendContext;
import storage.db.EventRecord;
import storage.db.EventStoreConfig;
import storage.db.PersistedEvent;
import storage.db.SchemaManager;
import storage.db.SqlDatabaseWrapper;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {
    @Test
    public void persistsEventAndReadsItBack() {
        Context context = ApplicationProvider.getApplicationContext();
        SqlDatabaseWrapper store = new SqlDatabaseWrapper(new Clock(1), EventStoreConfig.DEFAULT,
                new SchemaManager(context, "events-test.db", 1000L));
        BackendContext cct = new BackendContext("cct", new byte[]{1, 2}, Priority.DEFAULT);
        BackendContext other = new BackendContext("cct", null, Priority.HIGHEST);
        TransportDbInfo info = new TransportDbInfo(store, store);

        assertFalse((Boolean) new ContextExistsTask(info, cct, 0).execute());
        store.persist(cct, new EventRecord("log1", 5000L, 42L, 7, new EncodingName("proto"),
                new byte[]{9, 8, 7}, Collections.singletonMap("k", "v")));

        assertTrue((Boolean) new ContextExistsTask(info, cct, 0).execute());
        assertFalse((Boolean) new ContextExistsTask(info, other, 0).execute());
        Iterator<?> batch = ((Iterable<?>) new ContextExistsTask(info, cct, 1).execute()).iterator();
        PersistedEvent read = (PersistedEvent) batch.next();
        assertFalse(batch.hasNext());
        assertEquals("log1", read.event.transportName);
        assertEquals(5000L, read.event.eventMillis);
        assertEquals(Integer.valueOf(7), read.event.code);
        assertEquals(new EncodingName("proto"), read.event.encoding);
        assertArrayEquals(new byte[]{9, 8, 7}, read.event.payload);
        assertEquals("v", read.event.metadata.get("k"));
        store.close();
    }
}
