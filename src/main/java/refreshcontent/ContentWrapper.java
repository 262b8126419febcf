package refreshcontent;

import app.smart.content.ContentUpdateListener;

/** The refresh layout's content view. */
public interface ContentWrapper {
    /** Moves the content to spinner; the two ids name the views translated instead, 0 for none. */
    void moveSpinner(int spinner, int headerTranslationViewId, int footerTranslationViewId);

    /** A listener that scrolls the content on as the finishing animation runs, or null. */
    ContentUpdateListener OooO0o0(int spinner);
}
