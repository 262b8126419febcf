/*
 * Maps a cursor, passed as Object, to a result of any type.
 */
package storage.db;

public interface CursorMapper {
    Object apply(Object cursor);
}
