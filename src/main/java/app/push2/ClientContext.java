package app.push2;

/** The push client's tiny-data client: the application context it sends with. */
public class ClientContext {
    public Object context;
}
