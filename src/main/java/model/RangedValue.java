package model;

public final class RangedValue {
    public final long timestamp;
    public final LoginPageState payload;

    public RangedValue(long timestamp, LoginPageState payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
