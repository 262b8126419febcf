package com.valsavel.qsy;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.List;
import com.valsavel.qsy.databinding.*;

/** Hand-written in the shape the data-binding compiler generates: maps this module's layouts to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            // Not one of this module's binding layouts.
            return null;
        }
        if (layoutId == R.layout.activity_main) {
            if ("layout/activity_main_0".equals(tag)) return new ActivityMainBinding(component, view);
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_splash) {
            if ("layout/activity_splash_0".equals(tag)) return new ActivitySplashBinding(component, view);
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_home_watermark_v2) {
            if ("layout/fragment_home_watermark_v2_0".equals(tag)) return new FragmentHomeWatermarkV2BindingImpl(component, view);
            throw new IllegalArgumentException("The tag for fragment_home_watermark_v2 is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_home) {
            if ("layout/fragment_home_0".equals(tag)) return new FragmentHomeBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_mine) {
            if ("layout/fragment_mine_0".equals(tag)) return new FragmentMineBindingImpl(component, view);
            throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_picture_watermark) {
            if ("layout/fragment_picture_watermark_0".equals(tag)) return new FragmentPictureWatermarkBinding(component, view);
            throw new IllegalArgumentException("The tag for fragment_picture_watermark is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_record) {
            if ("layout/fragment_record_0".equals(tag)) return new FragmentRecordBinding(component, view);
            throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_making) {
            if ("layout/activity_making_0".equals(tag)) return new ActivityMakingBinding(component, view);
            throw new IllegalArgumentException("The tag for activity_making is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_privacy_setting) {
            if ("layout/activity_privacy_setting_0".equals(tag)) return new ActivityPrivacySettingBinding(component, view);
            throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_privacy_set) {
            if ("layout/item_privacy_set_0".equals(tag)) return new ItemPrivacySetBinding(component, view);
            throw new IllegalArgumentException("The tag for item_privacy_set is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_wm_pro_full_erase_confirm_tip) {
            if ("layout/dialog_wm_pro_full_erase_confirm_tip_0".equals(tag)) return new DialogWmProFullEraseConfirmTipBinding(component, view);
            throw new IllegalArgumentException("The tag for dialog_wm_pro_full_erase_confirm_tip is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_wm_process_consume_tip) {
            if ("layout/dialog_wm_process_consume_tip_0".equals(tag)) return new DialogWmProcessConsumeTipBinding(component, view);
            throw new IllegalArgumentException("The tag for dialog_wm_process_consume_tip is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_video_teach) {
            if ("layout/dialog_video_teach_0".equals(tag)) return new DialogVideoTeachBinding(component, view);
            throw new IllegalArgumentException("The tag for dialog_video_teach is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_record) {
            if ("layout/item_record_0".equals(tag)) return new ItemRecordBinding(component, view);
            throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_vip) {
            if ("layout/item_vip_0".equals(tag)) return new ItemVipBinding(component, view);
            throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_vip_v2_pill) {
            if ("layout/item_vip_v2_pill_0".equals(tag)) return new ItemVipV2PillBinding(component, view);
            throw new IllegalArgumentException("The tag for item_vip_v2_pill is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_wm_workspace) {
            if ("layout/activity_wm_workspace_0".equals(tag)) return new ActivityWmWorkspaceBinding(component, view);
            throw new IllegalArgumentException("The tag for activity_wm_workspace is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) return 0;
        if ("layout/activity_main_0".equals(tag)) return R.layout.activity_main;
        if ("layout/activity_splash_0".equals(tag)) return R.layout.activity_splash;
        if ("layout/fragment_home_watermark_v2_0".equals(tag)) return R.layout.fragment_home_watermark_v2;
        if ("layout/fragment_home_0".equals(tag)) return R.layout.fragment_home;
        if ("layout/fragment_mine_0".equals(tag)) return R.layout.fragment_mine;
        if ("layout/fragment_picture_watermark_0".equals(tag)) return R.layout.fragment_picture_watermark;
        if ("layout/fragment_record_0".equals(tag)) return R.layout.fragment_record;
        if ("layout/activity_making_0".equals(tag)) return R.layout.activity_making;
        if ("layout/activity_privacy_setting_0".equals(tag)) return R.layout.activity_privacy_setting;
        if ("layout/item_privacy_set_0".equals(tag)) return R.layout.item_privacy_set;
        if ("layout/dialog_wm_pro_full_erase_confirm_tip_0".equals(tag)) return R.layout.dialog_wm_pro_full_erase_confirm_tip;
        if ("layout/dialog_wm_process_consume_tip_0".equals(tag)) return R.layout.dialog_wm_process_consume_tip;
        if ("layout/dialog_video_teach_0".equals(tag)) return R.layout.dialog_video_teach;
        if ("layout/item_record_0".equals(tag)) return R.layout.item_record;
        if ("layout/item_vip_0".equals(tag)) return R.layout.item_vip;
        if ("layout/item_vip_v2_pill_0".equals(tag)) return R.layout.item_vip_v2_pill;
        if ("layout/activity_wm_workspace_0".equals(tag)) return R.layout.activity_wm_workspace;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        if (localId == 0) return "_all";
        if (localId == 1) return "isSelect";
        if (localId == 2) return "item";
        if (localId == 3) return "listener";
        if (localId == 4) return "privacyTitle";
        if (localId == 5) return "viewModel";
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new com.common.frame.DataBinderMapperImpl());
        return result;
    }
}
