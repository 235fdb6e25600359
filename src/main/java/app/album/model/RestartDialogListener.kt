package app.album.model

/** The screen that opened the restart dialog (the paper-size screen). */
interface RestartDialogListener
