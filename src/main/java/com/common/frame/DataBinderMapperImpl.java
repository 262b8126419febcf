package com.common.frame;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.List;
import com.common.frame.databinding.*;

/** Hand-written in the shape the data-binding compiler generates: maps this module's layouts to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (tag == null) {
            // Not one of this module's binding layouts.
            return null;
        }
        if (layoutId == R.layout.item_image) {
            if ("layout/item_image_0".equals(tag)) return new ItemImageBinding(component, view);
            throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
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
        if ("layout/item_image_0".equals(tag)) return R.layout.item_image;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        if (localId == 0) return "_all";
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(0);
        return result;
    }
}
