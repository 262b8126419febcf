package refreshapi;

/** The refresh layout's footer. */
public interface FooterComponent extends RefreshPart {
}
