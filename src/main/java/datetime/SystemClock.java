/*
 * Singleton clock whose now() delegates to Instant2.Companion.now().
 */
package datetime;

public final class SystemClock {
    public static final SystemClock INSTANCE = new SystemClock();

    public Instant2 now() {
        return Instant2.Companion.now();
    }

    private SystemClock() {}
}
