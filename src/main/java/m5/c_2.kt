package m5

import com.android.billingclient.api.ConsumeParams

/**
 * Play Billing's ConsumeParams under the short name with which the shop builds it: c_2.b() is newBuilder(),
 * b(token) is setPurchaseToken(token) and a() is build().
 */
class c_2 private constructor(purchaseToken: String) : ConsumeParams(purchaseToken) {
    class Builder internal constructor() {
        private var purchaseToken: String? = null

        fun b(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }

        fun a() = c_2(requireNotNull(purchaseToken) { "Purchase token must be set" })
    }

    companion object {
        @JvmStatic
        fun b() = Builder()
    }
}
