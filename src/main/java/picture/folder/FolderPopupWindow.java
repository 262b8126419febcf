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
import com.luck.picture.lib.R$id;
import com.luck.picture.lib.R$layout;
import com.luck.picture.lib.R$style;
import com.luck.picture.lib.adapter.PictureAlbumAdapter;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;
import java.util.List;

import app.ads.callback.MultiTypeHandler;

import runnable.DismissRunnable;

import cache.PictureSelectionCache;

public final class FolderPopupWindow extends PopupWindow {

    public final PictureAlbumAdapter adapter;
    public final RecyclerView folderList;
    public final View rootViewBg;
    public MultiTypeHandler folderHolder;
    public final int maxListHeight;
    public boolean isDismissing = false;

    public FolderPopupWindow(Context context) {
        setContentView(LayoutInflater.from(context).inflate(R$layout.ps_window_folder, null));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R$style.PictureThemeWindowStyle);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // The list height is capped at 60% of the content height, e.g. 2000 px gives 1200.
        maxListHeight = (int) (PushUtils.getContentHeight(context) * 0.6);

        folderList = getContentView().findViewById(R$id.folder_list);
        rootViewBg = getContentView().findViewById(R$id.rootViewBg);
        folderList.setLayoutManager(new WrapContentLinearLayoutManager(context));
        adapter = new PictureAlbumAdapter();
        folderList.setAdapter(adapter);

        rootViewBg.setOnClickListener(new ClickDispatcher(this, 8));
        // Taps on the content container are consumed here by a listener that does nothing.
        getContentView().findViewById(R$id.rootView).setOnClickListener(new IndexClickListener(0));
    }

    /**
     * Calls PopupWindow.dismiss directly, skipping the guarded override below.
     */
    public static void callSuperDismiss(FolderPopupWindow window) {
        window.superDismiss();
    }

    public final void setFolders(List folders) {
        // The adapter gets a copy, so later edits to the caller's list don't show up.
        adapter.OooO0O0 = new ArrayList(folders);
        adapter.notifyDataSetChanged();
        // More than 8 folders get the capped height; 8 or fewer wrap their content.
        folderList.getLayoutParams().height = folders.size() > 8 ? maxListHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public final LocalMediaFolder getCurrentFolder() {
        return (adapter.OooO00o().size() > 0) && (adapter.OooO00o().size() > 0) ? (LocalMediaFolder) adapter.OooO00o().get(0) : null;
    }

    @Override
    public final void dismiss() {
        // Repeated calls while a dismissal is pending do nothing; showAsDropDown clears this flag.
        if (this.isDismissing) return;
        this.rootViewBg.setAlpha(0f);
        MultiTypeHandler recyclerViewHolder = this.folderHolder;
        if (recyclerViewHolder != null) {
            PictureSelectorFragment fragment = (PictureSelectorFragment) recyclerViewHolder.target;
            if (!fragment.OooO0o0.o00o0O) {
                AppLogHelper.rotateArrow(fragment.OooOOO.getImageArrow(), false);
            }
        }
        // The flag is set before posting, so only one dismissal is ever queued.
        this.isDismissing = true;
        rootViewBg.post(new DismissRunnable(this, 9));
    }

    @Override
    public final void showAsDropDown(View view) {
        adapter.OooO00o();
        // An empty folder list never shows the popup.
        if (adapter.OooO00o().size() == 0) return;
        // On API 24 the popup is placed just below the anchor at x 0, e.g. anchor top 100 and
        // height 48 gives y 148.
        if (Build.VERSION.SDK_INT == 24) {
            int[] start_Location = new int[2];
            view.getLocationInWindow(start_Location);
            this.showAtLocation(view, Gravity.NO_GRAVITY, 0, start_Location[1] + view.getHeight());
        } else {
            super.showAsDropDown(view);
        }
        this.isDismissing = false;
        MultiTypeHandler recyclerViewHolder = this.folderHolder;
        if (recyclerViewHolder != null) {
            PictureSelectorFragment fragment = (PictureSelectorFragment) recyclerViewHolder.target;
            if (!fragment.OooO0o0.o00o0O) {
                AppLogHelper.rotateArrow(fragment.OooOOO.getImageArrow(), true);
            }
        }
        // The background fades in over 250 ms after a 250 ms delay; dismiss hides it at once.
        rootViewBg.animate().alpha(1f).setDuration(250).setStartDelay(250).start();
        List folders = adapter.OooO00o();
        // Every flag is cleared first, then a folder is flagged if any selected media matches it
        // or its OooO0O0 is -1.
        for (int i = 0; i < folders.size(); i++) {
            LocalMediaFolder folder = (LocalMediaFolder) folders.get(i);
            folder.OooO0oO = false;
            adapter.notifyItemChanged(i);
            for (int j = 0; j < PictureSelectionCache.selectedList.size(); j++) {
                LocalMedia media = (LocalMedia) PictureSelectionCache.getSelectedList().get(j);
                if (TextUtils.equals(folder.OooO0OO(), media.OooOoo) || folder.OooO0O0 == -1) {
                    folder.OooO0oO = true;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    private void superDismiss() {
        super.dismiss();
    }
}
