package model;

/** A server reply; data is the body (the config JSON text for a config fetch). */
public class Response {
    public Object data;
}
