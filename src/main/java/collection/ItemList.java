package collection;

import java.util.List;

/** A list of items handed to the session's add/replace tasks. */
public interface ItemList extends List {
}
