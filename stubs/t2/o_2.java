package t2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Mobile Ads request configuration: the ids of the test devices.
 */
public final class o_2 {
    public final List<String> testDeviceIds;

    private o_2(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    /** Builder: b sets the test device ids, a builds. */
    public static final class a_2 {
        private final List<String> testDeviceIds = new ArrayList<>();

        public a_2 b(List<String> ids) {
            testDeviceIds.clear();
            testDeviceIds.addAll(ids);
            return this;
        }

        public o_2 a() {
            return new o_2(new ArrayList<>(testDeviceIds));
        }
    }
}
