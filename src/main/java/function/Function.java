package function;

/** Turns one value into another. */
public interface Function {
    Object apply(Object input);
}
