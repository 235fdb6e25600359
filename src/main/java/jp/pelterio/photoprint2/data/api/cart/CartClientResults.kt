package jp.pelterio.photoprint2.data.api.cart

import result.Result

/** What CartClientImpl.postProjectCreate returns. */
typealias ResponseProjectCreate = Result<ProjectCreateResponse>

/** What CartClientImpl.postProjectUpdate returns. */
typealias ResponseProjectUpdate = Result<ProjectUpdateResponse>
