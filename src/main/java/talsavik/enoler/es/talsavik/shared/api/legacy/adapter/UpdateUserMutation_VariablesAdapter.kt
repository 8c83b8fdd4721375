package talsavik.enoler.es.talsavik.shared.api.legacy.adapter

import p5.b_2
import p5.d_2
import p5.j0_2
import p5.t_2
import t5.f_2
import t5.g_2
import talsavik.enoler.es.talsavik.shared.api.legacy.UpdateUserMutation

/**
 * Serializes the mutation's variables only; this type is written and never read back.
 */
object UpdateUserMutation_VariablesAdapter : b_2<UpdateUserMutation> {
  override fun fromJson(reader: f_2, customScalarAdapters: t_2): UpdateUserMutation {
    // Always throws, so this adapter must never be used to parse a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: t_2, value: UpdateUserMutation) {
    // A key is written only when its value is a j0_2.c_2; any other j0_2 value leaves the key out
    // entirely. Keys always go out in this fixed order.
    if (value.email is j0_2.c_2) {
      writer.e1("email")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.email)
    }
    if (value.language is j0_2.c_2) {
      writer.e1("language")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.language)
    }
    if (value.lastSynchronized is j0_2.c_2) {
      writer.e1("lastSynchronized")
      d_2.e(d_2.l).b(writer, customScalarAdapters, value.lastSynchronized)
    }
    if (value.name is j0_2.c_2) {
      writer.e1("name")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.name)
    }
    if (value.picture is j0_2.c_2) {
      writer.e1("picture")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.picture)
    }
    if (value.timesAccessed is j0_2.c_2) {
      writer.e1("timesAccessed")
      d_2.e(d_2.l).b(writer, customScalarAdapters, value.timesAccessed)
    }
    if (value.nickname is j0_2.c_2) {
      writer.e1("nickname")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.nickname)
    }
    if (value.isPrivate is j0_2.c_2) {
      writer.e1("isPrivate")
      d_2.e(d_2.l).b(writer, customScalarAdapters, value.isPrivate)
    }
    if (value.notificationToken is j0_2.c_2) {
      writer.e1("notificationToken")
      d_2.e(d_2.i).b(writer, customScalarAdapters, value.notificationToken)
    }
  }
}
