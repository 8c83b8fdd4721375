/*
 * Describes, for the Apollo runtime, which fields the config query reads, so responses can be
 * matched to cache records. The root config field holds two children, each kept only when the
 * Boolean variable of the same name is true, and interstitial nests its own edge and isShow
 * fields.
 */
package talsavik.enoler.es.talsavik.shared.api.selections

import com.apollographql.apollo3.api.CompiledCondition
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import talsavik.enoler.es.talsavik.shared.api.type.ConfigSchema
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLBoolean
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLInt
import talsavik.enoler.es.talsavik.shared.api.type.InterstitialDto

public object ConfigQuerySelections {
  private val __interstitial: List<CompiledSelection> = listOf(CompiledField.Builder("edge",
      GraphQLInt.type.notNull()).build(), CompiledField.Builder("isShow",
      GraphQLBoolean.type.notNull()).build())

  private val __config: List<CompiledSelection> = listOf(CompiledField.Builder("interstitial",
      InterstitialDto.type.notNull()).condition(listOf(CompiledCondition("interstitial",
      false))).selections(__interstitial).build(), CompiledField.Builder("minVersionAllowed",
      GraphQLInt.type.notNull()).condition(listOf(CompiledCondition("minVersionAllowed",
      false))).build())

  public val __root: List<CompiledSelection> = listOf(CompiledField.Builder("config", ConfigSchema.type.notNull()).selections(__config).build())
}
