package billing

/** A plan of the pro screen and the store product it buys. */
enum class PurchasePlan(val sku: String) {
    WEEKLY("weekly_premium"),
    MONTHLY("monthly_premium"),
    COINS("coins_premium"),
}
