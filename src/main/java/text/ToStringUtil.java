package text;

/** Marker for classes whose toString gives a readable description. */
public interface ToStringUtil {
}
