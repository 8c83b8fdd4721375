/*
 * Combines the Visa and Passport fragment selections under two list fields, visas and passports.
 * Each list element requests __typename first. Its fragment's fields apply only when that
 * __typename matches the fragment's single possible type.
 */
package talsavik.enoler.es.talsavik.shared.api.legacy.fragment.selections


import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.legacy.type.GraphQLString
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Passport
import talsavik.enoler.es.talsavik.shared.api.legacy.type.Visa

public object VisasResponseSelections {
  /**
   * For a visas element whose __typename is "Visa", the runtime also reads passportDestination and
   * visaType. An element with any other typename gets only __typename.
   */
  private val __visas: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Visa",
      possibleTypes = listOf("Visa")
    ).selections(VisaSelections.__root).build()
  )

  private val __passports: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Passport",
      possibleTypes = listOf("Passport")
    ).selections(PassportSelections.__root).build()
  )

  /**
   * notNull().list() gives [Visa!] and [Passport!]. The list itself may be null, but no element in
   * it may be.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "visas",
      type = Visa.type.notNull().list()
    ).selections(__visas).build(),
    CompiledField.Builder(
      name = "passports",
      type = Passport.type.notNull().list()
    ).selections(__passports).build()
  )
}
