package talsavik.enoler.es.talsavik.shared.api.type.adapter

import graphql.Adapter
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.type.Plan

object Plan_ResponseAdapter : Adapter<Plan> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Plan {
    // A null token throws NullPointerException at !!; unknown strings become UNKNOWN__.
    val rawValue = reader.nextString()!!
    return Plan.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Plan,
  ) {
    // UNKNOWN__ is written back as its literal name.
    writer.value(value.rawValue)
  }
}
