package i7;

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * RxJava 2's Observable of ReactiveNetwork's Connectivity as i7.c_2.a hands it out
 * (w = subscribeOn, q = observeOn, t = subscribe).
 */
public final class ConnectivityObservable {
    private final Observable<Connectivity> observable;

    ConnectivityObservable(Observable<Connectivity> observable) {
        this.observable = observable;
    }

    public ConnectivityObservable w(Scheduler scheduler) {
        return new ConnectivityObservable(observable.subscribeOn(scheduler));
    }

    public ConnectivityObservable q(Scheduler scheduler) {
        return new ConnectivityObservable(observable.observeOn(scheduler));
    }

    public Disposable t(Consumer<? super ConnectivityState> onNext) {
        return observable.subscribe(connectivity -> onNext.accept(new ConnectivityState(connectivity)));
    }
}
