package app.cast;

/** A cast channel that carries the messages of a namespace to the receiver. */
public interface MediaChannel {
    void sendMessage(String namespace, String message);
}
