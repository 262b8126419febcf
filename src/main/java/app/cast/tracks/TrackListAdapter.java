/*
 * Binds MediaTrack items to reusable radio-button rows and remembers which row is chosen. getView
 * inflates a row once, keeps its label and radio in a TrackRowHolder stored as the view's tag, and
 * tags the radio with its position; onClick reads that position back into selectedPosition and
 * redraws the list so only that row is checked.
 */
package app.cast.tracks;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.R;

import api.client.Preconditions;

import java.util.ArrayList;
import java.util.Locale;

/** ListAdapter for tracks. */
public final class TrackListAdapter extends ArrayAdapter<MediaTrack>
    implements View.OnClickListener {
  /**
   * Index of the checked row; a value outside the list leaves every row unchecked.
   */
  public int selectedPosition;
  public final Context context;

  public TrackListAdapter(FragmentActivity fragmentActivity, ArrayList<MediaTrack> tracks, int i) {
    // A null track list becomes an empty one, so the adapter shows no rows instead of failing.
    super(
        fragmentActivity,
        R.layout.cast_tracks_chooser_dialog_row_layout,
        tracks == null ? new ArrayList<MediaTrack>() : tracks);
    selectedPosition = i;
    context = fragmentActivity;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup viewGroup) {
    TrackRowHolder trackRowHolder;
    if (convertView == null) {
      LayoutInflater inflater =
          (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      Preconditions.checkNotNull(inflater);
      convertView =
          inflater.inflate(
              R.layout.cast_tracks_chooser_dialog_row_layout, viewGroup, /* attachToRoot= */ false);

      trackRowHolder =
          new TrackRowHolder(
              (TextView) convertView.findViewById(R.id.text),
              (RadioButton) convertView.findViewById(R.id.radio));
      convertView.setTag(trackRowHolder);
    } else {
      trackRowHolder = (TrackRowHolder) convertView.getTag();
      Preconditions.checkNotNull(trackRowHolder);
    }

    RadioButton radioButton = trackRowHolder.radio;
    // The position is written on every bind because a recycled row can show a different position
    // each time.
    radioButton.setTag(position);
    radioButton.setChecked(selectedPosition == position);
    convertView.setOnClickListener(this);

    MediaTrack track = getItem(position);
    Preconditions.checkNotNull(track);

    // An empty language tag gives no locale, which later rules out the language-name fallback.
    Locale locale =
        TextUtils.isEmpty(track.OooO0oO) ? null : Locale.forLanguageTag(track.OooO0oO);

    String trackName = track.OooO0o;
    // Fallback order: the track's own name, the closed-captions label when OooO0oo is 2, the
    // locale's display language, then a numbered default; an unnamed, untagged row at position 2
    // is labelled with 3.
    if (TextUtils.isEmpty(trackName)) {
      if (track.OooO0oo == 2) {
        // Caption tracks without a name get a generic label.
        trackName = context.getString(R.string.cast_tracks_chooser_dialog_closed_captions);
      } else if (locale == null || TextUtils.isEmpty(trackName = locale.getDisplayLanguage())) {
        // Use the track's position in the menu as the default name.
        trackName =
            context.getString(R.string.cast_tracks_chooser_dialog_default_track_name, position + 1);
      }
    }
    trackRowHolder.label.setText(trackName);
    return convertView;
  }

  @Override
  public void onClick(View v) {
    TrackRowHolder trackRowHolder = (TrackRowHolder) v.getTag();
    Preconditions.checkNotNull(trackRowHolder);

    Object tag = trackRowHolder.radio.getTag();
    Preconditions.checkNotNull(tag);
    // The click lands on the row view, so the position comes from the radio tag set in getView.
    selectedPosition = (Integer) tag;
    notifyDataSetChanged();
  }
}
