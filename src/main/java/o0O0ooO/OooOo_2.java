package o0O0ooO;

/** Supplies a value on demand. */
public interface OooOo_2 {
    Object get();
}
