package ce;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Short name of RxJava 2's io.reactivex.disposables.CompositeDisposable (a = dispose, f = isDisposed, b = add). */
public final class b_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void a() {
        disposables.dispose();
    }

    public boolean f() {
        return disposables.isDisposed();
    }

    public boolean b(Disposable disposable) {
        return disposables.add(disposable);
    }
}
