/*
 * Closable database handle; TransportDbTask expects a SqlDatabaseWrapper.
 */
package storage.db;

import java.io.Closeable;

public interface DbHandle extends Closeable {
}
