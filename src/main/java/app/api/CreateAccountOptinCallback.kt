/*
 * Returns the version of the created optin, and throws when the data, the optin or its version is
 * null.
 */
package app.api

import talsavik.enoler.es.talsavik.shared.api.legacy.CreateAccountOptinMutation

object CreateAccountOptinCallback : (CreateAccountOptinMutation.Data?) -> Int {
    override fun invoke(data: CreateAccountOptinMutation.Data?) = data?.createAccountOptin?.version!!
}
