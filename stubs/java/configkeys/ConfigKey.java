package configkeys;

/** Stand-in for the firebase-encoders protobuf annotation type: the key of a field property. */
public @interface ConfigKey {
}
