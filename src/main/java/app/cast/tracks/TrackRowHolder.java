package app.cast.tracks;

import android.widget.RadioButton;
import android.widget.TextView;

/** Simple class to hold the track's view element. */
public final class TrackRowHolder {
  /**
   * Keeps the row's label and radio button, so that a recycled row needs no further findViewById
   * calls.
   */
  public TrackRowHolder(TextView textView, RadioButton radioButton) {
    label = textView;
    radio = radioButton;
  }

  public final TextView label;
  public final RadioButton radio;
}
