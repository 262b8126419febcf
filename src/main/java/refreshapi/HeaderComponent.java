package refreshapi;

/** The refresh layout's header. */
public interface HeaderComponent extends RefreshPart {
}
