// Stand-in for instacart TrueTime's Rx extension (RxJava 2): TrueTime initialisation as a Single.
package com.instacart.library.truetime;

import io.reactivex.Single;
import java.util.Date;

public class TrueTimeRx extends TrueTime {
    public static TrueTimeRx build() {
        return new TrueTimeRx();
    }

    public Single<Date> initializeRx(String ntpPool) {
        return Single.fromCallable(() -> {
            initialize(ntpPool);
            return now();
        });
    }
}
