package configkeys;

/** Stand-in for a firebase-encoders protobuf annotation value: a field property. */
public interface ConfigValue {
}
