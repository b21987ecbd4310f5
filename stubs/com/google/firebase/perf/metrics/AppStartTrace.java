// Stand-in for Firebase Performance's AppStartTrace (not rebuilt): transportManager takes its trace messages.
package com.google.firebase.perf.metrics;

import perftransport.TransportManager;

public class AppStartTrace {
    public final TransportManager transportManager;

    public AppStartTrace(TransportManager transportManager) {
        this.transportManager = transportManager;
    }
}
