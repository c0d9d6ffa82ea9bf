package com.torlerio;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The messages logged under a tag: "AWEngine" for the calls that reached the engine. */
public final class EngineLog {
    public static final String ENGINE = "AWEngine";

    private EngineLog() {}

    /**
     * Messages come back in logged order, and the list is empty when nothing was logged under the
     * tag.
     */
    public static List<String> messages(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
