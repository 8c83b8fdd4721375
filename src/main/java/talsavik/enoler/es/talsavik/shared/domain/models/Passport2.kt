/*
 * Holds one passport's ranking figures and converts them in two directions: from builds one from a
 * ranking DTO, copying its ranking into position, and toJson writes every field except
 * isPositionShown into a flat JSON object. Nothing is shared between calls; each instance stands
 * alone.
 */
package talsavik.enoler.es.talsavik.shared.domain.models

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import app.dto.PassportDTO as PassportRanking
import talsavik.enoler.es.talsavik.shared.domain.models.enums.DatabaseSchema
import talsavik.enoler.es.talsavik.shared.domain.models.enums.VisaType

data class Passport2(
		var code: String,
		var position: Int = 0,
		var points: Int = 0,
		var visaFree: Int = 0,
		var visaOnArrival: Int = 0,
		var visaRequired: Int = 0,
		var isPositionShown: Boolean = false,
) {

	fun toJson(): JsonObject {
		// Code and the three visa counts are keyed by DatabaseSchema and VisaType enum values,
		// while position and points use literal keys.
		return JsonObject(
				mapOf(
						DatabaseSchema.COL_CODE.value to JsonPrimitive(code),
						"position" to JsonPrimitive(position),
						"points" to JsonPrimitive(points),
						VisaType.FREE.value to JsonPrimitive(visaFree),
						VisaType.ARRIVAL.value to JsonPrimitive(visaOnArrival),
						VisaType.REQUIRED.value to JsonPrimitive(visaRequired),
				)
		)
	}

	override fun toString(): String {
		return "Passport(" +
				"code=$code, " +
				"position=$position, " +
				"points=$points, " +
				"visaFree=$visaFree, " +
				"visaOnArrival=$visaOnArrival, " +
				"visaRequired=$visaRequired, " +
				"isPositionShown=$isPositionShown)"
	}

	companion object {
		/**
		 * Only code goes through the constructor and the rest is set in apply, so isPositionShown
		 * keeps its default false.
		 */
		fun from(passport: PassportRanking): Passport2 =
			Passport2(passport.code).apply {
				position = passport.ranking
				points = passport.points
				visaFree = passport.visaFree
				visaOnArrival = passport.visaOnArrival
				visaRequired = passport.visaRequired
			}
	}
}
