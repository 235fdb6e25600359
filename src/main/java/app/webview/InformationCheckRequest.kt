package app.webview

/** The information notice's read state to store (SetInformationCheckStateTask). */
data class InformationCheckRequest(val isChecked: Boolean = true)
