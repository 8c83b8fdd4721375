package i7;

import android.net.NetworkInfo;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

/** ReactiveNetwork's Connectivity as the decompiled files read it (h = state). */
public final class ConnectivityState {
    private final Connectivity connectivity;

    ConnectivityState(Connectivity connectivity) {
        this.connectivity = connectivity;
    }

    public NetworkInfo.State h() {
        return connectivity.state();
    }
}
