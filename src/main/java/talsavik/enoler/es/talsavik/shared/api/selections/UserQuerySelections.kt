/*
 * Describes, as Apollo compiled selections, the field tree of a query that fetches one user whose
 * id comes from the operation variable "id". Each private list is the selection set of one object
 * type and is attached to its parent field through selections(...), so the lists nest from leaves
 * such as __friends up to __root. Only __root is public, and every other list is reachable only
 * through it. The object's immutable lists are built once, when the object is first accessed.
 */
package talsavik.enoler.es.talsavik.shared.api.selections


import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import talsavik.enoler.es.talsavik.shared.api.type.CityDto
import talsavik.enoler.es.talsavik.shared.api.type.EntityType
import talsavik.enoler.es.talsavik.shared.api.type.FriendDto
import talsavik.enoler.es.talsavik.shared.api.type.FriendshipDto
import talsavik.enoler.es.talsavik.shared.api.type.FriendshipType
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLBoolean
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLFloat
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLInt
import talsavik.enoler.es.talsavik.shared.api.type.GraphQLString
import talsavik.enoler.es.talsavik.shared.api.type.MapDto
import talsavik.enoler.es.talsavik.shared.api.type.PersonalDataDto
import talsavik.enoler.es.talsavik.shared.api.type.PictureDto
import talsavik.enoler.es.talsavik.shared.api.type.PlaceDto
import talsavik.enoler.es.talsavik.shared.api.type.Plan
import talsavik.enoler.es.talsavik.shared.api.type.UserLocationsSchema
import talsavik.enoler.es.talsavik.shared.api.type.UserProductsSchema
import talsavik.enoler.es.talsavik.shared.api.type.UserSchema
import talsavik.enoler.es.talsavik.shared.api.type.VisitedStatus
import talsavik.enoler.es.talsavik.shared.api.type.Zoom

object UserQuerySelections {
  /**
   * Selection set for each FriendDto in friendship.friends, where nickname, userId and
   * friendshipType are non-null and pictureUrl may be null. It is declared before __friendship
   * because object properties initialize top to bottom and __friendship reads this list.
   */
  private val __friends = listOf(
    CompiledField.Builder(
      name = "friendshipType",
      type = FriendshipType.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "pictureUrl",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "userId",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Selection for the nullable FriendshipDto under user. friends is typed [FriendDto!]!, built as
   * notNull() on the element, then list(), then notNull() on the list. Neither the list nor any
   * entry may be null, but the list may be empty.
   */
  private val __friendship = listOf(
    CompiledField.Builder(
      name = "friends",
      type = FriendDto.type.notNull().list().notNull()
    ).selections(__friends).build(), 
    CompiledField.Builder(
      name = "friendshipType",
      type = FriendshipType.type.notNull()
    ).build()
  )

  /**
   * Selection for each CityDto in locations.cities. id, name, latitude, longitude and status are
   * required, and the coordinates are Float carried as Double. country, state, subState, locale
   * and givenName may be absent.
   */
  private val __cities = listOf(
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "givenName",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "locale",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "status",
      type = VisitedStatus.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "subState",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selection for each PlaceDto inside a places entry's data list; it is named after the data
   * field that uses it, not after its type. code, name and both coordinates are required, while
   * the text and URL fields are nullable.
   */
  private val __data = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "country",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "latitude",
      type = GraphQLFloat.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "longitude",
      type = GraphQLFloat.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "infoUrl",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selection for each MapDto in locations.places, which nests __data under data, so __data must
   * be declared above it. Every field here is non-null, including icon and zoom.
   */
  private val __places = listOf(
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "data",
      type = PlaceDto.type.notNull().list().notNull()
    ).selections(__data).build(), 
    CompiledField.Builder(
      name = "entityType",
      type = EntityType.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "icon",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "zoom",
      type = Zoom.type.notNull()
    ).build()
  )

  /**
   * Selection for the nullable locations object. countries, territories and usaStates are
   * [String!]! lists of plain strings with no sub-selection, while cities and places pull in
   * __cities and __places.
   */
  private val __locations = listOf(
    CompiledField.Builder(
      name = "cities",
      type = CityDto.type.notNull().list().notNull()
    ).selections(__cities).build(), 
    CompiledField.Builder(
      name = "countries",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(), 
    CompiledField.Builder(
      name = "places",
      type = MapDto.type.notNull().list().notNull()
    ).selections(__places).build(), 
    CompiledField.Builder(
      name = "territories",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(), 
    CompiledField.Builder(
      name = "usaStates",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Selection for the nullable personalData object, where isPrivate, nickname, originCountry, sync
   * and uid are required. sync is a Float, so it is carried as a Double.
   */
  private val __personalData = listOf(
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "isPrivate",
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "language",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "loginMethod",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "nickname",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "originCountry",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "picture",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "sync",
      type = GraphQLFloat.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "uid",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selection for each PictureDto in user.pictures. date, a Float, is the only optional field,
   * while id, uri, placeCode and isAllowedToShow are required.
   */
  private val __pictures = listOf(
    CompiledField.Builder(
      name = "date",
      type = GraphQLFloat.type
    ).build(), 
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "isAllowedToShow",
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "placeCode",
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "uri",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Selection for the nullable products object: coins as a required Int, plan as the Plan enum,
   * and purchases as a non-null list of non-null strings.
   */
  private val __products = listOf(
    CompiledField.Builder(
      name = "coins",
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "plan",
      type = Plan.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "purchases",
      type = GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Fields selected on the user itself. friendship, id, locations, personalData and products are
   * nullable, so any of them may be null even when user is present. pictures is the one exception,
   * a non-null list. This list comes after the five sets it references directly, because of the
   * top-to-bottom initialization order.
   */
  private val __user = listOf(
    CompiledField.Builder(
      name = "friendship",
      type = FriendshipDto.type
    ).selections(__friendship).build(), 
    CompiledField.Builder(
      name = "id",
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "locations",
      type = UserLocationsSchema.type
    ).selections(__locations).build(), 
    CompiledField.Builder(
      name = "personalData",
      type = PersonalDataDto.type
    ).selections(__personalData).build(), 
    CompiledField.Builder(
      name = "pictures",
      type = PictureDto.type.notNull().list().notNull()
    ).selections(__pictures).build(), 
    CompiledField.Builder(
      name = "products",
      type = UserProductsSchema.type
    ).selections(__products).build()
  )

  /**
   * Root selection: a single non-null user field. Its id argument is bound to the operation
   * variable "id" through CompiledVariable rather than a literal, so the value is supplied with
   * each execution and the whole nested tree hangs below it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = UserSchema.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("id")).build()
    )).selections(__user).build()
  )
}
