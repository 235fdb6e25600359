package loading

/** The data a finished load hands to its screen (the splash's start-up data). */
interface LoadedData
