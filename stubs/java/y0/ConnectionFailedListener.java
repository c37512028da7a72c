// Stand-in for the Play-services connection-failed listener type.
package y0;

public interface ConnectionFailedListener {
}
