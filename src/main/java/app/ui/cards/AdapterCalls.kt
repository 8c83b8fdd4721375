package app.ui.cards

import talsavik.enoler.es.talsavik.shared.domain.models.Product

// The shop's cards as the shop screen creates them, starting from emptyList(): these give the Java
// adapters' raw product lists their element type. The constructors are called through the private
// typealiases below, which name only the classes, never these functions.

private typealias NewPlanProductAdapter = PlanProductAdapter
private typealias NewProductAdapter = ProductAdapter
private typealias NewRealMoneyAdapter = RealMoneyAdapter
private typealias NewRewardedAdapter = RewardedAdapter

fun PlanProductAdapter(
    products: List<Product?>?,
    textSize: Float,
    onClickListener: PlanProductAdapter.PlanClickListener,
): PlanProductAdapter = NewPlanProductAdapter(products, textSize, onClickListener)

fun ProductAdapter(
    products: List<Product?>?,
    title: String,
    highlightColor: Int,
    onClickListener: ProductAdapter.ProductClickListener,
): ProductAdapter = NewProductAdapter(products, title, highlightColor, onClickListener)

fun RealMoneyAdapter(
    products: List<Product?>?,
    onClickListener: RealMoneyAdapter.RealMoneyClickListener,
): RealMoneyAdapter = NewRealMoneyAdapter(products, onClickListener)

fun RewardedAdapter(
    rewardedItems: List<Product?>?,
    onClickListener: RewardedAdapter.RewardedClickListener,
): RewardedAdapter = NewRewardedAdapter(rewardedItems, onClickListener)
