package talsavik.enoler.es.talsavik.shared.api.type.adapter

import graphql.Adapter
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

import talsavik.enoler.es.talsavik.shared.api.type.Zoom

object Zoom_ResponseAdapter : Adapter<Zoom> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Zoom {
    // A null token throws NullPointerException at !!; unknown strings become UNKNOWN__.
    val rawValue = reader.nextString()!!
    return Zoom.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Zoom,
  ) {
    // UNKNOWN__ is written back as its literal name.
    writer.value(value.rawValue)
  }
}
