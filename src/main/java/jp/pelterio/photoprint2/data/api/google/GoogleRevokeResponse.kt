/*
 * Empty body type for the revoke reply, holding no fields.
 */
package jp.pelterio.photoprint2.data.api.google

class GoogleRevokeResponse()
