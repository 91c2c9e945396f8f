// Stand-in for UMP's ConsentDebugSettings (held, not used by the stand-in).
package com.google.android.ump;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class ConsentDebugSettings {
    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
        public static final int DEBUG_GEOGRAPHY_NOT_EEA = 2;
        private DebugGeography() {}
    }

    private ConsentDebugSettings() {}

    public static final class Builder {
        private final List<String> testDeviceIds = new ArrayList<>();
        private int debugGeography;

        public Builder(Context context) {}

        public Builder setDebugGeography(int debugGeography) { this.debugGeography = debugGeography; return this; }

        public Builder addTestDeviceHashedId(String hashedId) { testDeviceIds.add(hashedId); return this; }

        /**
         * Drops the geography and test ids set above, whereas real UMP applies them to consent
         * requests.
         */
        public ConsentDebugSettings build() { return new ConsentDebugSettings(); }
    }
}
