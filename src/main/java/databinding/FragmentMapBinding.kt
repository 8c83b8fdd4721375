package databinding

// The binding of fragment_map is app.ui.binding.EarnCoinsBinding; the cities map names it so.
typealias FragmentMapBinding = app.ui.binding.EarnCoinsBinding
