package app.store;

import java.util.ArrayList;

/** Two lists kept together: the registered items and those still pending. */
public final class ListHolder {
    public ArrayList items;
    public ArrayList pending;
}
