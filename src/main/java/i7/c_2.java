package i7;

import android.content.Context;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;

/** Short name of ReactiveNetwork's ReactiveNetwork (a = observeNetworkConnectivity). */
public final class c_2 {
    private c_2() {
    }

    public static ConnectivityObservable a(Context context) {
        return new ConnectivityObservable(ReactiveNetwork.observeNetworkConnectivity(context));
    }
}
