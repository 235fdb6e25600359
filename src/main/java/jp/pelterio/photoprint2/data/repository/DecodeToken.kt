package jp.pelterio.photoprint2.data.repository

import java.net.URLDecoder

/**
 * The cart API token as the upload records keep it: URL-decoded, so a token that came escaped and
 * the same token read back plain compare equal.
 */
fun String?.getDecodeToken(): String = URLDecoder.decode(this.orEmpty(), "UTF-8")
