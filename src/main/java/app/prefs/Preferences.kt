package app.prefs

// A set of preference values.
open class Preferences
