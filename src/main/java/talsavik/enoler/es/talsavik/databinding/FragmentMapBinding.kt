package talsavik.enoler.es.talsavik.databinding

// The binding of fragment_map is app.ui.binding.EarnCoinsBinding; the countries map names it so.
typealias FragmentMapBinding = app.ui.binding.EarnCoinsBinding
