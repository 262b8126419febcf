/*
 * Packs one stored object and an integer selector into a Runnable, so a single class can post many
 * unrelated deferred actions. run() switches on the selector, casts the stored object to the type
 * that branch expects, and hands it to one static method. Selectors 0 to 17 each name one branch,
 * and any other value falls to the database branch. Both fields are final, so the path is fixed at
 * construction and repeated runs take the same branch.
 */
package androidx.compose.material.ripple;

import android.app.Activity;
import android.view.View;

import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.room.InvalidationTracker;

import com.common.frame.extension.ViewExtKt;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.valsavel.qsy.MyApp;
import com.valsavel.qsy.ad.BDConvertInitializer;
import com.valsavel.qsy.ui.making.MakingActivity;
import com.valsavel.qsy.ui.photo.PicRemoveWatermarkResultActivity;
import com.valsavel.qsy.ui.record.RecordActivity;
import com.valsavel.qsy.ui.wm.WmGhostcutRegionActivity;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import app.scheduling.TransportDbContext;
import app.scheduling.TransportDbTask;
import storage.db.SqlDatabaseWrapper;

// Shared runnable: the index given at construction selects which action runs on the stored target.
public final class OooO00o_2 implements Runnable {
    /**
     * Branch selector. It must match the runtime type of the stored object, or the cast in run()
     * throws ClassCastException.
     */
    public final int OooO0O0;
    /**
     * Target handed to the chosen static method. It is typed as Object because its class differs
     * by branch, for example a raw ArrayList for 3 and a List for 16.
     */
    public final Object OooO0OO;

    /**
     * Takes the target first and the selector second, so new OooO00o_2(view, 10) stores view and
     * later calls the BottomAppBar branch.
     */
    public OooO00o_2(Object obj, int i) {
        this.OooO0O0 = i;
        this.OooO0OO = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0O0) {
            case 0:
                RippleHostView.OooO00o((RippleHostView) this.OooO0OO);
                return;
            case 1:
                TextInputServiceAndroid.OooO00o((TextInputServiceAndroid) this.OooO0OO);
                return;
            case 2:
                Carousel.OooO00o((Carousel) this.OooO0OO);
                return;
            case 3:
                DefaultSpecialEffectsController.OooO0oO((ArrayList) this.OooO0OO);
                return;
            case 4:
                Fragment.OooO0O0((Fragment) this.OooO0OO);
                return;
            case 5:
                ProcessLifecycleOwner.OooO00o((ProcessLifecycleOwner) this.OooO0OO);
                return;
            case 6:
                DefaultAnalyticsCollector.OoooO00((DefaultAnalyticsCollector) this.OooO0OO);
                return;
            case 7:
                SsMediaSource.OooO00o((SsMediaSource) this.OooO0OO);
                return;
            case 8:
                InvalidationTracker.OooO00o((InvalidationTracker) this.OooO0OO);
                return;
            case 9:
                ViewExtKt.runScrollAction((NestedScrollView) this.OooO0OO);
                return;
            case 10:
                BottomAppBar.OooO00o((View) this.OooO0OO);
                return;
            case 11:
                MyApp.runPostedTask((MyApp) this.OooO0OO);
                return;
            case 12:
                BDConvertInitializer.runWithActivity((Activity) this.OooO0OO);
                return;
            case 13:
                MakingActivity.runSetWidthHeight((MakingActivity) this.OooO0OO);
                return;
            case 14:
                PicRemoveWatermarkResultActivity.runPostedTask((PicRemoveWatermarkResultActivity) this.OooO0OO);
                return;
            case 15:
                RecordActivity.runPostedTask((RecordActivity) this.OooO0OO);
                return;
            case 16:
                WmGhostcutRegionActivity.runWithList((List) this.OooO0OO);
                return;
            case 17:
                BannerViewPager.OooO00o((BannerViewPager) this.OooO0OO);
                return;
            // Reached for every selector outside 0 to 17, negatives included, so a wrong index
            // lands here and fails on the cast unless the target is a TransportDbContext.
            default:
                TransportDbContext transportDbContext = (TransportDbContext) this.OooO0OO;
                // getClass() throws NullPointerException on a null context before the store is
                // touched. The store is then cast to SqlDatabaseWrapper and given a new
                // TransportDbTask built from the context and the constant 1.
                transportDbContext.getClass();
                ((SqlDatabaseWrapper) transportDbContext.contextStore).execute(new TransportDbTask(transportDbContext, 1));
                return;
        }
    }
}
