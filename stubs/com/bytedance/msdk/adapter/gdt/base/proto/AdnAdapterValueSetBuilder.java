// Stand-in for the GroMore GDT adapter's ValueSet-to-SparseArray converter.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

public final class AdnAdapterValueSetBuilder {
    private AdnAdapterValueSetBuilder() {}

    public static SparseArray<Object> converToSparseArray(ValueSet values) {
        return values != null ? values.sparseArray() : new SparseArray<>();
    }
}
