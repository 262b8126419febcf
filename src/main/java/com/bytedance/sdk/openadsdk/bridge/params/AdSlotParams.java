/*
 * Carries ad slot settings in a ValueSet under fixed numeric keys. AdSlotParams reads them with
 * typed getters, and the nested Builder writes them with chained setters, then wraps the result of
 * build() in a new AdSlotParams. A setter and the getter for the same field use the same key, so
 * changing a key in one place without the other breaks the round trip. A Builder can start empty
 * or from an existing AdSlotParams' values, which is how a copy with a few changed fields is made:
 * construct from the old params, call some setters, then build.
 */
package com.bytedance.sdk.openadsdk.bridge.params;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdLoadType;

import app.valueset.ValueSetBuilder;

public class AdSlotParams {
    /**
     * Public and final; Builder(AdSlotParams) reads it directly to seed a new builder.
     */
    public final ValueSet values;

    public AdSlotParams(ValueSet values) {
        if (values == null) {
            values = ValueSetBuilder.EMPTY_VALUES;
        }
        this.values = values;
    }

    /**
     * Primitive getters return whatever intValue gives for a missing key, so an unset field cannot
     * be told apart from one set to that same value.
     */
    public int getAdCount() {
        return values.intValue(260025);
    }

    /**
     * Object getters return whatever objectValue yields for an absent key; nothing here
     * substitutes a default.
     */
    public String getAppId() {
        return values.objectValue(260002, String.class);
    }

    public boolean isMuted() {
        return values.booleanValue(260026);
    }

    /**
     * Key 2600012 is read here and written by setTimeoutMillis, and the two must stay equal.
     */
    public int getTimeoutMillis() {
        return values.intValue(2600012);
    }

    public String getSlotId() {
        return values.objectValue(260001, String.class);
    }

    public String getExtraId() {
        return values.objectValue(260014, String.class);
    }

    public int getWidth() {
        return values.intValue(260006);
    }

    public int getOrientation() {
        return values.intValue(260016);
    }

    public String getPlacementName() {
        return values.objectValue(260022, String.class);
    }

    /**
     * Read back as TTAdLoadType, matching the untyped put under 260023 in setLoadType.
     */
    public TTAdLoadType getLoadType() {
        return values.objectValue(260023, TTAdLoadType.class);
    }

    public String getCodeId() {
        return values.objectValue(260004, String.class);
    }

    public String getUserId() {
        return values.objectValue(260003, String.class);
    }

    public int getPosition() {
        return values.intValue(260020);
    }

    public float getVolume() {
        return values.floatValue(260008);
    }

    /**
     * Stored by setSizes through the untyped put and read back here with the int[] class.
     */
    public int[] getSizes() {
        return values.objectValue(260017, int[].class);
    }

    public int getRetryCount() {
        return values.intValue(260007);
    }

    public boolean isAutoPlay() {
        return values.booleanValue(260010);
    }

    public String getBidToken() {
        return values.objectValue(260019, String.class);
    }

    public String getCustomData() {
        return values.objectValue(260021, String.class);
    }

    public boolean isCacheEnabled() {
        return values.booleanValue(260011);
    }

    public int getRequestCount() {
        return values.intValue(260018);
    }

    public boolean isExpressView() {
        return values.booleanValue(260005);
    }

    public String getAdLabel() {
        return values.objectValue(260024, String.class);
    }

    public float getRatio() {
        return values.floatValue(260009);
    }

    public String getSessionId() {
        return values.objectValue(260013, String.class);
    }

    public int getMaxCount() {
        return values.intValue(260015);
    }

    /**
     * Accumulates values in a ValueSetBuilder; every setter returns this so calls chain, and
     * build() wraps the current contents in a new AdSlotParams.
     */
    public static class Builder {
        private final ValueSetBuilder builder;

        public Builder() {
            // Starts from an empty set, so any field not set stays absent and its getter gives the
            // ValueSet's missing-key result.
            builder = ValueSetBuilder.createEmpty();
        }

        public Builder setAppId(String appId) {
            builder.putString(260002, appId);
            return this;
        }

        public Builder setSlotId(String slotId) {
            builder.putString(260001, slotId);
            return this;
        }

        public Builder setExtraId(String extraId) {
            builder.putString(260014, extraId);
            return this;
        }

        public Builder setCodeId(String codeId) {
            builder.putString(260004, codeId);
            return this;
        }

        public Builder setUserId(String userId) {
            builder.putString(260003, userId);
            return this;
        }

        public Builder setCustomData(String customData) {
            builder.putString(260021, customData);
            return this;
        }

        public Builder setBidToken(String bidToken) {
            builder.putString(260019, bidToken);
            return this;
        }

        public Builder setAdLabel(String adLabel) {
            builder.putString(260024, adLabel);
            return this;
        }

        public Builder setSessionId(String sessionId) {
            builder.putString(260013, sessionId);
            return this;
        }

        public Builder setPlacementName(String placementName) {
            builder.putString(260022, placementName);
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            builder.putInt(260007, retryCount);
            return this;
        }

        public Builder setExpressView(boolean isExpressView) {
            builder.putBoolean(260005, isExpressView);
            return this;
        }

        public Builder setRequestCount(int requestCount) {
            builder.putInt(260018, requestCount);
            return this;
        }

        public Builder setMaxCount(int maxCount) {
            builder.putInt(260015, maxCount);
            return this;
        }

        public Builder setCacheEnabled(boolean enableCache) {
            builder.putBoolean(260011, enableCache);
            return this;
        }

        public Builder setAdCount(int adCount) {
            builder.putInt(260025, adCount);
            return this;
        }

        public Builder setPosition(int position) {
            builder.putInt(260020, position);
            return this;
        }

        public Builder setOrientation(int orientation) {
            builder.putInt(260016, orientation);
            return this;
        }

        /**
         * Seeds the builder from params.values so fields that are not set again carry over; params
         * must be non-null, since its field is read directly.
         */
        public Builder(AdSlotParams params) {
            builder = ValueSetBuilder.createWithSet(params.values);
        }

        public Builder setRatio(float ratio) {
            builder.putFloat(ratio, 260009);
            return this;
        }

        public Builder setWidth(int width) {
            builder.putInt(260006, width);
            return this;
        }

        public Builder setMuted(boolean mute) {
            builder.putBoolean(260026, mute);
            return this;
        }

        public Builder setTimeoutMillis(int timeout) {
            builder.putInt(2600012, timeout);
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            builder.putBoolean(260010, autoPlay);
            return this;
        }

        public Builder setVolume(float volume) {
            builder.putFloat(volume, 260008);
            return this;
        }

        /**
         * Uses the generic put rather than a typed one; getSizes reads the value back as int[].
         */
        public Builder setSizes(int[] sizes) {
            builder.put(260017, sizes);
            return this;
        }

        public Builder setLoadType(TTAdLoadType loadType) {
            builder.put(260023, loadType);
            return this;
        }

        /**
         * Each call wraps builder.build() in a new AdSlotParams.
         */
        public AdSlotParams build() {
            return new AdSlotParams(builder.build());
        }
    }
}
