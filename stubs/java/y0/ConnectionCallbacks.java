// Stand-in for the Play-services connection callbacks type.
package y0;

public interface ConnectionCallbacks {
}
