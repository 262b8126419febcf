package app.identifier;

/** The identifier store IdentifierManager keeps (no state is read from it). */
public class DataStore {
}
