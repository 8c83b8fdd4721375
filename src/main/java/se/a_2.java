package se;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** Short name of RxJava 2's io.reactivex.schedulers.Schedulers (a = io). */
public final class a_2 {
    private a_2() {
    }

    public static Scheduler a() {
        return Schedulers.io();
    }
}
