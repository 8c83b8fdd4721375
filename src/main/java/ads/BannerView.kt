package ads

/** The banner view, which other screens import as d8.BannerView. */
typealias BannerView = d8.BannerView
