package app.viewmodel;

// Marker resolved from the hosting activity.
interface ActivityEntryPoint {}
