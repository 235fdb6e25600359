package app.viewmodel;

// Marker resolved from the hosting activity.
public interface ActivityEntryPoint {}
