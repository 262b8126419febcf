package app.preview;

import com.luck.picture.lib.PictureSelectorPreviewFragment;

/** The preview screen a delayed preview step acts on. */
public class PreviewFragmentHolder {
    public final PictureSelectorPreviewFragment fragment;

    public PreviewFragmentHolder(PictureSelectorPreviewFragment fragment) {
        this.fragment = fragment;
    }
}
