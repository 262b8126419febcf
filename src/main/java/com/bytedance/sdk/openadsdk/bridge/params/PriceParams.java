/*
 * Holds a price range in a ValueSet under two keys, 262002 for the minimum and 262001 for the
 * maximum, both read as doubles. The nested Builder writes the same keys and wraps the result in a
 * new PriceParams, and a null set becomes ValueSetBuilder.EMPTY_VALUES. Neither the getters nor
 * the Builder check that the minimum does not exceed the maximum.
 */
package com.bytedance.sdk.openadsdk.bridge.params;

import com.bykv.vk.openvk.api.proto.ValueSet;

import app.valueset.ValueSetBuilder;

public class PriceParams {
    public final ValueSet values;

    public PriceParams(ValueSet values) {
        if (values == null) {
            values = ValueSetBuilder.EMPTY_VALUES;
        }
        this.values = values;
    }

    public double getMinPrice() {
        return values.doubleValue(262002);
    }

    public double getMaxPrice() {
        return values.doubleValue(262001);
    }

    public static class Builder {
        private final ValueSetBuilder builder;

        public Builder() {
            builder = ValueSetBuilder.createEmpty();
        }

        public Builder setMinPrice(double minPrice) {
            builder.putDouble(262002, minPrice);
            return this;
        }

        public Builder setMaxPrice(double maxPrice) {
            builder.putDouble(262001, maxPrice);
            return this;
        }

        public PriceParams build() {
            return new PriceParams(builder.build());
        }
    }
}
