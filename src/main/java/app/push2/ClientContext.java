package app.push2;

/**
 * Holder of a sign-in page's context: the hosting page, client id (redirect URI), request URL,
 * scope and app context. The fields are untyped; readers cast them.
 */
public final class ClientContext {
    public Object host;
    public Object clientId;
    public Object url;
    public Object scope;
    public Object context;
}
