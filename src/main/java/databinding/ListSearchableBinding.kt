package databinding

/** list_searchable under the name that the cities map uses. */
typealias ListSearchableBinding = app.ui.binding.SearchListBinding
