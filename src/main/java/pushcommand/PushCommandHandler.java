package pushcommand;

/**
 * Brand keywords for the navigation-bar check: for a phone whose brand or maker contains
 * keywords[0], the bar's visibility is read from the maker's global setting.
 */
public final class PushCommandHandler {
    private PushCommandHandler() {}

    public static final String[] keywords = {"samsung"};
}
