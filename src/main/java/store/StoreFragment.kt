package store

// The store screen that the go-to-shop dialog opens: the shop screen.
typealias StoreFragment = ui.map.ShopFragment
