package client;

/** Names the push platform a client is made for (factories may ignore it). */
public interface PushPlatformOrdinalMap {
}
