package app.repository;

import app.sync.PlatformInfo;

/** app.sync.PlatformRepository (PlatformInfo) under the name the stats list imports. */
public final class PlatformRepository {
    private final PlatformInfo platformInfo;

    public PlatformRepository(PlatformInfo platformInfo) {
        this.platformInfo = platformInfo;
    }

    public String formatNumber(Number number) {
        return platformInfo.formatNumber(number);
    }
}
