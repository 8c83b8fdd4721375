/*
 * Maps the account optins response into AccountOptinDTO items; any null data, optin, entityType,
 * actual or accepted field throws NullPointerException.
 */
package app.api

import app.dto.AccountOptinDTO
import talsavik.enoler.es.talsavik.shared.api.legacy.AccountOptinsQuery

object AccountOptinsCallback : (AccountOptinsQuery.Data?) -> List<AccountOptinDTO> {
    override fun invoke(data: AccountOptinsQuery.Data?) =
        data!!.accountOptins.map { optin ->
            AccountOptinDTO(
                optin?.entityType!!,
                optin!!.actual!!,
                optin.accepted!!
            )
        }
}
