// Stand-in for the ROM-permission library's intent keys (the library is not served).
package com.test.rommatch.entity;

public final class IntentExtras {
    public static final String CALL_ENDED_DATA = "call_ended_data";

    private IntentExtras() {
    }
}
