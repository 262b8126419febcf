package collect;

/** A batch of browse results the legacy browser stub hands back to its caller. */
public interface ResultBatch {
}
