package picture.folder;

import android.view.View;

/**
 * Setting this listener makes the view clickable, so its taps are consumed and nothing runs.
 */
public final class IndexClickListener implements View.OnClickListener {
    public final int index;

    public IndexClickListener(int i) {
        this.index = i;
    }

    private final void handleClick(View view) {
    }

    private final void handleTouch(View view) {
    }

    @Override
    public final void onClick(View view) {
        // No index triggers any action; clicks are only consumed.
        int i = this.index;
    }
}
