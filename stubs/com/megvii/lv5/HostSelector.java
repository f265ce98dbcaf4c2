// Stand-in for the Megvii FaceID (MegLiveStill v5) SDK's host failover list (com.megvii.lv5.HostSelector), which no registry serves.
package com.megvii.lv5;

import java.util.ArrayList;
import java.util.List;

public class HostSelector {
    private final List<String> hosts;
    private int next;

    public HostSelector(List<String> hosts) {
        this.hosts = new ArrayList<>(hosts);
    }

    public boolean isAvailable() {
        return next < hosts.size();
    }

    public String getHost() {
        return hosts.get(next++);
    }
}
