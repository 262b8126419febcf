package refreshapi;

import android.view.View;

import refreshstate.SpinnerMode;

/** A header or footer of the refresh layout. */
public interface RefreshPart {
    View getView();

    SpinnerMode getSpinnerStyle();
}
