/*
 * Drop-down popup that lists the picture selector's media folders in a RecyclerView over a dimmed
 * background view. setFolders fills the adapter and sets the list height, and showAsDropDown opens
 * the window only when folders exist, fades the background in and re-marks which folders hold
 * selected media. dismiss clears the background and posts a DismissRunnable instead of closing at
 * once, with isDismissing making repeated calls return early. When folderHolder is set, showing
 * and dismissing both read the target fragment's config and title bar through HiddenMembers and
 * turn its arrow unless the config is sandbox-only.
 */
package picture.folder;

import app.push.util.AppLogHelper;

import app.util.PushUtils;

import app.ui.dispatch.ClickDispatcher;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.R;
import com.luck.picture.lib.adapter.PictureAlbumAdapter;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.widget.TitleBar;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

import app.ads.callback.MultiTypeHandler;

import app.callback3.DismissRunnable;
import app.reflect.HiddenMembers;

public final class FolderPopupWindow extends PopupWindow {

    public final PictureAlbumAdapter adapter;
    public final RecyclerView folderList;
    public final View rootViewBg;
    public MultiTypeHandler folderHolder;
    public final int maxListHeight;
    /**
     * Set when dismiss starts and cleared by showAsDropDown; while true, further dismiss calls
     * return at once.
     */
    public boolean isDismissing = false;

    public FolderPopupWindow(Context context) {
        setContentView(LayoutInflater.from(context).inflate(R.layout.ps_window_folder, null));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // Height cap for long lists, 60% of the content height truncated to int: a content height
        // of 2000 px gives 1200.
        maxListHeight = (int) (PushUtils.getContentHeight(context) * 0.6);

        folderList = getContentView().findViewById(R.id.folder_list);
        rootViewBg = getContentView().findViewById(R.id.rootViewBg);
        folderList.setLayoutManager(new WrapContentLinearLayoutManager(context));
        // The adapter is built from the selector config held by SelectorProviders when the window
        // is created.
        adapter = new PictureAlbumAdapter(SelectorProviders.getInstance().getSelectorConfig());
        folderList.setAdapter(adapter);

        // Background taps go through ClickDispatcher with code 8; the root view gets an
        // IndexClickListener whose onClick does nothing, so taps there are consumed.
        rootViewBg.setOnClickListener(new ClickDispatcher(this, 8));
        getContentView().findViewById(R.id.rootView).setOnClickListener(new IndexClickListener(0));
    }

    /**
     * Static path to the base PopupWindow.dismiss, skipping the override and its isDismissing
     * guard.
     */
    public static void callSuperDismiss(FolderPopupWindow window) {
        window.superDismiss();
    }

    public final void setFolders(List folders) {
        // The adapter gets a copy, so later changes to the caller's list are not seen.
        adapter.bindAlbumData(new ArrayList(folders));
        adapter.notifyDataSetChanged();
        // Nine or more folders fix the list at maxListHeight; eight or fewer let it wrap its
        // content. The params object is changed in place.
        folderList.getLayoutParams().height = folders.size() > 8 ? maxListHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public final LocalMediaFolder getCurrentFolder() {
        // Returns the first album in the adapter, or null when it holds none.
        return (adapter.getAlbumList().size() > 0) && (adapter.getAlbumList().size() > 0) ? (LocalMediaFolder) adapter.getAlbumList().get(0) : null;
    }

    @Override
    public final void dismiss() {
        if (this.isDismissing) return;
        // Hides the dimmed background right away, before the posted close runs.
        this.rootViewBg.setAlpha(0f);
        MultiTypeHandler recyclerViewHolder = this.folderHolder;
        if (recyclerViewHolder != null) {
            PictureSelectorFragment fragment = (PictureSelectorFragment) recyclerViewHolder.target;
            // Reads the selectorConfig field declared on PictureCommonFragment; the arrow is
            // turned back only when the config is not sandbox-only.
            if (!((SelectorConfig) HiddenMembers.get(com.luck.picture.lib.basic.PictureCommonFragment.class, fragment, "selectorConfig")).isOnlySandboxDir) {
                AppLogHelper.rotateArrow(((TitleBar) HiddenMembers.get(PictureSelectorFragment.class, fragment, "titleBar")).getImageArrow(), false);
            }
        }
        // Setting the flag before posting makes a second dismiss during the wait return early; the
        // real close runs later from the runnable queued on the background view.
        this.isDismissing = true;
        rootViewBg.post(new DismissRunnable(this, 9));
    }

    @Override
    public final void showAsDropDown(View view) {
        adapter.getAlbumList();
        if (adapter.getAlbumList().size() == 0) return;
        // On API 24 the popup is placed by hand just below the anchor: an anchor at window y 300
        // with height 120 puts its top at y 420, left edge 0.
        if (Build.VERSION.SDK_INT == 24) {
            int[] start_Location = new int[2];
            view.getLocationInWindow(start_Location);
            this.showAtLocation(view, Gravity.NO_GRAVITY, 0, start_Location[1] + view.getHeight());
        } else {
            super.showAsDropDown(view);
        }
        // Reset so the next dismiss is not skipped.
        this.isDismissing = false;
        MultiTypeHandler recyclerViewHolder = this.folderHolder;
        if (recyclerViewHolder != null) {
            PictureSelectorFragment fragment = (PictureSelectorFragment) recyclerViewHolder.target;
            if (!((SelectorConfig) HiddenMembers.get(com.luck.picture.lib.basic.PictureCommonFragment.class, fragment, "selectorConfig")).isOnlySandboxDir) {
                AppLogHelper.rotateArrow(((TitleBar) HiddenMembers.get(PictureSelectorFragment.class, fragment, "titleBar")).getImageArrow(), true);
            }
        }
        // Fades the background from its current alpha, 0 after a dismiss, up to 1 over 250 ms
        // after a 250 ms delay.
        rootViewBg.animate().alpha(1f).setDuration(250).setStartDelay(250).start();
        List folders = adapter.getAlbumList();
        // Every flag is cleared first, then a folder is flagged if any selected media matches it
        // or its bucket id is -1 (all media).
        for (int i = 0; i < folders.size(); i++) {
            LocalMediaFolder folder = (LocalMediaFolder) folders.get(i);
            folder.setSelectTag(false);
            adapter.notifyItemChanged(i);
            SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
            for (int j = 0; j < config.getSelectCount(); j++) {
                LocalMedia media = (LocalMedia) config.getSelectedResult().get(j);
                // The bucket id -1 test sits inside the loop over selections, so such a folder is
                // flagged only when at least one item is selected.
                if (TextUtils.equals(folder.getFolderName(), media.getParentFolderName()) || folder.getBucketId() == -1) {
                    folder.setSelectTag(true);
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Closes the window immediately; reached only through callSuperDismiss.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
